/*
 * A developer screen: it shows which API environment is active and the app version, keeps a
 * persisted switch in MMKV, shows the push registration ID and copies it on tap, and opens a live
 * room from a pasted link. initView sets up every row. Taps on item2, item3, item5 and
 * submitButton are debounced and sent to onClick, which picks an action by view identity. item4
 * has its own copy handler. onNewIntent runs initParam again, which logs the "key1" extra.
 */
package com.share.healthyproject.ui.debug

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.config2.AppOnlineSetting
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.DebugLayoutBinding
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper
import com.share.healthyproject.ui.debug.test.DebugViewModel
import com.share.healthyproject.ui.debug.test.TestActivity
import com.share.healthyproject.update.UpdateManager
import com.share.healthyproject.utils.DebugDialogHelper
import com.share.healthyproject.utils.MmkvManager
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class DebugInfoActivity : BaseActivity<DebugLayoutBinding, DebugViewModel>(),
    View.OnClickListener {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.debug_layout
    }

    override fun initVariableId(): Int {
        return BR.debug
    }


    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.titleBar.setPageTitle("不吃药药")
        binding.titleBar.setOnClickBackListener {
            finish()
        }

        binding.item1.rightTextView.setText("other")
        // The label depends only on AppOnlineSetting.isAppOnline(). Both branches add the same
        // version name, so only the environment wording differs.
        val text =
            if (AppOnlineSetting.isAppOnline()) "API 当前为线上环境 V" + AppUtils.getVersionName(Utils.getApp()) else "API 当前为测试环境 V" + AppUtils.getVersionName(
                Utils.getApp()
            )

        binding.item5.leftTextView.setText(text)
        // The switch only shows the state read here. Taps on the row go through onClick to the
        // environment dialog, so the switch is not redrawn when the environment changes.
        binding.item5.setSwitchClickable(false)

        binding.item5.setSwitchIsChecked(AppOnlineSetting.isAppOnline())
        ClickUtils.applySingleDebouncing(binding.item5, this)


        // The stored flag defaults to false when no value exists. The listener below writes each
        // toggle under the same key, so a new key string must be changed in both places.
        binding.item6.setSwitchIsChecked(
            MmkvManager.getMmkv().decodeBool("APP_ONLINE_vConsole", false)
        )
        binding.item6.setSwitchCheckedChangeListener { compoundButton, b ->
            MmkvManager.getMmkv()
                .encode("APP_ONLINE_vConsole", b)
        }
        ClickUtils.applySingleDebouncing(binding.item3, this)
        ClickUtils.applySingleDebouncing(binding.item2, this)
        // The ID is read once when initView runs. Both the label and the copy handler use this
        // captured value, so later changes are not shown here.
        val registrationID = JPushInterface.getRegistrationID(this)

        binding.item4.rightTextView.setText(registrationID)

        // This row gets its own lambda instead of the activity listener, so onClick never sees
        // item4.
        ClickUtils.applySingleDebouncing(binding.item4) {
            ClipboardUtils.copyText(registrationID)
            ToastUtils.showShort("复制成功")
        }
        LogUtils.e(registrationID)

        ClickUtils.applySingleDebouncing(binding.submitButton, this)

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initParam()
    }


    override fun initParam() {
        intent?.let {
            LogUtils.e(it.getStringExtra("key1"))
        }
    }

    override fun onClick(v: View?) {
        if (v === binding.item5) {
            DebugDialogHelper.showTestEnvDialog()
        } else if (v === binding.item2) {
            // Passes this activity, a delay of 4000 and false to UpdateManager. What the flag
            // controls is decided inside UpdateManager.
            UpdateManager.checkUpdateDelayed(this, 4000, false)
        }else if(v === binding.item3){
            startActivity(TestActivity::class.java)
        } else if (v === binding.submitButton) {
            // An empty field shows a toast and stops here, so Uri.parse never runs on blank input.
            if (TextUtils.isEmpty(binding.inputText.text.toString())) {
              ToastUtils.showShort("请输入直播间链接")
              return
            }
            // Each value comes from a query parameter, and a missing one becomes null. For a link
            // whose query is sNo=12&scNo=7, the bean gets "12", null, "7".
            val uri = Uri.parse(binding.inputText.text.toString())
            val liveBean =  LivingBean(
                uri.getQueryParameter("sNo"),
                uri.getQueryParameter("sccNo"),
                uri.getQueryParameter("scNo"),
                "直播间"
            );
            LivePermissionHelper.openVideoPlayer(liveBean, this)
        }
    }
}
