/*
 * Turns an edit text into a masked four-digit field and reports each text change to one optional
 * listener. Setting the listener is the only setup; with none set, changes are simply not
 * reported.
 */
package com.share.healthyproject.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * A four-digit password entry (youth mode). Each change is reported to the [PasswordListener]: a full entry is
 * complete and valid, anything shorter is not.
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var listener: PasswordListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // The length filter caps input at four digits, so an entry is complete exactly when it
        // reaches four.
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        gravity = Gravity.CENTER
        isCursorVisible = false
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Callbacks run in a fixed order: changed, then complete only at four digits, then
            // validated. Typing 123 gives changed(123, false) and validated(123, false); the
            // fourth digit adds complete(1234) between them.
            override fun afterTextChanged(s: Editable?) {
                val password = s?.toString()
                // A null text counts as not complete.
                val completed = password?.length == PASSWORD_LENGTH
                listener?.onPasswordChanged(password, completed)
                if (completed) {
                    listener?.onPasswordComplete(password)
                }
                listener?.onPasswordValidated(password, completed)
            }
        })
    }

    fun setPasswordListener(listener: PasswordListener?) {
        this.listener = listener
    }

    interface PasswordListener {
        fun onPasswordChanged(password: String?, completed: Boolean)

        fun onPasswordComplete(password: String?)

        fun onPasswordValidated(password: String?, valid: Boolean)
    }

    companion object {
        private const val PASSWORD_LENGTH = 4
    }
}
