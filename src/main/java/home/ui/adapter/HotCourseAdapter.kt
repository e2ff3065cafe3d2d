/*
 * Binds a course card with its cover, name, brief, study count and price. The sale price and the
 * bought flag decide which of the price, price sign, free badge and study button are shown.
 */
package home.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.bean.HotCourseModular
import util.ViewUtils

class HotCourseAdapter : BaseQuickAdapter<HotCourseModular, BaseViewHolder>(R.layout.home_hot_course_item_layout) {

    override fun convert(holder: BaseViewHolder, item: HotCourseModular) {
        holder.getView<SimpleDraweeView>(R.id.sdv_course_cover).setImageURI(item.fCoverPicUrl)
        holder.setText(R.id.tv_course_name, item.fName)
        holder.setText(R.id.tv_course_teacher, item.fBrief)

        item.fSalePrice?.let {
            if (!TextUtils.isEmpty(item.fSalePrice)) {
                // The price and its sign are hidden when the price parses to zero or the course is
                // bought. For example, "0.00" hides both and shows the free badge, while "9.9"
                // with isBuy false shows them. toFloat throws NumberFormatException on text that
                // is not a number.
                holder.setGone(R.id.tv_course_price, item.fSalePrice?.toFloat() == 0.0f || item.isBuy)
                holder.setGone(me.goldze.mvvmhabit.R.id.tv_sign, item.fSalePrice?.toFloat() == 0.0f || item.isBuy)
                ViewUtils.setVisible(holder.getView<ImageView>(R.id.img_course_free), item.fSalePrice?.toFloat() == 0.0f)
            }
        }
        holder.setText(R.id.tv_course_study_count, item.buyCount + "人已学习")
        holder.setText(R.id.tv_course_price, item.fSalePrice)
        // The study button shows only for bought courses.
        holder.setGone(R.id.stv_study, !item.isBuy)
    }
}
