/*
 * Binds each course row to its name, brief and cover image, plus a fixed "去报名" status label; with
 * no state-driven views, nothing needs resetting when holders are reused.
 */
package app.school.course

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.Course
import com.share.healthyproject.utils.ImageLoader

class CourseAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.school_course_item_view) {


    override fun convert(holder: BaseViewHolder, course: Course) {
        holder.setText(R.id.tv_course_name, course.fName)
        holder.setText(R.id.tv_course_count, course.fBrief)
        holder.setText(R.id.tv_status, "去报名")
        val imageView = holder.getView<ImageView>(R.id.img_course)
        ImageLoader.load(imageView, course.fCoverPicUrl)
    }

}
