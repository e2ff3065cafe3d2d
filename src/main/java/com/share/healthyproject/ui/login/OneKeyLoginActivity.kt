/*
 * Shows a one-key login authorization page through OneKeyLoginHelper when created, and on back
 * press dismisses the JVerification login page before finishing itself.
 */
package com.share.healthyproject.ui.login

import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import cn.jiguang.verifysdk.api.JVerificationInterface

class OneKeyLoginActivity : AppCompatActivity() {

    public override fun onBackPressed() {
        JVerificationInterface.dismissLoginAuthActivity()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        OneKeyLoginHelper.loginWithAuthPage(this, true)
    }
}
