package com.share.healthyproject.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityLoginBinding
import com.share.healthyproject.update.UpdateManager
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.i_2
import app.factory.ViewModelFactory
import java.util.Timer
import java.util.TimerTask

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {


    private var leftTime: Int = 60
    override fun O0(bundle: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun P0(): Int {
        return 5
    }

    override fun g() {
        ImmersionBar.with(this)
            .P(true)
            .C2(true)
            .c1(true)
            .P0()
        x.setTitleText("登录")
        x.setNavigationVisibility(View.GONE)
        timer = Timer()
        ClickUtils.e(
            arrayOf<Button?>(
                w.btnLogin,
                w.btnPhoneLogin,
                w.btnGetCode,
                w.btnCheckUpdate
            ), this
        )
    }

    override fun N() {
        x.mergeAccountEvent.observe(this, Observer {
            // Phone number already registered: offer to switch to code verification
            XPopup.Builder(this)
                .L(false)
                .F(true)
                .asConfirm(
                    "特别提醒",
                    "您绑定的手机号码已在该APP上成功注册账号，建议您合并账号，以免微信账号与手机账号出现数据分歧",
                    "取消", "确定", {
                        // After confirming, switch the form to code input and send a code to the
                        // bound number.
                        w.tvTitle.setText("登录后更精彩")
                        w.tvSubtitle.setText("手机验证码")
                        w.layoutCode.setVisibility(View.VISIBLE)
                        w.layoutAccountTip.setVisibility(View.GONE)
                        w.layoutCodeInput.setVisibility(View.VISIBLE)
                        w.layoutAccount.setVisibility(View.GONE)
                        w.tvResend.setVisibility(View.VISIBLE)
                        x.sendVerifyCode()

                    }, null, false
                )
                .M()
        })
        x.startCountdownEvent.observe(this, Observer {
            startCountdown()
        })
        x.resendCodeEvent.observe(
            this, Observer {
                if (leftTime > 0) {
                    i_2.F("正在倒计时，稍后重新获取")

                } else {
                    x.sendVerifyCode()
                }
            }
        )

    }


    private var timer: Timer? = null
    private var timerTask: CountdownTask? = null

    // Ticks once per second on the UI thread and resets the counter when it runs out
    inner class CountdownTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the Timer's background thread, so leftTime and the views are only
            // touched on the UI thread.
            runOnUiThread {
                leftTime--
                if (leftTime >0){
                    w.tvResend.setText("重新发送（$leftTime）")
                }else{
                    timer?.cancel()
                    w.tvResend.setText("重新获取")
                    // Reset so the next countdown starts again from 60 seconds.
                    leftTime=60
                }
            }
        }

    }
    private fun startCountdown() {
        w.tvResend.setText("重新发送（$leftTime）")
        // Cancel any running task first so two tasks never decrement leftTime at the same time.
        timerTask?.cancel()
        val task = CountdownTask()
        timerTask = task
        // The first tick fires at once: with leftTime 60 the label shows 60, then 59 immediately,
        // and reaches zero 59 seconds later.
        timer?.schedule(task, 0L, 1000L)
    }

    override fun R0(): LoginViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[LoginViewModel::class.java]
    }


    override fun onClick(v: View?) {
        when (v) {
            w.btnPhoneLogin ->
                if (OneKeyLoginHelper.isOneKeyLoginAvailable(this)) {
                    OneKeyLoginHelper.login(
                        this
                    )
                } else {
                    V0(PhoneLoginActivity::class.java)
                }

            w.btnCheckUpdate -> {
                UpdateManager.checkUpdateDelayed(this, 0L, true)
            }
            w.btnGetCode -> {
                x.sendVerifyCode()
            }
            w.btnLogin -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop the ticks so no task updates views after the activity is destroyed.
        timer?.cancel()
    }

}
