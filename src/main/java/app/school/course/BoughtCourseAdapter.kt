/*
 * Binds each bought-course row. Name, brief and cover come from the nested course; the start-time
 * line, the status label and the write button with its line depend on the learn state and the
 * applicant flag. Each of these optional views is set on both branches because the quick adapter
 * reuses holders, and a value left from an earlier row would otherwise show.
 */
package app.school.course

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.BuyedCourse
import util.ViewUtils
import com.share.healthyproject.utils.ImageLoader

class BoughtCourseAdapter :
    BaseQuickAdapter<BuyedCourse, BaseViewHolder>(R.layout.school_course_bought_item_view) {

    override fun convert(holder: BaseViewHolder, item: BuyedCourse) {
        val course = item.course
        val learnState = item.learnState
        holder.setText(R.id.tv_course_name, course?.fName)
        val tvStartTime = holder.getView<TextView>(R.id.tv_start_time)
        val beginStartTime = course?.camp?.fBeginStartTime
        // The start time shows only when a begin time exists and the state is "DJS_CAMP_NO_START".
        // An empty or null time hides it whatever the state.
        if (TextUtils.isEmpty(beginStartTime)) {
            ViewUtils.hide(tvStartTime)
        } else {
            if (learnState?.state== "DJS_CAMP_NO_START") {
                ViewUtils.show(tvStartTime)
                tvStartTime.text = course?.camp?.fBeginStartTime + "开始上课"
            } else {
                ViewUtils.hide(tvStartTime)
            }
        }

        holder.setText(R.id.tv_course_count, course?.fBrief)
        val imageView = holder.getView<ImageView>(R.id.img_course)
        ImageLoader.load(imageView, course?.fCoverPicUrl)


        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // Any other state, including a null learn state, gets the "去学习" label.
        if (learnState?.state== "XXZ") { //学习中
            tvStatus.text = "学习中"
        } else {
            tvStatus.text = "去学习"
        }

        val stvWrite = holder.getView<SuperTextView>(R.id.stv_write)
        // This id comes from the SuperTextView library's resources, not the app's R.
        val line: View = holder.getView(com.allen.library.R.id.line)
        // Shown only for a non-null course whose applicant flag is true.
        if (course != null && course.applicant) {
            stvWrite.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
        } else {
            stvWrite.setVisibility(View.GONE)
            line.visibility = View.GONE
        }
    }

}
