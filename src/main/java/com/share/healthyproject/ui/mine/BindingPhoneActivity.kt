/*
 * Sends a verification code when the text view is tapped, then shows a 60-second resend countdown
 * on that same view. initData sets the status bar, title and phone state, and registers the
 * debounced click. onClick asks the view model to send a code. When the view model's codeSentEvent
 * fires, startCountdown runs. countdownDisposable holds the running timer so that onDestroy can
 * stop it.
 */
package com.share.healthyproject.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityBindingPhoneBinding
import com.share.healthyproject.ui.login.LoginFormHelper
import app.factory.ViewModelFactory
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * 更换手机号码的页面
 */
class BindingPhoneActivity : BaseActivity<ActivityBindingPhoneBinding, BindingPhoneViewModel>(),
    View.OnClickListener {

    /**
     * Set in onSubscribe and disposed in onDestroy. It stays null until the first countdown
     * starts.
     */
    private var countdownDisposable: Disposable? = null

    override fun initViewObservable() {
        viewModel.codeSentEvent.observe(this) {
            ToastUtils.showShort("验证码发送成功!")
            startCountdown()
        }
    }

    private fun startCountdown() {
        // The interval emits 0 at once and then once per second. take(61) keeps ticks 0 to 60, and
        // map turns them into 60 down to 0. For example, tick 0 shows 60, tick 59 shows 1, and
        // tick 60 (about a minute later) yields 0, which takes the resend branch below.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map {
                60 - it
            }.compose(RxUtils.schedulersTransformer())
            .subscribe(object :
                Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    countdownDisposable = d
                    // Clicks are cut off for the whole countdown so no second code can be
                    // requested. The view is only handed back to ClickUtils.applySingleDebouncing once the count reaches 0.
                    binding.textView.setOnClickListener(null)
                }

                override fun onNext(integer: Long) {
                    // Only the final value 0 reaches the else branch. That branch puts back the
                    // resend text and the debounced listener, so the view is clickable again only
                    // after the full count.
                    if (integer > 0) {
                        LoginFormHelper.showCountdownText(binding.textView, "$integer")
                    } else {
                        LoginFormHelper.showResendCodeText(binding.textView)
                        ClickUtils.applySingleDebouncing(binding.textView, this@BindingPhoneActivity)
                    }
                }

                // Both are no-ops. Once the countdown completes, the view stays in the resend
                // state that the last onNext set.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun initData() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        viewModel.setTitleText("更换手机号")
        viewModel.refreshPhoneState()

        ClickUtils.applySingleDebouncing(
            arrayOf(binding.textView),
            this
        )
    }

    override fun initViewModel(): BindingPhoneViewModel {
        val factory: ViewModelFactory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(BindingPhoneViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_binding_phone
    }

    override fun onDestroy() {
        // Disposing here stops ticks from writing to binding after the activity is gone.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    override fun onClick(view: View) {
        // textView is the only view registered with this listener, so no other view reaches this
        // branch.
        if (view == binding.textView) {
            viewModel.sendVerifyCode()
        }
    }
}
