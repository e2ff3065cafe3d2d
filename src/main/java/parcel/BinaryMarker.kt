/*
 * Marker annotation for type uses, kept in class files, hidden from reflection.
 */
package parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryMarker
