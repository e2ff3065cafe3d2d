package com.share.healthyproject.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityYoungModeBinding
import me.goldze.mvvmhabit.base.BaseActivity
import app.factory.ViewModelFactory

class YoungModeActivity : BaseActivity<ActivityYoungModeBinding, YoungViewModel>() {
    override fun O0(savedInstanceState: Bundle?): Int {
        return R.layout.activity_young_mode
    }

    override fun P0(): Int {
        return 5
    }

    override fun R0(): YoungViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance())[YoungViewModel::class.java]
    }

    override fun g() {
        ImmersionBar.with(this).P(true).C2(true).p2(
            R.color.white
        ).P0()
        x.setTitleText("青少年模式")
        // The button names the action a tap would take, so it shows the opposite of the current
        // state; it is only set here during setup.
        if (x.isYouthModeOn()) {
            w.btnYoungMode.text = "关闭青少年模式"
        } else {
            w.btnYoungMode.text = "开启"
        }
    }
}
