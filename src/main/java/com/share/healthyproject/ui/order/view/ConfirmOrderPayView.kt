/*
 * Renders one tappable row per PayBean and tags each row with its payType, so a later selection
 * can find rows by scanning children. setPayData draws the rows and marks the one matching
 * selectedPayType, which starts as WX_H5. A click on another row passes through handleItemClick to
 * updateSelection, which restyles every tagged row and notifies OnPaySelectListener. Register the
 * listener before calling setPayData, because the initial selection is reported while the rows are
 * built.
 */
package com.share.healthyproject.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConfirmOrderPayItemBinding
import com.share.healthyproject.ui.order.bean.PayBean

/**
 * Displays the list of payment methods on the confirm order page.
 */
class ConfirmOrderPayView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnPaySelectListener {
        fun onPaySelected(payBean: PayBean?)
    }

    /**
     * Null until setOnSelectPayCallBack is called; the safe calls drop any notification sent
     * before then.
     */
    private var payCallback: OnPaySelectListener? = null
    /**
     * setPayData does not reset this value, so re-rendering keeps the last chosen type
     * highlighted.
     */
    private var selectedPayType: String = "WX_H5"

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)
    }

    private fun updateSelection(payBean: PayBean) {
        selectedPayType = payBean.payType

        // The callback fires once for every child whose tag equals the new type, so two beans
        // sharing a payType produce two notifications.
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // Only tagged RelativeLayout children count as pay rows; any other child is left
            // untouched.
            if (child.tag == null || child !is RelativeLayout) {
                continue
            }

            val selectionIcon: ImageView = child.findViewById(R.id.img_select)
            if (child.tag == selectedPayType) {
                selectionIcon.setBackgroundResource(R.drawable.order_selected)
                payCallback?.onPaySelected(payBean)
            } else {
                selectionIcon.setBackgroundResource(R.drawable.order_unselected)
            }
        }
    }

    private fun handleItemClick(bean: PayBean, view: ConfirmOrderPayView, v: View) {
        // Tapping the row that is already selected does nothing, so no repeat callback is sent.
        if (bean.payType == view.selectedPayType) {
            return
        }
        view.updateSelection(bean)
    }

    /**
     * Registers the callback invoked when a payment method is selected.
     */
    fun setOnSelectPayCallBack(callback: OnPaySelectListener) {
        this.payCallback = callback
    }

    /**
     * Renders the provided payment methods.
     */
    fun setPayData(payList: List<PayBean>) {
        removeAllViews()

        if (payList.isEmpty()) {
            return
        }

        payList.forEach { payBean ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.confirm_order_pay_item,
                null,
                false
            )
            val binding = ConfirmOrderPayItemBinding.bind(itemView)
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // The fixed 65dp height replaces the WRAP_CONTENT height set just above.
            layoutParams.height = SizeUtils.dp2px(65f)

            // Any payType other than WX_H5 gets the Alipay icon.
            if (payBean.payType == "WX_H5") {
                binding.imgPay.setBackgroundResource(R.drawable.order_wechat_pay)
            } else {
                binding.imgPay.setBackgroundResource(R.drawable.order_alipay)
            }

            if (payBean.payType == selectedPayType) {
                binding.imgSelect.setBackgroundResource(R.drawable.order_selected)
                payCallback?.onPaySelected(payBean)
            } else {
                binding.imgSelect.setBackgroundResource(R.drawable.order_unselected)
            }

            // The tag must equal payType exactly, because updateSelection finds rows by comparing
            // tags with selectedPayType.
            itemView.tag = payBean.payType
            itemView.setOnClickListener {
                handleItemClick(payBean, this, it)
            }
            binding.tvPayName.text = payBean.payName

            itemView.layoutParams = layoutParams
            addView(itemView)
        }
    }
}
