/*
 * Repeatable source-only annotation that can be placed on classes or properties.
 */
package parcel

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelerType
