/*
 * Kotlin extension shorthands forwarding to ViewUtils visibility helpers.
 */
package ext

import android.view.View
import util.ViewUtils

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
