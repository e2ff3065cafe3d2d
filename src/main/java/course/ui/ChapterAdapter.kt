/*
 * Binds each course chapter to a list row: title margins and color, status icons, and a nested
 * CourseBoughtView of sub-chapters. Expansion state and the playing ID are read from MMKV on every
 * bind, so a rebind picks up changes to either. Tapping a chapter with sub-chapters toggles its
 * expansion and saves it. Tapping a leaf chapter sends its ID and name to the PlayerEventListener,
 * or shows a toast when it is not playable.
 */
package course.ui

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.player.PlayerEventListener
import util.ViewUtils
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.bean.Chapter
import com.share.healthyproject.ui.school.course.bought.CourseBoughtView
import com.share.healthyproject.utils.MmkvManager
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * The listener may be null; then taps on playable leaves do nothing, and CourseBoughtView also
 * receives null.
 */
class ChapterAdapter(private val listener: PlayerEventListener?) : BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.course_bought_list_item) {

    override fun convert(holder: BaseViewHolder, item: Chapter) {
        val itemPosition = getItemPosition(item)
        /** item背景 */
        val itemContainer = holder.getView<ShapeConstraintLayout>(R.id.item_container)
        // getDefItemCount counts data items only, not header or footer, so a lone chapter gets 6dp
        // rounded corners.
        if (getDefItemCount() == 1) {
            itemContainer.shapeBuilder?.setShapeCornersRadius(SizeUtils.dp2px(6f))?.into(itemContainer)
        }
        /** 顶部的空隙 */
        ViewUtils.setVisible(holder.getView(R.id.view_top), itemPosition == 0)
        /** 底部的分割线 */
        ViewUtils.setVisible(holder.getView(me.goldze.mvvmhabit.R.id.bottom_line), itemPosition != getDefItemCount() - 1)
        /* 标题 */
        val title = holder.getView<TextView>(me.goldze.mvvmhabit.R.id.tv_title)
        // New params are built on each bind. An audition chapter with no sub-chapters keeps 110dp
        // free at its end; every other chapter keeps 52dp.
        val title_lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        title_lp.marginStart = SizeUtils.dp2px(12f)
        if (item.fAudition) {
            if (item.subChapters.isNullOrEmpty()) {
                title_lp.marginEnd = SizeUtils.dp2px(110f)
            } else {
                title_lp.marginEnd = SizeUtils.dp2px(52f)
            }
        } else {
            title_lp.marginEnd = SizeUtils.dp2px(52f)
        }
        title_lp.addRule(RelativeLayout.CENTER_VERTICAL)
        title.layoutParams = title_lp
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, item.fName)
        var hasPlayingSubChapter = false
        // The title turns green when a sub-chapter's fUuid contains the stored playing ID and that
        // sub-chapter is in state DXX, XXZ or YXX or is an audition. The test is a substring
        // match, not equality.
        val uuid = MmkvManager.getMmkv().decodeString("VIDEO_PLAYING_FUUID")
        if (!item.subChapters.isNullOrEmpty()) {
            for (it in item.subChapters) {
                if (uuid != null && it.fUuid?.contains(uuid) == true && (it.state == "DXX" || it.state == "XXZ" || it.state == "YXX" || it.fAudition)) {
                    hasPlayingSubChapter = true
                }
            }
        }
        if (hasPlayingSubChapter) {
            title.setTextColor(Color.parseColor("#00A511"))
        } else {
            title.setTextColor(Color.parseColor("#000000"))
        }
        /* 子课程列表 */
        val courseBoughtView = holder.getView<CourseBoughtView>(R.id.course_bought_view)
        courseBoughtView.setChapters(item.subChapters, listener)
        /* 展开 */
        val extend = holder.getView<ImageView>(R.id.img_extend)
        ViewUtils.setVisible(extend, !item.subChapters.isNullOrEmpty())
        /* 免费 */
        val freeWatch = holder.getView<ShapeTextView>(R.id.stv_free_watch)
        /* 解锁 */
        val unlock = holder.getView<ImageView>(R.id.img_unlock)
        /* 播放 */
        val playing = holder.getView<ImageView>(R.id.img_playing)
        // Leaf chapters show one status icon: the playing icon for DXX, XXZ or YXX; otherwise the
        // free badge for an audition or the lock icon. Chapters with sub-chapters hide all three.
        if (item.subChapters.isNullOrEmpty()) {
            if (item.state == "DXX" || item.state == "XXZ" || item.state == "YXX") {
                ViewUtils.show(playing)
                ViewUtils.hide(freeWatch)
                ViewUtils.hide(unlock)
            } else {
                ViewUtils.hide(playing)
                ViewUtils.setVisible(freeWatch, item.fAudition)
                ViewUtils.setVisible(unlock, !item.fAudition)
            }
        } else {
            ViewUtils.hide(playing)
            ViewUtils.hide(unlock)
            ViewUtils.hide(freeWatch)
        }

        // The key is fUuid with "ixExtend" appended, and it defaults to collapsed. The click
        // handler below writes the same key.
        var ixExtend = MmkvManager.getMmkv().decodeBool(item.fUuid + "ixExtend", false)
        ViewUtils.setVisible(courseBoughtView, ixExtend)
        if (ixExtend) {
            extend.setImageResource(R.drawable.course_detail_ic_up)
        } else {
            extend.setImageResource(R.drawable.course_detail_ic_down)
        }

        // The debounced handler captures this local ixExtend, so repeated taps on the same bound
        // row flip it back and forth and store each new value.
        ClickUtils.applySingleDebouncing(holder.itemView) {
            val cl = item.subChapters
            if (!cl.isNullOrEmpty()) {
                ixExtend = !ixExtend
                ViewUtils.setVisible(courseBoughtView, ixExtend)
                MmkvManager.getMmkv().encode(item.fUuid + "ixExtend", ixExtend)
                if (ixExtend) {
                    extend.setImageResource(R.drawable.course_detail_ic_up)
                } else {
                    extend.setImageResource(R.drawable.course_detail_ic_down)
                }
            } else {
                if (cl.isNullOrEmpty()) {
                    // Same playable rule as the icons above; the trailing 0 goes to the listener
                    // unchanged.
                    if (item.state == "DXX" || item.state == "XXZ" || item.state == "YXX" || item.fAudition) {
                        listener?.onPlayerEvent(item.fUuid, item.fName, 0)
                    } else {
                        ToastUtils.showShort("课程还未解锁哦")
                    }
                }
            }

        }

    }

}
