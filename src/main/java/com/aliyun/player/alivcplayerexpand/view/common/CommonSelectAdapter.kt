/*
 * Renders CommonSelectBean rows by itemName and styles the row flagged select with green bold text
 * on a tinted background.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonSelectAdapter : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(
    R.layout.common_select_popup_item
) {
    override fun convert(holder: BaseViewHolder, item: CommonSelectBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        textView.setText(item.itemName)

        // Both branches set colour, typeface and background together, so a recycled row that was
        // selected returns fully to the plain style.
        if (item.select) {
            textView.setTextColor(Color.parseColor("#0DA131"))
            textView.typeface = Typeface.DEFAULT_BOLD
            holder.itemView.setBackgroundColor(Color.parseColor("#45D8D8D8"))
        } else {
            textView.setTextColor(Color.parseColor("#303030"))
            textView.typeface = Typeface.DEFAULT
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }
}
