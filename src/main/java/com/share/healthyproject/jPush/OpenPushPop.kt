/*
 * Centered popup whose one debounced button opens the notification settings through PushManager
 * and then dismisses itself.
 */
package com.share.healthyproject.jPush

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.share.healthyproject.R
import com.share.healthyproject.databinding.PushPopViewBinding

class OpenPushPop(context: Context) : CenterPopupView(context) {
    private lateinit var binding: PushPopViewBinding

    override fun initPopupContent() {
        super.initPopupContent()

        // popupImplView holds the layout from getImplLayoutId once super has run, so binding is
        // set here and must not be read earlier.
        binding = PushPopViewBinding.bind(popupImplView)

        ClickUtils.applySingleDebouncing(binding.openPushButton) {
            onOpenClick(it)
        }
    }

    private fun onOpenClick(view: View) {
        PushManager.openNotificationSettings(context)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.push_pop_view_layout
    }

}
