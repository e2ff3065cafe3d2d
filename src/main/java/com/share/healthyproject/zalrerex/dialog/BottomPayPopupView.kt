/*
 * Bottom sheet that shows the amount due for a course purchase, lets the user pick one of two
 * payment methods, and hands the choice back through OnPayConfirmListener. onCreate takes the
 * price from redAndCart when it is present, otherwise from the video's push message. It then fills
 * the embedded LivingOrderPayView with payOptions and records its selection in selectedPay. The
 * pay button reports that selection and dismisses the sheet, and the policy link opens WebActivity
 * with the video's salesPolicy.
 */
package com.share.healthyproject.zalrerex.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.BottomPayPopupViewBinding
import com.share.healthyproject.zalrerex.entity.RedAndCartBean
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.share.healthyproject.ui.order.bean.PayBean
import com.share.healthyproject.ui.webview.WebActivity
import ext.setVisible

class BottomPayPopupView(
    private val discountAmount: Float?,
    context: Context,
    private val videoBean: VideoBean,
    private val redAndCart: RedAndCartBean?,
    private val randomFlag: String?,
    private val payConfirmListener: OnPayConfirmListener?
) : BottomPopupView(context) {
    interface OnPayConfirmListener {
        fun onPayConfirmed(payBean: PayBean?)
    }

    /**
     * Stays null until the pay view reports a choice, and it is the value the pay button passes
     * on.
     */
    private var selectedPay: PayBean? = null
    private val payOptions = arrayListOf(
        PayBean(
            "WX_H5",
            "微信支付"
        ),
        PayBean(
            "ZFB_H5",
            "支付宝支付"
        )
    )


    fun getList(): java.util.ArrayList<PayBean> = payOptions

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val contentView = BottomPayPopupViewBinding.bind(popupImplView)
        // 设置弹窗背景
        contentView.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // 显示支付金额
        var payInfo: Float? = 0f
        if (redAndCart != null) {
            // For payment type "DJ" the deposit is shown and the saving line is hidden; for "QK"
            // the price is shown; any other code leaves the layout's text unchanged.
            when (redAndCart.cpm.pt) {
                "DJ" -> {
                    val deposit = redAndCart.cpm.dj
                    contentView.tvCoupon.text = (deposit / 100f).toString()
                    contentView.tvSavePrice.visibility = View.GONE
                }

                "QK" -> {
                    // With randomFlag "1" the discount is subtracted, e.g. sp 9900 and
                    // discountAmount 1000 give 8900, shown as "89.0" with "已优惠金额10.0元". A null
                    // discount makes payInfo null and the text "0.0".
                    payInfo = if (randomFlag == "1") {
                        discountAmount?.let { redAndCart.cpm.sp - it }
                    } else {
                        redAndCart.cpm.sp
                    }
                    contentView.tvCoupon.text = (payInfo?.div(100.0))?.toString() ?: "0.0"
                    contentView.tvSavePrice.setVisible(randomFlag == "1")
                    contentView.tvSavePrice.text = "已优惠金额${(discountAmount?.div(100.0))?.toString() ?: "0.0"}元"
                }
            }

        } else {
            // Same rules as above, read from the push message's package course and its isRandom
            // flag instead of randomFlag.
            videoBean.pushMessage?.let { message ->
                when (message.packageCourse.paymentType) {
                    "DJ" -> contentView.tvCoupon.text = (message.packageCourse.deposit / 100.0).toString()
                    "QK" -> {
                        val payInfo: Float? = if (message.isRandom == "1") {
                            discountAmount?.let { message.packageCourse.price - it }
                        } else message.packageCourse.price
                        contentView.tvCoupon.text = (payInfo?.div(100.0))?.toString() ?: "0.0"
                        contentView.tvSavePrice.setVisible(message.isRandom == "1")
                        contentView.tvSavePrice.text = "已优惠金额${(discountAmount?.div(100.0))?.toString() ?: "0.0"}元"
                    }
                }
            }
        }
        // The listener must be set before setPayData, because setPayData reports the default WX_H5
        // row while building it. In the reverse order, selectedPay stays null until the user taps
        // another row.
        contentView.payView.setOnSelectPayCallBack(object : LivingOrderPayView.OnPaySelectListener {
            override fun onPaySelected(bean: PayBean?) {
                selectedPay = bean
            }

        })
        contentView.payView.setPayData(payList = getList())
        // 关闭按钮点击事件
        ClickUtils.applySingleDebouncing(contentView.ivClose) {
            dismiss()
        }

        // 确认支付按钮点击事件
        ClickUtils.applySingleDebouncing(contentView.btnPay) {
            payConfirmListener?.onPayConfirmed(selectedPay)
            dismiss()
        }
        ClickUtils.applySingleDebouncing(contentView.tvPayType) {
            if (!TextUtils.isEmpty(videoBean.salesPolicy)){
                val bundle = Bundle()
                bundle.putString("WEB_URL", videoBean.salesPolicy)
                bundle.putString("WEB_TITLE", "示例平台售后政策")
                // Starts from the top activity rather than the popup's context, and nothing
                // happens when salesPolicy is empty.
                ActivityUtils.getTopActivity().run {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_pay_popup_view
    }
}
