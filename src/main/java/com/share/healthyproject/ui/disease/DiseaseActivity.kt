/*
 * Hosts the health-care disease screen. initViewModel gets a DiseaseViewModel from the shared
 * ViewModelFactory singleton through ViewModelProvider, so the base activity works with that
 * instance. initData then sets the status bar to white with dark icons, fitted to system windows
 * and keyboard-aware. It also passes the page title, a visible navigation button and an
 * information icon into the view model for the layout to bind.
 */
package com.share.healthyproject.ui.disease

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityDiseaseBinding
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity

class DiseaseActivity : BaseActivity<ActivityDiseaseBinding, DiseaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_disease
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
      ImmersionBar.with(this)
          .fitsSystemWindows(true)
          .statusBarColor("#ffffff")
          .statusBarDarkFont(true)
          .keyboardEnable(true)
          .init()
        // These setters act on the instance returned by initViewModel, so the title and icon come
        // from the view model, not the activity.
        viewModel.setTitleText("健康调理")
        viewModel.setNavigationVisibility(View.VISIBLE)
        viewModel.setRightIconRes(R.drawable.ic_information)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance again after a
     * configuration change.
     */
    override fun initViewModel(): DiseaseViewModel? {
        val factory: ViewModelFactory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(
            DiseaseViewModel::class.java
        )
    }
}
