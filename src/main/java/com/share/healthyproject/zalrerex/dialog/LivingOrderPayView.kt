/*
 * Vertical list of payment rows with single selection. setPayData inflates one row per PayBean,
 * tags it with its payType, marks the row matching selectedPayType and reports that row to the
 * listener. Tapping another row calls selectPay, which updates selectedPayType, repaints the check
 * icon of every tagged row and reports the new choice. The listener is read at each report, so it
 * must be set before setPayData to hear the default.
 */
package com.share.healthyproject.zalrerex.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConfirmOrderPayItemBinding
import com.share.healthyproject.ui.order.bean.PayBean

class LivingOrderPayView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    // 回调接口，用于通知外部哪个支付方式被选中
    interface OnPaySelectListener {
        fun onPaySelected(bean: PayBean?)  // 支付方式被选中后回调
    }

    // 当前选中的支付方式
    private var selectedPayType: String = "WX_H5"

    // 回调监听器
    private var selectListener: OnPaySelectListener? = null

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.white)  // 设置背景颜色
    }

    /**
     * 选择某个支付方式，并更新UI和触发回调
     * @param bean 被选中的支付方式
     */
    private fun selectPay(bean: PayBean) {
        selectedPayType = bean.payType  // 更新当前选中的支付方式

        val itemCount = childCount
        for (i in 0 until itemCount) {
            val itemView = getChildAt(i)
            val tag = itemView.tag
            // A row counts only if it is tagged and rooted in a RelativeLayout, and the listener
            // fires once, for the row whose tag equals the new type.
            if (tag == null || itemView !is RelativeLayout) continue

            val imgSelect = itemView.findViewById<ImageView>(R.id.img_select)!!

            // 更新 UI 显示
            if (itemView.tag == selectedPayType) {
                imgSelect.setBackgroundResource(R.drawable.icon_choose_pay)  // 选中图标
                selectListener?.onPaySelected(bean)  // 回调通知外部
            } else {
                imgSelect.setBackgroundResource(R.drawable.icon_unchoose_pay) // 未选中图标
            }
        }
    }

    /**
     * 设置回调，监听支付方式选择变化
     *
     * @param callback 支付方式选择回调接口
     */
    fun setOnSelectPayCallBack(callback: OnPaySelectListener) {
        selectListener = callback
    }

    /**
     * 填充支付方式列表
     * @param payList 支付信息列表
     */
    fun setPayData(payList: List<PayBean>) {
        // Clearing first means repeated calls replace the rows rather than append to them; an
        // empty list leaves the view empty.
        removeAllViews()  // 清空旧数据
        if (payList.isEmpty()){
            return
        }
        for (i in payList.indices) {
            val payBean = payList[i]

            // 填充布局
            val inflate = LayoutInflater.from(context).inflate(R.layout.living_order_pay_item, null, false)

            // 使用 ViewBinding 获取控件
            val binding = ConfirmOrderPayItemBinding.bind(inflate)

            // 设置布局参数
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Fixes the row height to SizeUtils.dp2px(58f), overriding WRAP_CONTENT.
            params.height = SizeUtils.dp2px(58f)

            // 根据支付类型设置不同图标
            if (payBean.payType == "WX_H5") {
                binding.imgPay.setBackgroundResource(R.drawable.icon_wechat_pay)
            } else {
                binding.imgPay.setBackgroundResource(R.drawable.icon_alipay)
            }

            // 默认选中支付方式（仅初始化时执行）
            if (payBean.payType == selectedPayType) {
                binding.imgSelect.setBackgroundResource(R.drawable.icon_choose_pay)
                selectListener?.onPaySelected(payBean)  // 通知外部当前选中支付方式
            } else {
                binding.imgSelect.setBackgroundResource(R.drawable.icon_unchoose_pay)
            }

            // 记录支付方式类型，用于判断选中
            inflate.tag = payBean.payType

            // 设置点击事件，点击时切换选中状态
            inflate.setOnClickListener {
                // Tapping the row that is already selected does nothing, so no repeat callback is
                // sent.
                if (payBean.payType != selectedPayType) {
                    selectPay(payBean)
                }
            }

            // 设置支付方式名称
            binding.tvPayName.text = payBean.payName


            // 添加到 LinearLayout
            inflate.layoutParams = params
            addView(inflate)
        }
    }
}
