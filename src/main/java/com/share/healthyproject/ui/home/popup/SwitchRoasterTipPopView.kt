/*
 * Centered popup that asks the user to confirm a roster switch: its title names the target roster,
 * and a debounced tap on confirm saves the never-tip checkbox under SWITCH_USER in MMKV and then
 * calls the listener.
 */
package com.share.healthyproject.ui.home.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.RosterSwitchTipBinding
import com.share.healthyproject.utils.MmkvManager

class SwitchRoasterTipPopView(context: Context, private val roasterName: String?, private val onConfirmListener: ConfirmListener) : CenterPopupView(context) {
    interface ConfirmListener {
        fun onConfirm()
    }

    private lateinit var binding: RosterSwitchTipBinding

    override fun initPopupContent() {
        super.initPopupContent()
        binding=RosterSwitchTipBinding.bind(popupImplView)
        binding.tvTitle.text="切换到“${roasterName}”后"
        ClickUtils.applySingleDebouncing(binding.tvConfirm){
            // The value is saved before onConfirm runs, so the listener already sees the new
            // choice.
            MmkvManager.getMmkv().encode("SWITCH_USER",binding.cbNeverTip.isChecked)
            onConfirmListener.onConfirm()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.roaster_switch_tip_pop_layout
    }

}
