/*
 * Single-method callback interface whose onComplete takes no arguments and returns nothing.
 */
package callbacks

interface Callback2 {
    fun onComplete()
}
