/*
 * Phone-number login screen. The user types an 11-digit number, requests a verification code and
 * then logs in with the number and the code through PhoneLoginViewModel, or starts WeChat
 * authorization instead. Text listeners on the two inputs keep the clear icon, the get-code button
 * and the login button in step with what has been typed. Each code request starts a 60-second
 * RxJava countdown that holds its disposable in countdownDisposable until onDestroy. A Messenger
 * token lets other code close this screen.
 */
package com.share.healthyproject.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.LoginByPhoneBinding
import com.share.healthyproject.utils.DebugDialogHelper
import app.factory.ViewModelFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.RxUtils
import ext.setVisible

/**
 * 手机登录
 */
class PhoneLoginActivity : BaseActivity<LoginByPhoneBinding, PhoneLoginViewModel>(),
    View.OnClickListener {
    /**
     * Read in initParam() from the is_show_back extra; false when the intent or extra is absent.
     */
    private var showBack: Boolean = false

    /**
     * Set in onSubscribe of each countdown, so that onDestroy can stop the timer before the views
     * go away.
     */
    private var countdownDisposable: Disposable? = null



    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.login_by_phone
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): PhoneLoginViewModel {
        return ViewModelProvider(
            this, ViewModelFactory.getInstance()
        )[PhoneLoginViewModel::class.java]
    }

    override fun initParam() {
        showBack = intent?.getBooleanExtra("is_show_back", false) ?: false
    }

    override fun initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#ffffff")
            .statusBarDarkFont(false).keyboardEnable(false).init()

        binding.imgBack.setVisible(showBack)
        (binding.tvLogin.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The margin is given in dp and converted to pixels for the screen; assigning
            // layoutParams back on the next line makes the view apply the new margin.
            topMargin = SizeUtils.dp2px(367f)
            binding.tvLogin.layoutParams = this
        }
        (binding.checkBox.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = SizeUtils.dp2px(96f)
            binding.checkBox.layoutParams = this
        }

        binding.phoneInput.requestFocus()
        ClickUtils.expandClickArea(binding.imgClear, 10)

        // All five views share onClick below. Single debouncing drops quick repeat taps, so one
        // tap cannot send two code requests or two logins.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.tvGetVerifyCode,
                binding.tvLogin,
                binding.imgWechat,
                binding.imgBack,
                binding.imgClear
            ),
            this
        )

        //设置隐私政策点击文字
        PrivacySpanHelper.setAgreedText(binding.tvLoginAgreePrivacy)


        // Runs on each edit of the number. The clear icon shows for any text, and the get-code
        // button shows only at exactly 11 characters. Reaching 11 characters also moves focus to
        // the code field; deleting back to 10 hides the button again.
        binding.phoneInput.setOnTextChangeListener { phone ->
            binding.imgClear.setVisible(!TextUtils.isEmpty(phone))
            binding.tvGetVerifyCode.setVisible(phone.length == 11)

            if (phone.length == 11) binding.codeInput.requestFocus()

            updateLoginButton()
        }

        binding.codeInput.setOnTextChangeListener { password ->
            updateLoginButton()
        }


        // Posting any String under CLOSE_PHONE_PAGE through Messenger finishes this screen, with
        // this activity registered as the subscriber.
        Messenger.getDefault().register(
            this@PhoneLoginActivity,
            "CLOSE_PHONE_PAGE",
            String::class.java
        ) { finish() }

        binding.forgotPasswordText.setOnClickListener(MultiClickListener())
    }

    /**
     * 连续点击6次
     */
    class MultiClickListener : ClickUtils.OnMultiClickListener(6) {
        override fun onBeforeTriggerClick(view: View?, triggerCount: Int) {

        }

        /**
         * Fires only on the sixth consecutive click; fewer taps do nothing.
         */
        override fun onTriggerClick(v: View?) {
            DebugDialogHelper.showTestEnvDialog()
        }
    }


    override fun onClick(view: View?) {
        when (view) {
            // 获取验证码
            binding.tvGetVerifyCode -> {
                // A number that fails validation stops here, so no request is sent and no
                // countdown starts.
                if (!LoginFormHelper.validatePhoneNumber(binding.phoneInput.text.toString())) return

                viewModel.requestVerifyCode(binding.phoneInput.text.toString())
                startCountdown()
            }

            // 登录
            binding.tvLogin -> {
                KeyboardUtils.hideSoftInput(this)

                // Login needs both fields filled and, on the next line, the privacy box agreed.
                // The keyboard is already hidden even when these checks stop the login.
                if (TextUtils.isEmpty(binding.phoneInput.text.toString()) || TextUtils.isEmpty(binding.codeInput.text.toString())) return
                if (!LoginFormHelper.checkPrivacyAgreed(binding.checkBox.isChecked)) return
                // An empty string is passed here where WxBindPhoneActivity passes its unionId.
                viewModel.loginWithVerifyCode(
                    binding.phoneInput.text.toString(),
                    binding.codeInput.text.toString(),
                    ""
                )
            }

            // 微信登录
            binding.imgWechat -> {
                // WeChat login needs only the privacy box, not a phone number.
                if (!LoginFormHelper.checkPrivacyAgreed(binding.checkBox.isChecked)) return
                WeChatHelper.sendWeChatAuth(this@PhoneLoginActivity)
            }


            // 返回
            binding.imgBack -> finish()
            // 清除手机号
            binding.imgClear -> binding.phoneInput.setText("")
        }
    }


    /**
     * 更新登录按钮的状态。
     */
    private fun updateLoginButton() {

        // Only whether the fields are empty counts here; the number's length and the privacy box
        // are checked later, when the login button is tapped.
        if (!TextUtils.isEmpty(binding.phoneInput.text.toString()) && !TextUtils.isEmpty(
                binding.codeInput.text.toString()
            )
        ) {
            LoginFormHelper.setLoginButtonState(true, binding.tvLogin)
        } else {
            LoginFormHelper.setLoginButtonState(false, binding.tvLogin)
        }
    }

    /**
     * 开始倒计时。
     */
    private fun startCountdown() {
        val count: Long = 60

        // interval emits 0, 1, 2… starting immediately, and take keeps 61 values. The map turns
        // them into 60, 59… 0, so 60 shows at once and 0 arrives after 60 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).map { aLong -> count - aLong }
            .compose(RxUtils.schedulersTransformer()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    countdownDisposable = d
                    // With the listener removed, taps on the button do nothing until
                    // updateCountdown attaches it again at zero.
                    binding.tvGetVerifyCode.setOnClickListener(null)
                }

                override fun onNext(aLong: Long) {
                    updateCountdown(aLong.toLong())
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    private fun updateCountdown(value: Long) {
        // Above zero the remaining seconds are shown. At zero the resend text appears and the
        // debounced onClick is bound again.
        if (value > 0) {
            LoginFormHelper.showCountdownText(binding.tvGetVerifyCode, value.toString())
        } else {
            LoginFormHelper.showResendCodeText(binding.tvGetVerifyCode)
            ClickUtils.applySingleDebouncing(binding.tvGetVerifyCode, this)
        }
    }

    override fun onDestroy() {
        // The countdown is disposed first, so no later tick writes to the views after destruction.
        countdownDisposable?.dispose()
        super.onDestroy()
    }


}
