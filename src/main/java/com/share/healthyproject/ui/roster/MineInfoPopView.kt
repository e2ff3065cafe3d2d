/*
 * Centered XPopup dialog that asks for one value: it shows the given title and unit, prefills the
 * input, and passes the entered text to an InputConfirmListener. initPopupContent binds the layout
 * and sends both button clicks to onClick, so onClick relies on binding being assigned first.
 * Confirming with an empty input shows a toast and keeps the dialog open. Otherwise the listener
 * is called and the dialog closes.
 */
package com.share.healthyproject.ui.roster

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.MineInfoPopBinding

/**
 * Describe:个人中心设置身高、体重弹窗
 */
class MineInfoPopView(
    context: Context,
    private val title: String?,
    private val unit: String?,
    private val initialValue: String? = "",
    private val listener: InputConfirmListener?
) : CenterPopupView(context), View.OnClickListener {

    private lateinit var binding: MineInfoPopBinding

    override fun getImplLayoutId(): Int = R.layout.mine_info_pop_view

    override fun initPopupContent() {
        super.initPopupContent()
        binding = MineInfoPopBinding.bind(popupImplView)

        binding.titleText.text = title
        binding.unitText.text = unit

        if (!TextUtils.isEmpty(initialValue)) {
            binding.inputEditText.setText(initialValue)
            // The cursor goes after the prefilled text. The !! holds because isEmpty has already
            // rejected null above.
            binding.inputEditText.setSelection(initialValue!!.length)
        }

        ClickUtils.applySingleDebouncing(arrayOf(
            binding.confirmButton,
            binding.cancelButton
        ), this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.confirmButton -> {
                // Only a zero-length string is rejected here. Input made only of spaces still
                // reaches the listener.
                if (TextUtils.isEmpty(binding.inputEditText.text.toString())) {
                    // Any unit other than exactly "kg" gets the height prompt.
                    if (unit == "kg") {
                        ToastUtils.showShort("请输入当前体重")
                    } else {
                        ToastUtils.showShort("请输入当前身高")
                    }
                    return
                }
                listener?.onConfirm(binding.inputEditText.text.toString())
                dismiss()
            }
            binding.cancelButton -> {
                dismiss()
            }
        }
    }

    interface InputConfirmListener {
        fun onConfirm(inputText: String?)
    }
}
