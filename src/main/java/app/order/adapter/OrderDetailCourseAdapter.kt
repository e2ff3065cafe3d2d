/*
 * Binds OrderDetailCourse entries to course rows: cover through ImageLoader, name, yuan-prefixed
 * sale price and brief, plus a bottom divider that depends on the row's place in the list.
 */
package app.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.order.bean.OrderDetailCourse
import com.share.healthyproject.utils.ImageLoader
import util.ViewUtils

class OrderDetailCourseAdapter : BaseQuickAdapter<OrderDetailCourse, BaseViewHolder>(
    R.layout.order_detail_course_layout
) {
    override fun convert(holder: BaseViewHolder, item: OrderDetailCourse) {
        val imgCourse = holder.getView<ImageView>(R.id.img_course)
        ImageLoader.load(imgCourse, item.fCoverPicUrl)
        holder.setText(R.id.tv_course_name, item.fName)
        holder.setText(R.id.tv_price, "￥" + item.fSalePrice)
        holder.setText(R.id.tv_course_sign_count, item.fBrief)

        // The position comes from the adapter's data list rather than the holder, so it reflects
        // where this item sits in the data, for example 0 for the first course.
        val position = getItemPosition(item)
        // The divider is shown on every item except the first
        ViewUtils.setVisible(holder.getView(R.id.bottom_view), position != 0)
    }
}
