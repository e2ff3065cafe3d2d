/*
 * A centered confirmation popup shows a caller-supplied title and passes taps on its confirm and
 * cancel texts to optional listeners. It dismisses itself after either tap.
 */
package com.share.healthyproject.ui.consult.pop

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CommonTipsPopLayoutBinding

class CommonTipsPop(context: Context,
                    private val title: String?,
                    private val confirmListener: ConfirmListener?,
                    private val cancelListener :CancelListener?) : CenterPopupView(context) ,
    View.OnClickListener {

    private lateinit var binding: CommonTipsPopLayoutBinding

    override fun getImplLayoutId(): Int = R.layout.common_tips_pop_layout

    override fun initPopupContent() {
        super.initPopupContent()
        // The click listeners are attached only after this binding exists, so onClick never runs
        // against an uninitialized binding.
        binding = CommonTipsPopLayoutBinding.bind(popupImplView)
        // Debouncing drops rapid repeat taps, so each listener fires once per press.
        ClickUtils.applySingleDebouncing(arrayOf(binding.confirmText,binding.cancelText),this)
        binding.titleText.text = title
    }

    override fun onClick(view: View) {
        when(view){
            binding.confirmText->{
                // The listener may be null, and the popup still dismisses in that case.
                confirmListener?.onConfirm()
                dismiss()
            }
            binding.cancelText->{
                cancelListener?.onCancel()
                dismiss()
            }
        }
    }

    interface ConfirmListener{
        fun onConfirm()
    }

    interface CancelListener{
        fun onCancel()
    }

}
