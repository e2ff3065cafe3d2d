/*
 * Shows a popup that slides down from the top and lays out the given tab items in a grid. Tapping
 * an item passes its position to the listener and closes the popup. The layout is set in init, and
 * binding and adapter are lateinit and assigned only in onViewCreated, so reading them before the
 * content view exists throws.
 */
package com.share.healthyproject.ui.circle.video

import android.content.Context
import android.view.View
import android.view.animation.Animation

import app.circle.adapter.VideoTabAdapter
import app.widget.GridSpacingItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CircleVideoTabPopBinding
import com.share.healthyproject.ui.circle.bean.VideoTabItem

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class VideoTabPop(
    context: Context,
    private val items: ArrayList<VideoTabItem>?,
    private val listener: OnTabSelectedListener?
) : BasePopupWindow(context) {

    private lateinit var binding: CircleVideoTabPopBinding
    private lateinit var adapter: VideoTabAdapter

    init {
        setContentView(R.layout.circle_video_tab_pop)
    }

    /**
     * Dismiss slides the popup up, mirroring the show animation below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    override fun onViewCreated(contentView: View) {
        binding = CircleVideoTabPopBinding.bind(contentView)

        // getDimension returns pixels as a float, and toInt drops the fraction, so 36.75 becomes
        // 36.
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                context.resources.getDimension(R.dimen.dp_12).toInt(),
                true
            )
        )
        adapter = VideoTabAdapter()
        binding.list.adapter = adapter
        adapter.setNewInstance(items)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener receives the index into items, not the item itself. With a null listener, a
        // tap only closes the popup.
        listener?.onTabSelected(position)
        dismiss()
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }
}
