/*
 * Shows the screen opened after an uncaught crash. onCreate reads the error details and the
 * CaocConfig from the launching intent, wires two buttons from that config, and passes the details
 * to CrashReporter. The open-app button restarts the app when the config allows it and names a
 * restart activity; otherwise it closes the app. The details button opens a dialog with a copy
 * action, or is hidden. config is lateinit, so the setup methods may run only after onCreate
 * assigns it.
 */
package com.share.healthyproject.crash

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.share.healthyproject.R
import me.goldze.mvvmhabit.crash.CaocConfig
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash

class CrashActivity : AppCompatActivity() {
    /**
     * Holds the text shown in the details dialog and is filled in onCreate; the clipboard copy
     * reads the intent again instead of using this field.
     */
    private var errorDetails: String? = ""
    private lateinit var config: CaocConfig

    private fun copyErrorDetailsToClipboard() {
        val errorDetails: String = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
        ClipboardUtils.copyText(errorDetails)
    }

    private fun setupRestartButton() {
        val restartButton = findViewById<ShapeTextView>(R.id.stv_open_app)!!
        // Both checks are needed because without a restart class there is nothing to relaunch, so
        // the same button closes the app instead.
        if (config.isShowRestartButton && config.restartActivityClass != null) {
            restartButton.setOnClickListener { view ->
                restartApp(this, view)
            }
        } else {
            restartButton.setOnClickListener { view ->
                closeApplication(this, view)
            }
        }
    }

    private fun restartApp(activity: CrashActivity, view: View) {
        CustomActivityOnCrash.restartApplication(activity, this.config)
    }

    private fun closeApplication(activity: CrashActivity, view: View) {
        CustomActivityOnCrash.closeApplication(activity, this.config)
    }

    private fun setupErrorDetailButton() {
        val errorDetailsButton = findViewById<ShapeTextView>(R.id.stv_view_error_detail)!!
        if (config.isShowErrorDetails) {
            errorDetailsButton.setOnClickListener { view ->
                showErrorDetailsDialog(this, view)
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
            errorDetailsButton.visibility = View.GONE
        }
    }

    private fun showErrorDetailsDialog(activity: CrashActivity, view: View) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
            .setMessage(this.errorDetails)
            .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
            .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy) { dialog, which ->
                onCopyErrorClicked(this, dialog, which)
            }

        // The message view can be found only after show(), because the dialog builds its views at
        // that point.
        val dialog = builder.show()
        val textView = dialog.findViewById<View>(android.R.id.message) as TextView
        // COMPLEX_UNIT_PX matches getDimension, which already returns pixels.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size)
        )
    }

    private fun onCopyErrorClicked(activity: CrashActivity, dialog: DialogInterface, which: Int) {
        // Copies the details freshly read from the intent, then confirms with a short toast.
        activity.copyErrorDetailsToClipboard()
        ToastUtils.showShort("复制成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeAttributes = obtainStyledAttributes(R.styleable.AppCompatTheme)
        // Fall back to an AppCompat theme when the current theme is not one
        if (!themeAttributes.hasValue(117)) {
            // Runs before setContentView so the layout is inflated under the fallback theme.
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar)
        }
        // Runs after hasValue, since the TypedArray must not be read once recycled.
        themeAttributes.recycle()
        setContentView(R.layout.crash_layout)
        errorDetails = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)
        // Must be assigned before the two setup calls below, which read config; reading it earlier
        // throws UninitializedPropertyAccessException.
        config = CustomActivityOnCrash.getConfigFromIntent(intent)
        setupRestartButton()
        setupErrorDetailButton()
        CrashReporter.reportException(this.errorDetails)
    }
}
