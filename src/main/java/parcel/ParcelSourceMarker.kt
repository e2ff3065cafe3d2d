/*
 * Property marker annotation kept only in source, seen by source tools.
 */
package parcel

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelSourceMarker
