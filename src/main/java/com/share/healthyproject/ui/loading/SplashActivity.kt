/*
 * A launch screen that gates startup on privacy consent, then routes to login or to token
 * verification. initData clears the stored archive info. On first launch it shows the agreement
 * dialog; otherwise it schedules navigation straight away. Confirming saves the consent flags,
 * enables JCollectionAuth, runs InitTasks and schedules navigation, while cancelling finishes the
 * activity. A CLOSE_LOADING_PAGE message closes the screen 500 ms later.
 */
package com.share.healthyproject.ui.loading

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModelProvider

import app.factory.ViewModelFactory
import app.privacy.dialog.PrivacyDialog

import cn.jiguang.api.utils.JCollectionAuth

import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.LoadingActivityBinding
import com.share.healthyproject.init.InitTasks
import com.share.healthyproject.ui.login.LoginNavigator

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.SPUtils

class SplashActivity : BaseActivity<LoadingActivityBinding, LoadingViewModel>() {

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        
        // 清除用户档案信息
        SPUtils.getInstance().remove("USER_ARCHIVES_INFO")
        
        // 检查是否首次启动应用
        if (!SPUtils.getInstance().getBoolean("first_agreement_dialog")) {
            // 首次启动，显示协议弹窗，后续逻辑在确认后执行
            showAgreementDialog()
        } else {
            // 非首次启动，直接执行正常逻辑
            scheduleNextPage()
        }
        
        // This is registered in both branches, so the close message works whether or not the
        // dialog was shown.
        Messenger.getDefault().register(this, "CLOSE_LOADING_PAGE", String::class.java) {
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 500)
        }
    }

    override fun initViewModel(): LoadingViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        ).get(LoadingViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_loading
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    private fun showAgreementDialog() {
        PrivacyDialog(
            this,
            object : PrivacyDialog.Callback2 {
                override fun onConfirm() {
                    JCollectionAuth.setAuth(this@SplashActivity, true)
                    // 记录已显示过协议弹窗
                    SPUtils.getInstance().put("first_agreement_dialog", true)
                    // 记录已同意协议
                    SPUtils.getInstance().put("IS_AGREE", true)
                    // 同意协议后再初始化必要组件
                    InitTasks.startTasks()
                    // 在协议同意后再执行主逻辑
                    scheduleNextPage()
                }

                override fun cancel() {
                    // Cancelling records refusal and finishes without scheduling navigation.
                    JCollectionAuth.setAuth(this@SplashActivity, false)
                    // 记录未同意协议
                    SPUtils.getInstance().put("IS_AGREE", false)
                    // 不同意则退出应用
                    finish()
                }
            }
        )
    }

    private fun scheduleNextPage() {
        // The config load starts immediately, while the routing decision waits 1500 ms on the main
        // looper.
        viewModel.loadSysConfig()
        Handler(Looper.getMainLooper()).postDelayed({
            if (viewModel.hasNoToken()) {
                LoginNavigator.navigateToLoginFrom(this, true)
            } else {
                viewModel.verifyToken()
            }
        }, 1500)
    }
}
