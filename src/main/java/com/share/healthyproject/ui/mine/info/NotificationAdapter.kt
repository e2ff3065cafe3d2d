/*
 * Binds one notification row: title, content, creation time, an icon taken from the adapter's type
 * or else the item's type, and a red unread dot.
 */
package com.share.healthyproject.ui.mine.info

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.mine.info.bean.NotificationInfoBean

class NotificationAdapter(private val type: String) :
    BaseQuickAdapter<NotificationInfoBean, BaseViewHolder>(R.layout.mine_notification_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: NotificationInfoBean) {
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.content)
        holder.setText(R.id.tv_time, item.createdAt)
        val view = holder.getView<ImageView>(R.id.img_info)
        // Adapter type "1" or "2" fixes the icon for every row. Otherwise the item decides: with
        // adapter type "3", item type "1" gets the living icon and any other type gets the health
        // icon.
        if (type == "1") view.setBackgroundResource(R.drawable.mine_living_push) else if (type == "2") view.setBackgroundResource(
            R.drawable.mine_health_push
        ) else if (item.type == "1") view.setBackgroundResource(R.drawable.mine_living_push) else view.setBackgroundResource(
            R.drawable.mine_health_push
        )
        // The dot is hidden when isRead is 0 and shown for any other value.
        holder.setGone(R.id.stv_red_circle, item.isRead == 0)
    }
}
