/*
 * Writes a cursor drawable resource id into TextView's private mCursorDrawableRes field. If the
 * field is missing or cannot be written, the exception is printed and the cursor stays unchanged.
 */
package app.shapeview

import android.annotation.TargetApi
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import java.lang.reflect.Field

object CursorDrawableSetter {
    // Sets TextView's private cursor drawable resource through reflection
    @TargetApi(26)
    fun setCursorDrawableRes(editText: EditText, @DrawableRes drawableRes: Int) {
        try {
            val f: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(editText, drawableRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
