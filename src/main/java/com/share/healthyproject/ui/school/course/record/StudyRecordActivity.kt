/*
 * Shows the study record screen, bound to a SchoolModel through BR.vm. It sets a white status bar
 * with dark icons, a fixed page title and a back button that closes the activity.
 */
package com.share.healthyproject.ui.school.course.record

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseStudyRecordBinding
import com.share.healthyproject.ui.school.SchoolModel
import me.goldze.mvvmhabit.base.BaseActivity

class StudyRecordActivity : BaseActivity<CourseStudyRecordBinding, SchoolModel>()  {
    override fun initContentView(savedInstanceState: android.os.Bundle?): Int {
        return R.layout.course_study_record_layout
    }


    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#ffffff").init()
        binding?.titleBar?.setPageTitle("学习记录")
        // The back click goes through onBackClick, which only finishes this activity.
        binding?.titleBar?.setOnClickBackListener { onBackClick(it) }
    }



    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }


}
