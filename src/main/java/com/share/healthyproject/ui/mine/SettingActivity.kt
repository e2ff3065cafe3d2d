/*
 * Runs the settings screen: the view model loads the rows and raises clearCacheEvent and
 * logoutEvent. This activity turns those events into confirmation popups that call back clearCache
 * or logout. The push checkbox mirrors the system notification state, which is re-read on each
 * onResume. Taps on the checkbox or its row open the system notification settings instead of
 * toggling it. A CLOSE_SET_PAGE message on the Messenger bus finishes the page after a short
 * delay.
 */
package com.share.healthyproject.ui.mine

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivitySettingBinding
import com.share.healthyproject.jPush.PushManager
import com.share.healthyproject.ui.debug.DebugInfoActivity
import com.share.healthyproject.widget.popupview.CommonTipPopView
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        viewModel.clearCacheEvent.observe(
            this
        ) { aVoid: Void? -> showClearCacheDialog(aVoid) }
        viewModel.logoutEvent.observe(
            this
        ) { aVoid: Void? -> showLogoutDialog(aVoid) }
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(
            R.color.white
        ).init()
        viewModel.setTitleText("设置")
        viewModel.loadItems()
        // The payload is ignored; any message on this token closes the page.
        Messenger.getDefault().register(
            this, "CLOSE_SET_PAGE",
            String::class.java
        ) { msg: String? -> onCloseSetPage(msg) }
        // The toolbar binding puts its own click on the title when it first runs, so it runs before
        // the six-tap listener below takes the title over.
        binding.executePendingBindings()
        // six taps open the debug info page
        binding.titleLayout.titleView.setOnClickListener(object : ClickUtils.OnMultiClickListener(6) {
            override fun onTriggerClick(view: View?) {
                startActivity(DebugInfoActivity::class.java)
            }

            override fun onBeforeTriggerClick(view: View?, count: Int) {}
        })
        // Returning true consumes every touch event, so the CheckBox never toggles itself; its
        // checked state changes only in onResume.
        binding.checkBox.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                openPushSettings()
            }
            true
        }
        ClickUtils.applySingleDebouncing(
            binding.linearLayout
        ) { openPushSettings() }
    }

    private fun onCloseSetPage(msg: String?) {
        // runOnUiThreadDelayed posts finish() to the main thread, where it runs 400 ms later.
        ThreadUtils.runOnUiThreadDelayed({ finish() }, 400)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each return because the user may change the setting in the system screen that
        // openPushSettings opens.
        binding.checkBox.isChecked = PushManager.isNotificationEnabled(this)
    }

    private fun openPushSettings() {
        PushManager.openNotificationSettings(this)
    }
    override fun initViewModel(): SettingViewModel = ViewModelProvider(
        this,
        ViewModelFactory.getInstance()
    )[SettingViewModel::class.java]



    private fun showClearCacheDialog(v: Void?) {
        // In asConfirm the cancel text "否" comes before the confirm text "是"; only the confirm
        // listener runs clearCache, and the cancel listener is null.
        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(
            true
        ).asConfirm("清除缓存空间", "是否确认清除缓存的数据和图片？", "否", "是",
            OnConfirmListener { viewModel.clearCache() }, null, false
        ).show()
    }

    private fun showLogoutDialog(v: Void?) {
        // Here logout is wired to the ConfirmListener and the CancelListener slot is null, the
        // reverse of the popup in AccountCancellationActivity.
        XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(
            true
        ).asCustom(
                CommonTipPopView(
                    this, "温馨提示", "是否退出登录？", "取消", "确定", object : CommonTipPopView.ConfirmListener {
                        override fun onConfirm() {
                            viewModel.logout()
                        }
                    }, null, true
                )
            ).show()
    }
}
