/*
 * Class marker annotation stored in class files but invisible at runtime.
 */
package parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeMarker
