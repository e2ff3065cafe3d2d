/*
 * Drives the login screen: it styles the status bar, sends debounced button clicks to one-key
 * login, phone login, update checks or a code request, and reacts to three view model events. A
 * merge-account event shows a confirm dialog whose confirm action switches the layout to code
 * entry and requests a code. A start-countdown event runs a one-second timer task that rewrites
 * the resend label. A resend event requests a new code only once the shared leftTime counter has
 * reached zero. The Timer is created in initData and cancelled in onDestroy, so countdowns can
 * only be scheduled between those two calls.
 */
package com.share.healthyproject.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityLoginBinding
import com.share.healthyproject.update.UpdateManager
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import app.factory.ViewModelFactory
import java.util.Timer
import java.util.TimerTask

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {


    /**
     * Seconds left before a resend is allowed; it is read and written only inside UI-thread code,
     * by the countdown task, startCountdown and the resend check.
     */
    private var leftTime: Int = 60
    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        viewModel.setTitleText("登录")
        viewModel.setNavigationVisibility(View.GONE)
        timer = Timer()
        // Each listed button gets a single-click debounce that forwards to onClick, so rapid taps
        // do not fire duplicate requests.
        ClickUtils.applySingleDebouncing(
            arrayOf<Button?>(
                binding.btnLogin,
                binding.btnPhoneLogin,
                binding.btnGetCode,
                binding.btnCheckUpdate
            ), this
        )
    }

    override fun initViewObservable() {
        viewModel.mergeAccountEvent.observe(this, Observer {
            // Phone number already registered: offer to switch to code verification
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "特别提醒",
                    "您绑定的手机号码已在该APP上成功注册账号，建议您合并账号，以免微信账号与手机账号出现数据分歧",
                    "取消", "确定", {
                        // Confirming shows the code input and resend label, hides the account
                        // views, and then asks the view model for a code.
                        binding.tvTitle.setText("登录后更精彩")
                        binding.tvSubtitle.setText("手机验证码")
                        binding.layoutCode.setVisibility(View.VISIBLE)
                        binding.layoutAccountTip.setVisibility(View.GONE)
                        binding.layoutCodeInput.setVisibility(View.VISIBLE)
                        binding.layoutAccount.setVisibility(View.GONE)
                        binding.tvResend.setVisibility(View.VISIBLE)
                        viewModel.sendVerifyCode()

                    }, null, false
                )
                .show()
        })
        viewModel.startCountdownEvent.observe(this, Observer {
            startCountdown()
        })
        viewModel.resendCodeEvent.observe(
            this, Observer {
                // Any positive count means a countdown is still running, so the request is refused
                // with a toast.
                if (leftTime > 0) {
                    ToastUtils.showShort("正在倒计时，稍后重新获取")

                } else {
                    viewModel.sendVerifyCode()
                }
            }
        )

    }


    private var timer: Timer? = null
    private var timerTask: CountdownTask? = null

    // Ticks once per second on the UI thread and stops itself when the counter runs out
    inner class CountdownTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                // With the first tick firing at once, the count goes 60 to 59 immediately, the
                // label shows 59 down to 1, and the task cancels itself on the tick that reaches
                // 0.
                leftTime--
                if (leftTime >0){
                    binding.tvResend.setText("重新发送（$leftTime）")
                }else{
                    this@CountdownTask.cancel()
                    binding.tvResend.setText("重新获取")
                    // Zero means no countdown is running, so a resend is allowed.
                    leftTime=0
                }
            }
        }

    }
    private fun startCountdown() {
        leftTime = 60
        binding.tvResend.setText("重新发送（$leftTime）")
        // Cancelling the previous task keeps a single ticker; without it, two tasks would each
        // decrement leftTime and the count would fall two per second.
        timerTask?.cancel()
        val task = CountdownTask()
        timerTask = task
        // A zero delay makes the first tick run right away, then every 1000 ms.
        timer?.schedule(task, 0L, 1000L)
    }

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[LoginViewModel::class.java]
    }


    override fun onClick(v: View?) {
        when (v) {
            binding.btnPhoneLogin ->
                if (OneKeyLoginHelper.isOneKeyLoginAvailable(this)) {
                    OneKeyLoginHelper.login(
                        this
                    )
                } else {
                    startActivity(PhoneLoginActivity::class.java)
                }

            binding.btnCheckUpdate -> {
                UpdateManager.checkUpdateDelayed(this, 0L, true)
            }
            binding.btnGetCode -> {
                viewModel.sendVerifyCode()
            }
            binding.btnLogin -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Timer drops all scheduled tasks, so no tick touches the binding after the
        // activity is destroyed.
        timer?.cancel()
    }

}
