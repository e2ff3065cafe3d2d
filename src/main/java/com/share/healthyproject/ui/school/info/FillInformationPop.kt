/*
 * Shows a centered popup that lists an InformationBean's template fields through a
 * TemplateTypeAdapter, so the user can fill or edit them. The close button dismisses the popup.
 * The submit button validates the adapter's current data and, if every checked field passes,
 * builds the request map and hands it to the SubmitCallback set by the caller. The popup sends
 * nothing itself and does not dismiss on submit, so the callback decides what happens next.
 */
package com.share.healthyproject.ui.school.info

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.FillInformationPopBinding
import com.share.healthyproject.ui.school.bean.InformationBean
import com.share.healthyproject.ui.school.bean.TemplateJson
import app.school.template.TemplateTypeAdapter
import me.goldze.mvvmhabit.utils.ToastUtils
import org.json.JSONObject

/**
 * 填写信息，修改信息
 */
class FillInformationPop(context: Context, private val information: InformationBean) : CenterPopupView(context) {
    /**
     * Stays null until setOnSubmitParamsCallBack is called. Without it, validation still runs but
     * the built map is dropped.
     */
    private var submitCallback: SubmitCallback? = null
    private lateinit var mAdapter: TemplateTypeAdapter
    private lateinit var binding: FillInformationPopBinding
    override fun initPopupContent() {
        super.initPopupContent()
        // The binding wraps popupImplView, the view inflated from getImplLayoutId, so the views
        // exist only after this method has run.
        binding = FillInformationPopBinding.bind(popupImplView)
        mAdapter = TemplateTypeAdapter(1)
        binding.rvList.adapter = mAdapter
        // The adapter shows the bean's own templateJson list, so values entered in the popup end
        // up in that same list.
        mAdapter.setNewInstance(information.templateJson)
        // Debouncing ignores rapid repeat clicks on the same view, so one quick double tap cannot
        // submit twice.
        ClickUtils.applySingleDebouncing(binding.ivClose) { v -> onCloseClick(v) }
        ClickUtils.applySingleDebouncing(binding.ivSubmit) { v -> onSubmitClick(v) }
    }


    /**
     * 提交信息
     */
    private fun onSubmitClick(view: View) {
        submitForm(mAdapter.data)
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.fill_information_pop_layout
    }


    /**
     * 验证提交信息
     */
    private fun submitForm(list: List<TemplateJson>) {
        val returnFieldObject = JSONObject()
        //验证validate是否正确
        for (l in list) {
            // This is the same validation as FillInformationActivity. Only fields with type below
            // 4 are added to fieldData, those with a rule are checked first, and the first failing
            // field stops submission.
            if (l.type < 4) {
                val allow = l.rule
                if (allow == null) {
                    returnFieldObject.put(l.attribute, l.value)
                    continue
                }
                if (TextUtils.isEmpty(l.value)) {
                    if (!TextUtils.isEmpty(allow.minLengthToast)) {
                        ToastUtils.showShort(allow.minLengthToast)
                        return
                    } else if (!TextUtils.isEmpty(l.remark)) {
                        ToastUtils.showShort(l.remark)
                        return
                    }
                }
                // A null value counts as 0, and a minLength or maxLength below 1 turns that bound
                // off. For example, maxLength 11 rejects a 12-character value with maxLengthToast.
                val length: Int = l.value?.length ?: 0
                if (allow.minLength > 0 && length < allow.minLength) {
                    ToastUtils.showShort(allow.minLengthToast)

                    return
                }
                if (1 <= allow.maxLength && allow.maxLength < length) {
                    ToastUtils.showShort(allow.maxLengthToast)
                    return
                }
                if (TextUtils.equals(l.attribute, "phoneNo")) {
                    if (!RegexUtils.isMobileSimple(l.value) && !TextUtils.isEmpty(l.remark)) {
                        ToastUtils.showShort(l.remark)
                        return
                    }
                }
                returnFieldObject.put(l.attribute, l.value)
            }
        }
        val fieldMap = HashMap<String,String>()
        fieldMap["templateId"] = information.id.toString()
        // courseId comes from the bean itself, where the activity takes it from the intent extras.
        fieldMap["courseId"] = information.courseId.toString()
        val fieldDataJson = returnFieldObject.toString()
        fieldMap["fieldData"] = fieldDataJson
        if (submitCallback != null) {
            // The JSON string reaches the callback twice: inside fields under fieldData, and as
            // the second argument.
            submitCallback!!.onSubmit(fieldMap, returnFieldObject.toString())
        }
    }


    fun setOnSubmitParamsCallBack(onSubmitParamsCallBack: SubmitCallback) {
        this.submitCallback = onSubmitParamsCallBack
    }

    interface SubmitCallback {
        fun onSubmit(fields:  HashMap<String, String>, fieldData: String )
    }



}
