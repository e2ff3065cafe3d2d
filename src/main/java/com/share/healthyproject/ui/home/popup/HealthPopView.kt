/*
 * Shows one TipBean's title and content in a centred XPopup dialog built from
 * health_tip_pop_layout. onCreate binds the inflated popupImplView, fills both text views and
 * makes the close button dismiss the popup.
 */
package com.share.healthyproject.ui.home.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.HealthTipPopBinding
import com.share.healthyproject.ui.home.bean.TipBean

class HealthPopView(context: Context, private val tip: TipBean) : CenterPopupView(context) {

    private lateinit var binding:HealthTipPopBinding

    override fun getImplLayoutId() = R.layout.health_tip_pop_layout

    override fun onCreate() {
        super.onCreate()
        // The binding is created after super.onCreate() returns; binding is lateinit, so reading it
        // before this line throws.
        binding = HealthTipPopBinding.bind(popupImplView)
        binding.title.text = tip.title
        binding.content.text = tip.content
        // Single debouncing ignores repeat taps that arrive within the debounce window.
        ClickUtils.applySingleDebouncing(binding.close) {
            dismiss()
        }
    }

}
