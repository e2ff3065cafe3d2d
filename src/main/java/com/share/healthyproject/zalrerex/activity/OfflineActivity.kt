/*
 * Shows an offline screen whose layout is bound to the view model through BR.vm; initData blanks
 * the toolbar title and closes the activity when the left image is tapped.
 */
package com.share.healthyproject.zalrerex.activity

import android.os.Bundle
import android.widget.ImageView
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityOfflineBinding
import com.share.healthyproject.zalrerex.viewmodel.OfflineViewModel
import me.goldze.mvvmhabit.base.BaseActivity

class OfflineActivity : BaseActivity<ActivityOfflineBinding, OfflineViewModel>() {

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_offline
    }

    override fun initData() {
        binding.titleBarInclude.toolbar.setTitle("")
        // If the toolbar holds no such image, no close listener is set.
        binding.titleBarInclude.toolbar.findViewById<ImageView>(R.id.iv_left_image)
            ?.setOnClickListener {
                finish()
            }

    }
}
