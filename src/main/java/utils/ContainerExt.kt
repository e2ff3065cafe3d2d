package utils

import android.view.ViewGroup

/** Empties a container before a player or whiteboard is put into it. */
fun ViewGroup.prepareContainer() {
    removeAllViews()
}
