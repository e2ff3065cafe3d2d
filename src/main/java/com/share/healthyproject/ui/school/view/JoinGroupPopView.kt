/*
 * Shows a centred popup inviting the user to join a group. Its artwork is chosen by groupType, and
 * a QR image is loaded from imgUrl when one is given. Close only dismisses, while the join button
 * dismisses and then calls the join listener. Both buttons are debounced.
 */
package com.share.healthyproject.ui.school.view

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseDetailJoinGroupBinding

class JoinGroupPopView(context: Context, groupType: Int, imgUrl: String?, onClickListener: OnJoinListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.course_detail_join_group
    }

    private lateinit var binding: CourseDetailJoinGroupBinding

    private val clickListener: OnJoinListener = onClickListener

    private val groupType: Int = groupType
    private val imageUrl: String? = imgUrl

    override fun initPopupContent() {
        super.initPopupContent()
        binding = CourseDetailJoinGroupBinding.bind(popupImplView)
        // Type 0 uses the group artwork; every other value gets the anchor-group set.
        if (0 == groupType) {
            binding.imgBg.setBackgroundResource(R.drawable.course_into_group)
            binding.btnIntoGroup.setBackgroundResource(R.drawable.course_group_btn)
        } else {
            binding.imgBg.setBackgroundResource(R.drawable.course_into_anchor_group)
            binding.btnIntoGroup.setBackgroundResource(R.drawable.course_into_anchor_group_btn)
        }
        ClickUtils.applySingleDebouncing(binding.imgClose) { v: View ->
            onCloseClick(v)
        }
        // With a null or empty URL no load starts, and the QR view keeps what the layout gives it.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(binding.qrCodeImg).load(imageUrl).into(binding.qrCodeImg)
        }
        ClickUtils.applySingleDebouncing(binding.btnIntoGroup) { v: View ->
            onJoinClick(v)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onJoinClick(v: View) {
        dismiss()
        clickListener.onJoin()
    }

    fun getOnClickListener():OnJoinListener {
        return clickListener
    }
    interface OnJoinListener {
        fun onJoin()
    }

}
