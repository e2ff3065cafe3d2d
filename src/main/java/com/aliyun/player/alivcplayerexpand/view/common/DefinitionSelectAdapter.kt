/*
 * Lists playback definition tracks, naming each through QualityItem and highlighting the track
 * whose vodDefinition matches the one passed in at construction.
 */
package com.aliyun.player.alivcplayerexpand.view.common

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import com.aliyun.player.alivcplayerexpand.R
import com.aliyun.player.alivcplayerexpand.view.quality.QualityItem
import com.aliyun.player.nativeclass.TrackInfo
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefinitionSelectAdapter(
    private val currentTrackInfo: TrackInfo?,
) : BaseQuickAdapter<TrackInfo, BaseViewHolder>(
    R.layout.definition_select_popup_item
) {
    override fun convert(holder: BaseViewHolder, item: TrackInfo) {
        val textView = holder.getView<ShapeTextView>(R.id.tv_name)
        val item2 = QualityItem.getItem(context, item.vodDefinition, false)
        textView.setText(item2.name)

        // TextUtils.equals treats two nulls as equal, so with no current track only items whose
        // vodDefinition is also null are highlighted.
        if (TextUtils.equals(currentTrackInfo?.vodDefinition, item.vodDefinition)) {
            textView.setTextColor(Color.parseColor("#009C26"))
            textView.typeface = Typeface.DEFAULT_BOLD

            // The selected row gets a light green fill with a half-dp green stroke.
            textView.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#14009c26"))
                ?.setShapeStrokeColor(Color.parseColor("#7a009f00"))
                ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5F))
                ?.into(textView)
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"))
            textView.typeface = Typeface.DEFAULT

            // The unselected stroke has zero alpha but the same half-dp width, so both states keep
            // the same size and only the selected one shows a border.
            textView.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#0fffffff"))
                ?.setShapeStrokeColor(Color.parseColor("#00ffffff"))
                ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5F))
                ?.into(textView)
        }
    }

}
