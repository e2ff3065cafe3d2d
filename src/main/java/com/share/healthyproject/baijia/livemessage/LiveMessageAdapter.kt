/*
 * Binds each SpannedTabConfig to an item_chat row, showing only its prebuilt spannedText. It
 * reports every row attached to the window through onItemViewAttachedListener.
 */
package com.share.healthyproject.baijia.livemessage

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder
import com.share.healthyproject.R
import tabconfig.SpannedTabConfig

class LiveMessageAdapter(val items: List<SpannedTabConfig>) :
    BaseQuickAdapter<SpannedTabConfig, BaseViewHolder>(
        R.layout.item_chat, items
    ) {

    var onItemViewAttachedListener: ItemViewAttachedListener? = null

    interface ItemViewAttachedListener {
        fun onViewAttached(position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: SpannedTabConfig) {
        helper.setText(me.goldze.mvvmhabit.R.id.tv_content, item.spannedText)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row has no current position.
        onItemViewAttachedListener?.onViewAttached(holder.adapterPosition)
    }
}
