/*
 * Builds a vertical list of chapter rows for a bought course, inflating one row per SubChapter and
 * sending taps on playable chapters to a PlayerEventListener. setChapters clears the layout and
 * stores the list. For each item it fills in the name, progress text and duration, then styles the
 * row as playing, unlocked, free trial or locked. The playing row is the one whose fUuid matches
 * the value stored in MMKV under VIDEO_PLAYING_FUUID, so calling setChapters again after that
 * value changes moves the highlight. Taps are debounced and checked again in onChapterClick.
 */
package com.share.healthyproject.ui.school.course.bought

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseBoughtListItemDetailBinding
import com.share.healthyproject.ui.school.bean.SubChapter
import com.share.healthyproject.utils.MmkvManager
import util.ViewUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import app.player.PlayerEventListener

class CourseBoughtView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Keeps the last non-empty list; a null or empty call clears the views but leaves this field
     * unchanged.
     */
    private var chapters: ArrayList<SubChapter> = arrayListOf()

    init {
        setBackgroundResource(R.color.white)
        orientation = VERTICAL
    }

    /**
     * A tap plays the chapter when it is a trial chapter or in one of the three unlocked states;
     * any other state, including null, only shows the still-locked toast. itemView is not used.
     */
    private fun onChapterClick(
        item: SubChapter, listener: PlayerEventListener?, itemView: View
    ) {
        when {
            item.fAudition || item.state == "DXX" || item.state == "XXZ" || item.state == "YXX" -> {
                //放行(可试看or待上/学习中/已学完)
                listener?.onPlayerEvent(item.fUuid, item.fName, item.fResourceDuration)
            }
            else -> {
                ToastUtils.showShort("课程还未解锁哦")
            }
        }
    }

    fun setChapters(_chapters: ArrayList<SubChapter>?, listener: PlayerEventListener?) {
        // Views are removed before the empty check, so a null or empty list leaves the layout
        // blank.
        removeAllViews()
        if (_chapters.isNullOrEmpty()) {
            return
        }
        chapters = _chapters
        _chapters.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.course_bought_list_item_detail, null, false)
            val binding = CourseBoughtListItemDetailBinding.bind(view)
            binding.tvName.text = item.fName
            if (item.state == "YXX") {
                //已学完
                binding.tvStatus.text = "已学完"
            } else {
                // A null percent counts as zero; percent is a fraction, so 0.456 shows as 45%
                // because toInt truncates.
                val percent = item.percent ?: 0f
                if (percent > 0) {
                    //学习中
                    binding.tvStatus.text = "${(percent * 100).toInt()}%"
                } else {
                    binding.tvStatus.text = ""
                }
            }
            // Reads the currently playing chapter uuid again for each row.
            val playingUuid = MmkvManager.getMmkv()
                .decodeString("VIDEO_PLAYING_FUUID")
            // For an unlocked row that is playing, the playing text replaces any status set above,
            // even the completed label, and the row gets the green stroke and green play icon.
            // Other unlocked rows get no stroke and the normal play icon.
            if (item.state == "DXX" || item.state == "XXZ" || item.state == "YXX") {
                //已解锁(待上/学习中/已学完）
                if (TextUtils.equals(playingUuid, item.fUuid)) {
                    //播放中
                    binding.tvStatus.text = "正在播放"
                    binding.tvName.setTextColor(Color.parseColor("#00A511"))
                    binding.rlContainer.shapeBuilder
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5F))
                        ?.setShapeStrokeColor(Color.parseColor("#00A511"))
                        ?.into(binding.rlContainer)
                    binding.imgExtend.setBackgroundResource(R.drawable.course_video_play_back_green)
                } else {
                    binding.tvName.setTextColor(Color.parseColor("#000000"))
                    binding.rlContainer.shapeBuilder
                        ?.setShapeStrokeWidth(0)
                        ?.setShapeStrokeColor(Color.parseColor("#ffffff"))
                        ?.into(binding.rlContainer)
                    binding.imgExtend.setBackgroundResource(R.drawable.course_video_play_back)
                }
            } else {
                // A locked trial chapter is styled like an unlocked one and also shows the
                // free-watch tag. Other locked rows get the wait icon and have the tag hidden.
                // Unlocked rows never change the tag's visibility.
                if (item.fAudition) {
                    if (TextUtils.equals(playingUuid, item.fUuid)) {
                        //播放中
                        binding.tvStatus.text = "正在播放"
                        binding.tvName.setTextColor(Color.parseColor("#00A511"))
                        binding.rlContainer.shapeBuilder
                            ?.setShapeStrokeWidth(SizeUtils.dp2px(0.5F))
                            ?.setShapeStrokeColor(Color.parseColor("#00A511"))
                            ?.into(binding.rlContainer)
                        binding.imgExtend.setBackgroundResource(R.drawable.course_video_play_back_green)

                    } else {
                        binding.tvName.setTextColor(Color.parseColor("#000000"))
                        binding.rlContainer.shapeBuilder
                            ?.setShapeStrokeWidth(0)
                            ?.setShapeStrokeColor(Color.parseColor("#ffffff"))
                            ?.into(binding.rlContainer)
                        binding.imgExtend.setBackgroundResource(R.drawable.course_video_play_back)
                    }
                    //免费观看
                    ViewUtils.show(binding.stvFreeWatch)
                } else {
                    binding.tvName.setTextColor(Color.parseColor("#000000"))
                    binding.rlContainer.shapeBuilder
                        ?.setShapeStrokeWidth(0)
                        ?.setShapeStrokeColor(Color.parseColor("#ffffff"))
                        ?.into(binding.rlContainer)
                    binding.imgExtend.setBackgroundResource(R.drawable.course_video_wait)
                    //非免费观看
                    ViewUtils.hide(binding.stvFreeWatch)
                }
            }
            binding.tvVideoTime.text = item.durationMinute
            // Each row is 106dp tall, with 12dp side margins and a 10dp top margin. Only the last
            // row gets a 10dp bottom margin; in a three-item list that is index 2.
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            lp.height = SizeUtils.dp2px(106f)
            val l = if (index == _chapters.size - 1) SizeUtils.dp2px(10f) else 0
            lp.setMargins(SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), l)
            view.layoutParams = lp
            // Debouncing drops rapid repeat taps, so one quick burst of taps fires at most one
            // player event.
            ClickUtils.applySingleDebouncing(view) {
                onChapterClick(item, listener, it)
            }
            addView(view)
        }
    }
}
