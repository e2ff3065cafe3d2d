/*
 * Shows the given beans in a bottom popup list; tapping a row passes that bean to the optional
 * listener and closes the popup, while cancel only closes it.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import android.content.Context
import com.aliyun.player.alivcplayerexpand.R
import com.aliyun.player.alivcplayerexpand.databinding.CommonSelectPopupBinding
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView

class CommonSelectPopup(
    context: Context,
    private val list: ArrayList<CommonSelectBean>,
    private val listener: OnItemSelectedListener? = null
) : BottomPopupView(context) {

    private lateinit var binding: CommonSelectPopupBinding

    private lateinit var mAdapter: CommonSelectAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.common_select_popup
    }

    /**
     * The binding and adapter are created here from popupImplView, so the lateinit fields can be
     * used only after the popup content has been initialised.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        binding = CommonSelectPopupBinding.bind(popupImplView)
        mAdapter = CommonSelectAdapter()

        val rvList = binding.rvList
        rvList.adapter = mAdapter

        ClickUtils.applySingleDebouncing(binding.tvCancel) { dismiss() }

        mAdapter.setNewInstance(list)
        // Select flags on the beans are not changed here; the listener decides what to do with the
        // choice.
        mAdapter.setOnItemClickListener { _, _, position ->
            val commonSelectBean = mAdapter.getItem(position)
            listener?.onItemSelected(commonSelectBean)
            dismiss()
        }
    }

}
