/*
 * Binds each SubChapter to one row of the catalogue popup list, filling in the name, the duration
 * and a status text, showing either a lock icon or a divider depending on state, and styling the
 * row whose fUuid matches playingUuid. BaseQuickAdapter calls convert for every row it binds, and
 * rows are recycled, so each branch sets every colour, typeface and shape it touches. This keeps
 * one item's styling from carrying over to the next. The playing check runs last, so its status
 * text replaces the progress text.
 */
package app.catalogue

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeLinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.SubChapter
import util.ViewUtils

/**
 * playingUuid is a private val fixed at construction, so the highlighted row only changes with a
 * new adapter instance.
 */
class CatalogueSelectAdapter(private val playingUuid: String? = "") :
    BaseQuickAdapter<SubChapter, BaseViewHolder>(R.layout.catalogue_select_popup_item) {

    override fun convert(holder: BaseViewHolder, item: SubChapter) {
        val name = holder.getView<TextView>(R.id.tv_name)
        val total_time = holder.getView<TextView>(R.id.tv_total_time)
        val status = holder.getView<TextView>(R.id.tv_status)
        val ctl_container = holder.getView<ShapeConstraintLayout>(R.id.ctl_container)
        val view_line = holder.getView<ShapeLinearLayout>(R.id.view_line)
        val img_unlock = holder.getView<ImageView>(R.id.img_unlock)

        name.text = item.fName
        total_time.text = item.durationMinute
        if (item.state == "YXX") {
            status.text = "已学完"
        } else {
            // A null percent counts as 0. For example, 0.456 × 100 = 45.6, which toInt truncates
            // to "45%". Any value not above 0 clears the text, so a recycled row shows no stale
            // progress.
            val percent = item.percent ?: 0F
            if (percent > 0) {
                status.text = "${(percent * 100).toInt()}%"
            } else {
                status.text = ""
            }
        }

        val isPlaying = TextUtils.equals(playingUuid, item.fUuid)
        // 可学习的章节隐藏锁图标并显示分隔线，其余显示锁图标
        if (item.state == "DXX" || item.state == "XXZ" || item.state == "YXX" || item.fAudition) {
            ViewUtils.hide(img_unlock)
            ViewUtils.show(view_line)
        } else {
            // Any other state value, null included, takes this branch when fAudition is false.
            ViewUtils.show(img_unlock)
            ViewUtils.hide(view_line)
        }

        //正在播放
        if (isPlaying) {
            // Overwrites whatever status text the state branch set above, including the finished
            // label.
            status.text = "正在播放"
            name.setTextColor(Color.parseColor("#009C26"))
            total_time.setTextColor(Color.parseColor("#009C26"))
            status.setTextColor(Color.parseColor("#009C26"))
            name.setTypeface(Typeface.DEFAULT_BOLD)
            // When shapeBuilder is null, the safe-call chain does nothing and the container keeps
            // whatever shape it had before.
            ctl_container.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#14009c26"))
                ?.setShapeStrokeColor(Color.parseColor("#7a009f00"))
                ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5f))
                ?.into(ctl_container)
            view_line.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#30009C26"))
                ?.into(view_line)
        } else {
            // Resets the non-playing look explicitly, because a recycled row may still carry the
            // playing colours and bold typeface.
            name.setTextColor(Color.parseColor("#FFFFFF"))
            total_time.setTextColor(Color.parseColor("#FFFFFF"))
            status.setTextColor(Color.parseColor("#FFFFFF"))
            name.setTypeface(Typeface.DEFAULT)
            ctl_container.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#0fffffff"))
                ?.setShapeStrokeColor(Color.parseColor("#00ffffff"))
                ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5f))
                ?.into(ctl_container)
            view_line.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#30ffffff"))
                ?.into(view_line)
        }
    }
}
