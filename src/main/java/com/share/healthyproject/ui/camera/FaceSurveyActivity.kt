/*
 * Builds the first survey page in code. It reads the face bean, jump type and face id from the
 * intent and copies the first two subjects into the view model. The gender buttons and the age
 * field call the view model's commands, and its events drive the selection, the focus and, through
 * observeNavigation, the next screen.
 */
package com.share.healthyproject.ui.camera

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.share.healthyproject.data.bean.FaceBean

/**
 * 面诊问卷 first page: the gender question (first subject) and the age question (second subject)
 * of the face check. Answering both submits them; the view model then opens FaceSurveyTwoActivity.
 */
class FaceSurveyActivity : AppCompatActivity() {

    private lateinit var viewModel: FaceSurveyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory.getInstance())[FaceSurveyViewModel::class.java]

        val extras = intent?.extras
        // The bean is read under "FACE" first, and under "FACE_BEAN" only when that is absent; the
        // cast allows null.
        val bean = (extras?.getSerializable("FACE") ?: extras?.getSerializable("FACE_BEAN")) as FaceBean?
        viewModel.jumpType.set(extras?.getInt("JUMP_TYPE") ?: 0)
        // A FACE_ID extra wins over the bean's faceId.
        viewModel.faceId.set(extras?.getString("FACE_ID") ?: bean?.faceId)
        // getOrNull leaves the ids and titles unset when the bean has fewer subjects, instead of
        // throwing.
        bean?.subject?.getOrNull(0)?.let {
            viewModel.firstSubjectId.set(it.subjectId)
            viewModel.titleText.set(it.subjectTitle)
        }
        bean?.subject?.getOrNull(1)?.let {
            viewModel.secondSubjectId.set(it.subjectId)
            viewModel.descText.set(it.subjectTitle)
        }

        // The titles are read once here; later changes to titleText or descText do not reach these
        // views.
        val title = TextView(this).apply { text = viewModel.titleText.get() }
        val male = Button(this).apply { text = "男"; setOnClickListener { viewModel.maleCommand.execute() } }
        val female = Button(this).apply { text = "女"; setOnClickListener { viewModel.femaleCommand.execute() } }
        val desc = TextView(this).apply { text = viewModel.descText.get() }
        val age = EditText(this).apply {
            hint = "请输入年龄"
            inputType = EditorInfo.TYPE_CLASS_NUMBER
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { v, _, _ ->
                viewModel.ageText.set(v.text.toString())
                viewModel.ageCommand.execute(v.text.toString())
                true
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(male)
            addView(female)
            addView(desc)
            addView(age)
        })

        viewModel.maleEvent.observe(this) { male.isSelected = true; female.isSelected = false }
        viewModel.femaleEvent.observe(this) { female.isSelected = true; male.isSelected = false }
        viewModel.closeEvent.observe(this) { age.clearFocus() }
        observeNavigation(this, viewModel)
    }
}
