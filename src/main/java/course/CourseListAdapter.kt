/*
 * Binds each Course into a list row whose look depends on item.state. Per the inline comments, 1
 * is live, 2 and 3 are ended or playback, and -1 and 0 are not started. Live rows get a tinted
 * fill with a 1dp stroke, and every other state gets a white fill and stroke. Several status
 * layouts are shown or hidden by state, and the when block picks the status icon background.
 */
package course

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.allen.library.shape.ShapeConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.Course
import com.share.healthyproject.ui.school.view.LivingView
import util.ViewUtils

class CourseListAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.course_list_item) {

    override fun convert(holder: BaseViewHolder, item: Course) {
        val container = holder.getView<ShapeConstraintLayout>(com.allen.library.R.id.container)
        // Both branches rewrite the shape because rows are recycled. Without the else branch, a
        // reused live row would keep its highlight.
        if (item.state == 1) {
            container.shapeBuilder?.run {
                setShapeSolidColor(Color.parseColor("#F1FBF2"))
                    ?.setShapeStrokeColor(Color.parseColor("#83C689"))
                    ?.setShapeStrokeWidth(SizeUtils.dp2px(1f))
            }?.into(container)
        } else {
            container.shapeBuilder?.run {
                setShapeSolidColor(Color.parseColor("#ffffff"))?.setShapeStrokeColor(Color.parseColor("#ffffff"))
            }?.into(container)
        }
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title,item.name)

        val imgVideoStatus = holder.getView<ImageView>(R.id.img_video_status)
        val llPlayBack = holder.getView<LinearLayout>(R.id.ll_watch_play_back)
        val llRPlaying = holder.getView<LivingView>(R.id.ll_playing_right)
        // The watch-playback link appears only for state 3, whereas the ended/playback status
        // block below covers both 2 and 3.
        ViewUtils.setVisible(llPlayBack, item.state == 3)
        ViewUtils.setVisible(llRPlaying, item.state == 1)
        // The GIF is loaded again on every bind of a live row.
        if (item.state == 1){
           llRPlaying.loadGif()
        }
        val llPlayBackStatus = holder.getView<LinearLayout>(R.id.ll_play_back)
        val llPlaying = holder.getView<LinearLayout>(R.id.ll_playing)
        val llWaitPlay = holder.getView<LinearLayout>(R.id.ll_play_wait)
        ViewUtils.setVisible(llPlayBackStatus, item.state == 2 || item.state == 3)
        // tv_video_time is set for every state, even when its layout is hidden.
        holder.setText(R.id.tv_video_time, item.startTime)
        ViewUtils.setVisible(llPlaying, item.state == 1)
        // Example: state 0 shows only llWaitPlay. A state outside -1..3, such as 5, hides all
        // three status layouts and gets the wait icon from the else branch.
        ViewUtils.setVisible(llWaitPlay, item.state == -1 || item.state==0 )
        when(item.state){
            1->{ //直播中
                imgVideoStatus.setBackgroundResource(R.drawable.course_video_playing)
                // The anchor name goes to tv_teacher for live rows and to tv_anchor for
                // not-started rows.
                holder.setText(R.id.tv_teacher, item.anchor)
            }

            2,3->{ //已结束和回放
                imgVideoStatus.setBackgroundResource(R.drawable.course_video_play_back)
            }

            -1,0->{ //未开始
                holder.setText(R.id.tv_anchor, item.anchor)
                holder.setText(R.id.tv_start_time, item.startTime)
                imgVideoStatus.setBackgroundResource(R.drawable.course_video_wait)
            }
            else->{
                imgVideoStatus.setBackgroundResource(R.drawable.course_video_wait)
            }
       }
    }
}
