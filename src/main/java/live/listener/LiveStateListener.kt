/*
 * Receives emoticon picks, which may be null, and backspace presses.
 */
package live.listener

import expression.ExpressionItem

interface LiveStateListener {
    fun onEmoticonSelected(item: ExpressionItem?)
    fun onBackspace()
}
