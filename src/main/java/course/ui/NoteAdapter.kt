/*
 * Binds one note per row: chapter and sub-chapter names, the note text, and its seek time.
 */
package course.ui

import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.NoteBean

class NoteAdapter : BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.course_note_list_item_layout) {

    override fun convert(holder: BaseViewHolder, item: NoteBean) {
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, item.chapterName)
        // seekTime is treated as seconds and scaled to milliseconds for formatMs, so 75 becomes
        // 75000.
        holder.setText(R.id.tv_time, TimeFormater.formatMs(item.seekTime * 1000))
        holder.setText(R.id.tv_sub_title, item.subChapterName)
        holder.setText(me.goldze.mvvmhabit.R.id.tv_content, item.note)
    }

}
