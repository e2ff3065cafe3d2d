/*
 * Documented marker for functions, property accessors and classes, kept in class files only.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CLASS,
)
annotation class FunctionOrPropertyTarget
