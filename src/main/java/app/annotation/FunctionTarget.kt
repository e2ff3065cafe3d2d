/*
 * Documented function-only marker, kept in class files but not visible to reflection.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION
)
annotation class FunctionTarget
