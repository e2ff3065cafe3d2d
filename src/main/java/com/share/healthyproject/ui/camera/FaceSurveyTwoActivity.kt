package com.share.healthyproject.ui.camera

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.share.healthyproject.data.bean.FaceBean
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * 面诊问卷 yes/no page for the first subject of the reply. Each answer is submitted at once; the
 * view model reopens this screen for the next subject or opens the web result.
 */
class FaceSurveyTwoActivity : AppCompatActivity() {

    private lateinit var viewModel: FaceSurveyTwoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory.getInstance())[FaceSurveyTwoViewModel::class.java]

        val extras = intent?.extras
        val bean = extras?.getSerializable("FACE_BEAN") as FaceBean?
        viewModel.jumpType.set(extras?.getInt("JUMP_TYPE") ?: 0)
        viewModel.faceId.set(extras?.getString("FACE_ID") ?: bean?.faceId)
        bean?.subject?.getOrNull(0)?.let {
            viewModel.subjectId.set(it.subjectId)
            viewModel.titleText.set(it.subjectTitle)
        }

        val title = TextView(this).apply { text = viewModel.titleText.get() }
        val yes = Button(this).apply { text = "是"; setOnClickListener { viewModel.yesCommand.execute() } }
        val no = Button(this).apply { text = "否"; setOnClickListener { viewModel.noCommand.execute() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(yes)
            addView(no)
        })

        viewModel.yesEvent.observe(this) { yes.isSelected = true; no.isSelected = false }
        viewModel.noEvent.observe(this) { no.isSelected = true; yes.isSelected = false }
        observeNavigation(this, viewModel)
    }
}

/**
 * These screens are plain activities, so they follow the view model's start and finish requests
 * themselves, as BaseActivity does for the others.
 */
internal fun observeNavigation(activity: AppCompatActivity, viewModel: BaseViewModel<*>) {
    val uc = viewModel.getUC()
    uc.startActivityEvent.observe(activity) { request ->
        val intent = Intent(activity, request.clz)
        request.bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
    uc.finishEvent.observe(activity) { activity.finish() }
}
