/*
 * Collects form fields for a course from a template and submits them through
 * FillInformationViewModel. initParam reads the course id and, when present, a JSON map of earlier
 * answers, which switches the screen to edit mode. initData sets the title, attaches a
 * TemplateTypeAdapter and asks the view model to load the template. The loaded InformationBean
 * arrives through informationEvent, is filled from the earlier answers and is shown in the list.
 * The submit button validates each field in order, builds the request map and passes it to the
 * view model, whose submitEvent closes the activity.
 */
package com.share.healthyproject.ui.school.info

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.internal.LinkedTreeMap
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.FillInformationBinding
import com.share.healthyproject.ui.school.bean.InformationBean
import com.share.healthyproject.ui.school.bean.TemplateJson
import app.factory.ViewModelFactory
import app.school.template.TemplateTypeAdapter
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils
import org.json.JSONObject

/**
 * 填写信息
 */
class FillInformationActivity : BaseActivity<FillInformationBinding?, FillInformationViewModel?>() {
    /**
     * 课程id
     */
    private var courseId: String? = ""

    /*0 填写信息 1修改信息*/
    private var editMode = 0

    /*显示填写的数据*/
    private var addressMap: LinkedTreeMap<String?, String?>? = null
    /**
     * Created in initData; onSubmitClick and onInformationLoaded read it, and reading it before
     * initData throws.
     */
    private lateinit var mAdapter: TemplateTypeAdapter
    /**
     * Holds the last non-null template received. Its id becomes templateId on submit, and it stays
     * null until a template has loaded.
     */
    private var information: InformationBean? = null


    override fun initViewObservable() {
        // 填写信息
        viewModel?.informationEvent?.observe(this) { result: InformationBean? ->
            onInformationLoaded(result)
        }
        // submitEvent carries no value; any emission just finishes the activity.
        viewModel?.submitEvent?.observe(this) { result: Void? ->
            onFinishRequested(result)
        }
    }


    override fun initData() {
        // The title depends on editMode, which only initParam() sets from the intent extras.
        if (editMode == 0) {
            viewModel?.setTitleText("填写收货地址")
        } else {
            viewModel?.setTitleText("编辑收货地址")
        }
        // The adapter is built with 0 here, while FillInformationPop builds it with 1.
        mAdapter = TemplateTypeAdapter(0)
        binding?.recyclerView?.adapter = mAdapter
        // courseId is passed on as read from the extras and may be null if the COURSEID extra was
        // missing.
        viewModel?.loadInformation(courseId)
        //提交
        bindSubmitClick()
    }

    /**
     * 提交
     */
    private fun onSubmitClick(view: View) {
        // Collects attribute-to-value pairs in adapter order. A JSONObject keeps one value per
        // key, so a later field with the same attribute replaces an earlier one.
        val returnFieldObject = JSONObject()

        //验证validate是否正确
        for (l in mAdapter.data) {
            // Only fields with type below 4 are added to fieldData, and those with a rule are
            // checked first. Other types are never sent.
            if (l.type < 4) {
                val allow = l.rule
                if (allow == null) {
                    returnFieldObject.put(l.attribute, l.value)
                    continue
                }
                // An empty value with neither minLengthToast nor remark is not rejected here and
                // goes on to the length checks.
                if (TextUtils.isEmpty(l.value)) {
                    if (!TextUtils.isEmpty(allow.minLengthToast)) {
                        ToastUtils.showShort(allow.minLengthToast)
                        return
                    } else if (!TextUtils.isEmpty(l.remark)) {
                        ToastUtils.showShort(l.remark)
                        return
                    }
                }
                val length: Int = l.value?.length ?: 0
                // A null value counts as length 0, and a minLength of 0 or less turns the lower
                // bound off. For example, minLength 2 with value "a" gives 1 < 2, so
                // minLengthToast is shown and nothing is submitted.
                if (allow.minLength > 0 && length < allow.minLength) {
                    ToastUtils.showShort(allow.minLengthToast)
                    return
                }
                // A maxLength below 1 means no upper bound. With maxLength 11, a 12-character
                // value fails and maxLengthToast is shown.
                if (1 <= allow.maxLength && allow.maxLength < length) {
                    ToastUtils.showShort(allow.maxLengthToast)
                    return
                }
                // The phone format check runs only for the field whose attribute is exactly
                // "phoneNo", and only after both length checks pass.
                if (TextUtils.equals(l.attribute, "phoneNo")) {
                    // An invalid phone number is only rejected when the field has a remark to pass
                    // to ToastUtils.showShort.
                    if (!RegexUtils.isMobileSimple(l.value) && !TextUtils.isEmpty(l.remark)) {
                        ToastUtils.showShort(l.remark)
                        return
                    }
                }
                returnFieldObject.put(l.attribute, l.value)
            }
        }
        val map = HashMap<String, String>()
        // templateId comes from the loaded template and courseId from the intent extras, while
        // fieldData holds the JSON of every field that passed.
        map["templateId"] = information?.id.toString()
        map["courseId"] = courseId.toString()

        // The same JSON string goes into fieldData and is also passed as the third argument,
        // together with editMode.
        val fieldDataJson = returnFieldObject.toString()
        map["fieldData"] = fieldDataJson
        //提交
        viewModel?.submitInformation(map, editMode, returnFieldObject.toString())
    }

    /**
     * 绑定点击事件
     */
    private fun bindSubmitClick() {
        binding?.shapeTextView?.setOnClickListener {
            onSubmitClick(
                it
            )
        }
    }

    override fun initView() {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor("#ffffff").init()
    }


    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initParam() {
        val intent: Intent? = intent
        // If the intent or its extras are missing, courseId stays "" and editMode stays 0.
        if (intent != null) {
            val bundle: Bundle? = intent.getExtras()
            if (bundle != null) {
                courseId = bundle.getString("COURSEID")
                val courseAddress: String? = bundle.getString("COURSE_ADDRESS")
                // Only a non-empty COURSE_ADDRESS extra is parsed, as a map from string keys to
                // string values. Its presence alone sets edit mode, so "{}" gives editMode 1 with
                // an empty map, and the template values are shown unchanged.
                if (!TextUtils.isEmpty(courseAddress)) {
                    addressMap =
                        GsonUtils.fromJson(
                            courseAddress,
                            GsonUtils.getMapType(String::class.java, String::class.java)
                        ) as LinkedTreeMap<String?, String?>?
                    editMode = 1
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: android.os.Bundle?): Int {
        return R.layout.activity_fill_information
    }


    override fun initViewModel(): FillInformationViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance())[FillInformationViewModel::class.java]
    }
/**--------------mode 监听事件--------------*/
    /**
     * 活动关闭
     */
    private fun onFinishRequested(result: Void?) {
        finish()
    }


    /**
     * 设置数据信息
     */
    private fun onInformationLoaded(data: InformationBean?) {
        if (data != null) {
            information = data

            val datas: MutableList<TemplateJson>
            // When earlier answers exist, each template field's value is overwritten in place on
            // the bean's own objects, looked up by attribute. An attribute missing from the map
            // gets null, which clears any template default. With no map or an empty one, the
            // template list is shown as it is.
            if (addressMap != null && !addressMap!!.isEmpty()) {
                datas = ArrayList()
                for (l in information!!.templateJson) {
                    val conver = addressMap!![l.attribute]
                    l.value = conver
                    datas.add(l)
                }
            } else {
                datas = information!!.templateJson
            }
            mAdapter.setNewInstance(datas)
        } else {
            // A null result empties the list.
            mAdapter.setNewInstance(null)
        }
    }


}
