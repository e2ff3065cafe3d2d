/*
 * Shows the youth mode screen: it sets up a white status bar with dark icons, sets the title
 * through the view model and labels the toggle button by whether the view model reports youth mode
 * as on.
 */
package com.share.healthyproject.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityYoungModeBinding
import me.goldze.mvvmhabit.base.BaseActivity
import app.factory.ViewModelFactory

class YoungModeActivity : BaseActivity<ActivityYoungModeBinding, YoungViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_young_mode
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): YoungViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance())[YoungViewModel::class.java]
    }

    override fun initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(
            R.color.white
        ).init()
        viewModel.setTitleText("青少年模式")
        // The label is chosen once during setup, so it only reflects the state at that moment.
        if (viewModel.isYouthModeOn()) {
            binding.btnYoungMode.text = "关闭青少年模式"
        } else {
            binding.btnYoungMode.text = "开启"
        }
    }
}
