/*
 * Binds course study record rows from a list of strings; convert leaves each inflated row
 * unchanged, so the list only sets how many rows appear.
 */
package app.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R

class CourseRecordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_study_record_detail_item) {
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
