/*
 * A bottom sheet lists consult persons with a total count and, when a person is selected, shows
 * that person's queue card. Content is bound once in initPopupContent from the constructor
 * arguments and can be rebound later through setData; both go through bindData. Close dismisses
 * the sheet, while apply and cancel taps are forwarded to the optional action listener without
 * dismissing.
 */
package com.share.healthyproject.ui.consult.pop

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConsultListPopBinding
import com.share.healthyproject.ui.consult.bean.ConsultPersonBean
import adapter.ConsultPersonAdapter
import util.ViewUtils
import java.util.ArrayList

class ConsultListPop(private val activity: Activity,
                     private val mConsultList: ArrayList<ConsultPersonBean>,
                     private val selectedPerson: ConsultPersonBean?,
                     private val totalCount: Int,private val listener: ConsultActionListener?) :
    BottomPopupView(activity) , View.OnClickListener {

    private lateinit var binding: ConsultListPopBinding
    private lateinit var mAdapter: ConsultPersonAdapter

    /**
     * An animated GIF for the consulting indicator, loaded by Glide from the app's assets.
     */
    private val gifUrl = "file:///android_asset/gif/consult_orange.gif"

    /**
     * Replaces the adapter's list and redraws it. It then shows the apply area when no person is
     * selected, or otherwise that person's card with position, avatar, name and appointment time.
     */
    private fun bindData(list: ArrayList<ConsultPersonBean>,bean: ConsultPersonBean?,totalNum: Int){
        mAdapter.setNewInstance(list)
        mAdapter.notifyDataSetChanged()
        // The count is wrapped in full-width parentheses, so 5 shows as （5）.
        binding.tvConsultNum.text = "（${totalNum}）"
        if (bean == null){
            ViewUtils.show(binding.rlApplyConsultContainer)
            ViewUtils.hide(binding.loginUserContainer)
        }else{
            ViewUtils.hide(binding.rlApplyConsultContainer)
            ViewUtils.show(binding.loginUserContainer)
            // status "3" shows the consult entry instead of the cancel button
            if (bean.consultStatus == "3"){
                ViewUtils.show(binding.llConsultContainer)
                ViewUtils.hide(binding.tvCancelAppoint)
            }else{
                ViewUtils.show(binding.tvCancelAppoint)
                ViewUtils.hide(binding.llConsultContainer)
            }
            binding.tvNum.text = bean.position.toString()
            binding.sdvAvatarBg.setImageURI(bean.headUrl)
            binding.tvName.text = bean.userName
            binding.tvStartTime.text = "预约时间 ${bean.appointTime.toString()}"
        }
    }

    /**
     * Hides only the apply area; a later bindData call with a null person shows it again.
     */
    fun hideApplyContainer() {
        ViewUtils.hide(binding.rlApplyConsultContainer)
    }

    override fun getImplLayoutId(): Int = R.layout.consult_list_pop


    override fun initPopupContent() {
        super.initPopupContent()
        // The binding and adapter are lateinit and set only here, so setData and
        // hideApplyContainer must not be called before the popup content is initialized.
        binding = ConsultListPopBinding.bind(popupImplView)
        mAdapter = ConsultPersonAdapter()
        binding.rvList.adapter = mAdapter
        val views = arrayOf<View>(binding.imgClose,binding.stvApplyConsult,binding.tvCancelAppoint)
        val requestBuilder: RequestBuilder<GifDrawable> = Glide.with(binding.imgConsulting).asGif().load(gifUrl)
        requestBuilder.into(binding.imgConsulting)
        bindData(mConsultList,selectedPerson,totalCount)
        ClickUtils.applySingleDebouncing(views,this)
    }

    fun setData(mConsultList: ArrayList<ConsultPersonBean>,
                bean: ConsultPersonBean?,
                totalCount: Int) {
        bindData(mConsultList,bean,totalCount)
    }

    override fun onClick(view: View) {
        when(view){
            binding.imgClose->{
                dismiss()
            }
            binding.stvApplyConsult->{
                // Apply and cancel only notify the listener, and the sheet stays open so the
                // caller can refresh it through setData.
                listener?.onApplyClick()
            }
            binding.tvCancelAppoint->{
                listener?.onCancelClick()
            }
        }
    }

    interface ConsultActionListener{
        fun onApplyClick()
        fun onCancelClick()
    }


}
