/*
 * Logs in with a phone number, a verification code and the unionId from the starting intent,
 * through PhoneLoginViewModel. It follows the same input, button and 60-second countdown flow as
 * PhoneLoginActivity. Unlike that screen, it sets a title through the view model and has no back,
 * WeChat or debug entry.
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
import com.share.healthyproject.databinding.LoginBindPhoneBinding
import app.factory.ViewModelFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.RxUtils
import ext.setVisible

class WxBindPhoneActivity : BaseActivity<LoginBindPhoneBinding, PhoneLoginViewModel>(),
    View.OnClickListener {
    /**
     * Set in initParam(); getStringExtra gives null without the unionId extra, and that value is
     * passed on at login.
     */
    private var unionId: String? = ""

    /**
     * Set on each countdown's subscription and disposed in onDestroy.
     */
    private var countdownDisposable: Disposable? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.login_bind_phone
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
        unionId = intent.getStringExtra("unionId")
    }

    override fun initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor("#ffffff")
            .statusBarDarkFont(false).keyboardEnable(false).init()
        // The title text and its visibility are set on the view model, not on a view.
        viewModel.setTitleText("绑定手机号")
        viewModel.setTitleVisibility(View.VISIBLE)
        (binding.tvLogin.layoutParams as ConstraintLayout.LayoutParams).apply {
            // These are the same dp margins as in PhoneLoginActivity, converted to pixels and
            // reapplied through layoutParams.
            topMargin = SizeUtils.dp2px(367f)
            binding.tvLogin.layoutParams = this
        }
        (binding.checkBox.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = SizeUtils.dp2px(96f)
            binding.checkBox.layoutParams = this
        }

        binding.phoneEdit.requestFocus()
        ClickUtils.expandClickArea(binding.imgClear, 10)

        // Only three views share onClick here. Debouncing drops fast repeat taps, so one tap sends
        // at most one request.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.tvGetVerifyCode,
                binding.tvLogin,
                binding.imgClear
            ),
            this
        )

        //设置隐私政策点击文字
        PrivacySpanHelper.setAgreedText(binding.tvLoginAgreePrivacy)


        // The same rule as the phone login screen applies: the clear icon shows for any text. The
        // get-code button and the focus jump to the code field happen only at exactly 11
        // characters.
        binding.phoneEdit.setOnTextChangeListener { phone ->
            binding.imgClear.setVisible(!TextUtils.isEmpty(phone))
            binding.tvGetVerifyCode.setVisible(phone.length == 11)

            if (phone.length == 11) binding.codeEdit.requestFocus()

            updateLoginButton()
        }

        binding.codeEdit.setOnTextChangeListener { password ->
            updateLoginButton()
        }


    }


    override fun onClick(view: View?) {
        when (view) {
            // 获取验证码
            binding.tvGetVerifyCode -> {
                // For an invalid number, no request is sent and no countdown starts.
                if (!LoginFormHelper.validatePhoneNumber(binding.phoneEdit.text.toString())) return

                viewModel.requestVerifyCode(binding.phoneEdit.text.toString())
                startCountdown()
            }

            // 登录
            binding.tvLogin -> {
                KeyboardUtils.hideSoftInput(this)

                // Both fields must be filled; the unionId read in initParam is sent with the
                // login.
                if (TextUtils.isEmpty(binding.phoneEdit.text.toString()) || TextUtils.isEmpty(binding.codeEdit.text.toString())) return
                viewModel.loginWithVerifyCode(
                    binding.phoneEdit.text.toString(),
                    binding.codeEdit.text.toString(),
                    unionId
                )
            }


            // 清除手机号
            binding.imgClear -> binding.phoneEdit.setText("")
        }
    }


    /**
     * 更新登录按钮的状态。
     */
    private fun updateLoginButton() {

        // The button is enabled when both fields have text; the number's length is not checked
        // here.
        if (!TextUtils.isEmpty(binding.phoneEdit.text.toString()) && !TextUtils.isEmpty(
                binding.codeEdit.text.toString()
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

        // Counts 60 down to 0. interval emits from 0 immediately, take keeps 61 values, and count
        // minus each value gives 60, 59… 0, one second apart.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(count + 1).map { aLong -> count - aLong }
            .compose(RxUtils.schedulersTransformer()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    countdownDisposable = d
                    // Taps are ignored until updateCountdown binds the listener again at zero.
                    binding.tvGetVerifyCode.setOnClickListener(null)
                }

                override fun onNext(aLong: Long) {
                    updateCountdown(aLong.toLong())
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    override fun onDestroy() {
        // Stops the timer before teardown, so no tick touches the views.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    private fun updateCountdown(value: Long) {
        // Shows the seconds left while the value is above zero. At zero it switches to the resend
        // text and restores the debounced click.
        if (value > 0) {
            LoginFormHelper.showCountdownText(binding.tvGetVerifyCode, value.toString())
        } else {
            LoginFormHelper.showResendCodeText(binding.tvGetVerifyCode)
            ClickUtils.applySingleDebouncing(binding.tvGetVerifyCode, this)
        }
    }
}
