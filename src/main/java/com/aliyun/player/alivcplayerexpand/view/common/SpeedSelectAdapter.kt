/*
 * Binds each `CommonSelectBean` to one row, showing its name and styling the row by its `select`
 * flag. The selected item gets green bold text and a translucent green fill with a stroke. Every
 * other item gets white regular text and a faint white fill.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import android.graphics.Color
import android.graphics.Typeface
import com.aliyun.player.alivcplayerexpand.R
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpeedSelectAdapter() :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.speed_select_popup_item) {

    override fun convert(holder: BaseViewHolder, item: CommonSelectBean) {
        val tvName = holder.getView<ShapeTextView>(R.id.tv_name)
        tvName.text = item.itemName
        // Both branches set text colour, typeface, fill, stroke colour and stroke width. A
        // recycled row therefore never keeps the previous item's styling.
        if (item.select) {
            tvName.setTextColor(Color.parseColor("#009C26"))
            tvName.typeface = Typeface.DEFAULT_BOLD
            // The 8-digit hex strings are ARGB, so the leading pair sets opacity. If
            // `shapeBuilder` is null, only the text colour and typeface change.
            tvName.shapeBuilder?.setShapeSolidColor(Color.parseColor("#14009c26"))
                    ?.setShapeStrokeColor(Color.parseColor("#7a009f00"))
                    ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5f))
                    ?.into(tvName)
        } else {
            tvName.setTextColor(Color.parseColor("#FFFFFF"))
            tvName.typeface = Typeface.DEFAULT
            tvName.shapeBuilder?.setShapeSolidColor(Color.parseColor("#0fffffff"))
                    ?.setShapeStrokeColor(Color.parseColor("#00ffffff"))
                    ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5f))
                    ?.into(tvName)
        }
    }

}
