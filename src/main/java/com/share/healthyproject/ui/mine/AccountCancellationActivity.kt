/*
 * Shows the account-cancellation screen, where the cancel button starts grey and disabled. Only
 * the view model's checkedChangeEvent turns the button green and enabled, or grey and disabled
 * again. A debounced tap on the enabled button opens a modal confirmation popup, and the popup's
 * callback is what calls viewModel.cancelAccount(). The view model comes from ViewModelFactory and
 * also supplies the title setter and the phone number shown in tvAccount.
 */
package com.share.healthyproject.ui.mine

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityAccountCancelBinding
import com.share.healthyproject.widget.popupview.CommonTipPopView
import me.goldze.mvvmhabit.base.BaseActivity

class AccountCancellationActivity : BaseActivity<ActivityAccountCancelBinding, AccountCancellationViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_cancel
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Needs API 23 because updateConfirmButton calls Context.getColor(int), which only exists from
     * that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViewObservable() {
        viewModel.checkedChangeEvent.observe(
            this
        ) { aBoolean: Boolean -> updateConfirmButton(aBoolean) }
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(
            R.color.white
        ).init()
        viewModel.setTitleText("注销账号")
        // Starts disabled; only updateConfirmButton, driven by checkedChangeEvent, can enable it.
        binding.btnCancel.isEnabled = false
        binding.tvAccount.setText("注销账号:" + viewModel.userPhone)
    }

    override fun initView() {
        // Debouncing drops rapid repeat taps, so a quick double tap does not stack several
        // confirmation popups.
        ClickUtils.applySingleDebouncing(
            binding.btnCancel
        ) { v -> showCancelConfirm(v) }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateConfirmButton(enable: Boolean) {
        if (enable) {
            // Each call builds a new GradientDrawable; both branches use the same 10dp radius and
            // differ only in colour and enabled state.
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
            drawable.setColor(getColor(R.color.color_7BA23F))
            binding.btnCancel.background = drawable
            binding.btnCancel.isEnabled = true
        } else {
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
            drawable.setColor(getColor(R.color.color_808080))
            binding.btnCancel.background = drawable
            binding.btnCancel.isEnabled = false
        }
    }

    private fun showCancelConfirm(btnCancel: View) {
        // dismissOnTouchOutside(false) keeps the popup up until a button is pressed; cancelAccount
        // is passed in the CancelListener slot while the ConfirmListener slot is null.
        XPopup.Builder(
            this@AccountCancellationActivity
        ).dismissOnTouchOutside(false).hasShadowBg(
            true
        ).asCustom(
                CommonTipPopView(
                    this@AccountCancellationActivity,
                    "",
                    "是否确认注销？",
                    "确定",
                    "取消",
                    null,
                    object : CommonTipPopView.CancelListener {
                        override fun onCancel() {
                            viewModel.cancelAccount()
                        }
                    }, true
                )
            ).show()
    }

    override fun initViewModel(): AccountCancellationViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory.getInstance()
        )[AccountCancellationViewModel::class.java]

    }
}
