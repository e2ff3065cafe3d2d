/*
 * A centred popup that shows either a payment prompt or a red-pocket prompt, depending on
 * popupType. Type 1 goes straight to showPaymentTag. Type 2 shows the bottom layout with a looping
 * animation and a 10-second countdown that closes the popup when it runs out. Tapping the
 * animation cancels the countdown and switches to the payment view. Prices come from redAndCart
 * when it is present, otherwise from the videoBean's packageCourse. Text taps pass videoBean to
 * the listener and dismiss the popup, while icon taps only dismiss it.
 */
package com.share.healthyproject.zalrerex.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.TipPopupViewBinding
import com.share.healthyproject.zalrerex.entity.RedAndCartBean
import com.share.healthyproject.zalrerex.entity.VideoBean

class RedPocketTipPopupView(
    context: Context,
    private val popupType: Int,
    private val videoBean: VideoBean,
    private val redAndCart: RedAndCartBean?,
    private val listener: OnRedPocketActionListener?

) :
    CenterPopupView(context) {
    /**
     * Assigned in onCreate, so startCountdown and showPaymentTag must only run after that bind.
     */
    private lateinit var binding: TipPopupViewBinding // 声明视图层
    /**
     * This stays null unless type 2 starts the countdown, and it is kept so that a tap or a
     * dismiss can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.tip_popup_view
    }

    /**
     * Ticks once per 1000 ms over 10000 ms, and also wires the animation tap that ends the
     * countdown early.
     */
    private fun startCountdown() {
        // 开始倒计时，持续 10 秒，每秒更新一次
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 将剩余时间（毫秒）转换为秒
                val secondsLeft = millisUntilFinished / 1000
                // Pads single digits: a tick with 9500 ms left gives 9, which is shown as "09".
                val formattedTime = if (secondsLeft < 10) {
                    "0$secondsLeft" // 补零，例如 "05"
                } else {
                    secondsLeft.toString()
                }
                binding.fourthText.text = formattedTime
            }

            // Dismissing also runs onDismiss, which cancels the already finished timer.
            override fun onFinish() {
                // 倒计时结束后关闭弹窗
                dismiss()
            }
        }.start()


        ClickUtils.applySingleDebouncing(binding.loadingAnimation) {
            // 调用定时器按钮点击事件处理方法
            onTimerButtonClick(this@RedPocketTipPopupView, binding)
        }
    }

    /**
     * 定时器按钮点击事件处理
     */
    private fun onTimerButtonClick(popup: RedPocketTipPopupView, binding: TipPopupViewBinding) {
        // 取消倒计时
        popup.countDownTimer?.cancel()
        // Hides the bottom layout and reveals the top or middle layout for the payment type.
        popup.showPaymentTag()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops ticks and the automatic dismiss from firing after the popup is gone.
        countDownTimer?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        binding = TipPopupViewBinding.bind(popupImplView)
        // Any other popupType changes no layout visibility and starts no countdown.
        when (popupType) {
            1 -> showPaymentTag()
            2 -> {
                //红包弹窗
                binding.topLayout.setVisibility(View.GONE)
                binding.middleLayout.setVisibility(View.GONE)
                binding.bottomLayout.setVisibility(View.VISIBLE)
                binding.loadingAnimation.setAnimation("anim/kai.json")
                binding.loadingAnimation.setImageAssetsFolder("images/")
                // A very large repeat count keeps the animation looping while the countdown runs.
                binding.loadingAnimation.repeatCount = 100000
                binding.loadingAnimation.playAnimation()
                // 开始倒计时
                startCountdown()
            }


        }
        // redAndCart wins over videoBean; amounts are divided by 100 and shown with two decimals,
        // so 1999 becomes "19.99". If both sources are missing, the texts keep their layout
        // values.
        redAndCart?.let { cart ->
            binding.priceText.text = String.format("%.2f", cart.cpm.sp / 100f)
            binding.thirdText.text = String.format("%.2f", cart.cpm.dj / 100f)
        } ?: run {
            videoBean.pushMessage?.packageCourse?.let{
                binding.priceText.text = String.format("%.2f", it.price / 100f)
                binding.thirdText.text = String.format("%.2f", it.deposit / 100f)
            }
        }


        //添加点击事件
        bindClickListeners()
    }

    /**
     * The two icons only dismiss, while the two texts notify the listener, if it is set, and then
     * dismiss.
     */
    private fun bindClickListeners() {
        ClickUtils.applySingleDebouncing(binding.firstIcon) {
            onBackClick(this@RedPocketTipPopupView, binding)
        }

        ClickUtils.applySingleDebouncing(binding.secondIcon) {
            onCloseButtonClick(this@RedPocketTipPopupView, binding)
        }
        ClickUtils.applySingleDebouncing(binding.firstText) {
            onActionClick(this@RedPocketTipPopupView, binding)
        }
        ClickUtils.applySingleDebouncing(binding.secondText) {
            onConfirmClick(this@RedPocketTipPopupView, binding)
        }
    }

    private fun onBackClick(popup: RedPocketTipPopupView, binding: TipPopupViewBinding) {
        popup.dismiss()
    }

    private fun onCloseButtonClick(popup: RedPocketTipPopupView, binding: TipPopupViewBinding) {
        popup.dismiss()
    }

    private fun onActionClick(popup: RedPocketTipPopupView, binding: TipPopupViewBinding) {
        // The listener is called before dismiss, so it runs while the popup is still showing.
        popup.listener?.onRedPocketAction(popup.videoBean)
        popup.dismiss()
    }

    private fun onConfirmClick(popup: RedPocketTipPopupView, binding: TipPopupViewBinding) {
        popup.listener?.onRedPocketAction(popup.videoBean)
        popup.dismiss()
    }


    /**
     * 显示支付类型标签
     */
    private fun showPaymentTag() {
        // Only the bottom layout is hidden here; the top and middle layouts are only ever made
        // visible.
        binding.bottomLayout.setVisibility(View.GONE)
        
        // 优先使用 redAndCart 的数据
        val payType = if (redAndCart != null) redAndCart.cpm.pt else videoBean.pushMessage?.packageCourse?.paymentType
        
        // A null or unknown payment type makes neither layout visible.
        when (payType) {
            "QK" -> {
                binding.topLayout.setVisibility(View.VISIBLE)
            }
            "DJ" -> {
                binding.middleLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Receives the same VideoBean that was passed to the popup.
     */
    interface OnRedPocketActionListener {
        fun onRedPocketAction(videoBean: VideoBean)
    }

}
