/*
 * Renders video tab chips, colouring each one by its checked flag and showing meridianName as the
 * label.
 */
package app.circle.adapter

import android.graphics.Color
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.circle.bean.VideoTabItem

class VideoTabAdapter : BaseQuickAdapter<VideoTabItem, BaseViewHolder>(
    R.layout.circle_video_tab_item
)  {

    override fun convert(holder: BaseViewHolder, item: VideoTabItem) {

        val view = holder.getView<ShapeTextView>(R.id.tv_item_name)

        // Text colour and shape fill are set in both branches because rows are recycled, and a
        // chip must lose the checked green once it is unchecked again.
        if (item.checked) {
            view.setTextColor(Color.parseColor("#7BA23F"))

            view.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#1f7BA23F"))
                ?.into(view)

        } else {
            view.setTextColor(Color.parseColor("#676767"))

            view.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#F5F5F5"))
                ?.into(view)

        }
        view.text = item.meridianName
    }
}
