/*
 * Provides one empty method, static for Java callers, usable from Kotlin only at API version 1.6
 * or later.
 */
package app.compat

object VersionMarker {
    @JvmStatic
    @SinceKotlin("1.6")
    fun doNothing(){}
}
