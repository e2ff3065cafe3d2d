/*
 * Documented marker for functions and classes, stored in class files but hidden from reflection.
 */
package app.annotation

/**
 * 函数或类
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
)
annotation class FunctionOrClassTarget
