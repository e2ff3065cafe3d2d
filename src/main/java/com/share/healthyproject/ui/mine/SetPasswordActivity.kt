/*
 * Drives the youth-mode password screen; a PasswordView reports entry progress through the
 * PasswordListener callbacks that this activity implements. The confirm button starts disabled and
 * is enabled in green only by onPasswordComplete. That happens after the entry is saved with the
 * mode off, or after it matches youthPassword with the mode on. onPasswordValidated turns the
 * button grey and disabled again when the view reports an invalid entry.
 */
package com.share.healthyproject.ui.mine

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.util.KeyboardUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivitySetPasswordBinding
import com.share.healthyproject.widget.PasswordView
import me.goldze.mvvmhabit.base.BaseActivity

class SetPasswordActivity :
    BaseActivity<ActivitySetPasswordBinding, SetPasswordViewModel>(),
    PasswordView.PasswordListener {
    override fun initViewModel(): SetPasswordViewModel  = ViewModelProvider(
        this,
        ViewModelFactory.getInstance()
    )[SetPasswordViewModel::class.java]

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_password
    }

    // data binding variable id
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(
            R.color.white
        ).init()
        viewModel.setTitleText("青少年模式")
        // Stays disabled until onPasswordComplete succeeds.
        binding.btnConfirm.isEnabled = false
        binding.passwordView.setPasswordListener(this)
        // isYouthModeOn decides which flow the two hint texts describe.
        if (viewModel.isYouthModeOn) {
            binding.tvHintTwo.text = "关闭青少年模式"
            binding.tvHintOne.text = "请输入四位数密码"
        } else {
            binding.tvHintTwo.text = "设置密码"
            binding.tvHintOne.text = "启动青少年模式，需先设置独立数字密码"
        }
    }

    override fun onPasswordChanged(password: String?, completed: Boolean) {}
    /**
     * First run saves the entry. Later runs compare it with youthPassword, and a mismatch shows a
     * toast and returns early, so the button stays disabled.
     */
    override fun onPasswordComplete(password: String?) {
        if (!viewModel.isYouthModeOn) {
            viewModel.savePassword(password)
        } else {
            //验证
            if(password.equals(viewModel.youthPassword)){

            }else{
                Toast.makeText(this@SetPasswordActivity, "密码输入错误", Toast.LENGTH_SHORT).show()
                return
            }


        }


        // Reached only after a save or a matching entry; input is finished, so the keyboard is
        // hidden as the button is enabled.
        val drawable = GradientDrawable()
        drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
        drawable.setColor(resources.getColor(R.color.color_1F9752))
        binding.btnConfirm.background = drawable
        binding.btnConfirm.isEnabled = true
        KeyboardUtils.hideSoftInput(binding.passwordView)
    }

    override fun onPasswordValidated(password: String?, valid: Boolean) {
        // Only an invalid result changes the button; a valid one leaves whatever
        // onPasswordComplete set.
        if (!valid) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
            drawable.setColor(resources.getColor(R.color.color_808080))
            binding.btnConfirm.background = drawable
            binding.btnConfirm.isEnabled = false
        }
    }
}
