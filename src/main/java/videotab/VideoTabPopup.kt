/*
 * Full-screen-width popup listing tabs in a grid; tapping one reports its position to the listener
 * and closes the popup. Setters return the popup so calls can be chained, and outside touches
 * dismiss it.
 */
package videotab

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.circle.adapter.VideoTabAdapter
import app.widget.GridSpacingItemDecoration
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CircleVideoTabPopBinding
import com.share.healthyproject.ui.circle.bean.VideoTabItem

class VideoTabPopup(context: Activity) : PopupWindow(context) {
    private var adapter: VideoTabAdapter? = null
    private val activity: Activity = context

    /**
     * Optional; when null, a tap only dismisses the popup.
     */
    private var listener: OnTabClickListener? = null

    /**
     * Assigned in init ahead of the setupList call, which reads binding.list.
     */
    private val binding: CircleVideoTabPopBinding

    init {
        //设置宽
        width = ScreenUtils.getAppScreenWidth()

        //设置高
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        //设置外部是否可以点击
        isOutsideTouchable = true

        //设置获取焦点
        isFocusable = true

        //设置背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //设置动画
        animationStyle = R.style.PopAnimation

        //设置View
        val view = LayoutInflater.from(context).inflate(R.layout.circle_video_tab_pop, null, false)

        // 使用 ViewBinding 绑定实例
        binding = CircleVideoTabPopBinding.bind(view)

        //设置内容视图
        contentView = view

        setupList()
    }

    /**
     * getDimension returns pixels as a float and toInt truncates it, e.g. 31.5 becomes 31.
     */
    private fun setupList() {
        // 添加分割线
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                activity.resources.getDimension(com.wildma.swqualifier.R.dimen.dp_12).toInt(),
                true
            )
        )
        adapter = VideoTabAdapter()
        binding.list.adapter = adapter
        // adapter was assigned just above, so !! does not throw here.
        adapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            listener?.onTabClick(position)
            // The listener runs before dismiss, with the adapter position of the tapped item.
            dismiss()
        }
    }

    /**
     * 设置监听
     */
    fun setOnTabClickListener(listener: OnTabClickListener?): VideoTabPopup {
        this.listener = listener
        // Returning this allows setOnTabClickListener(...).setTabs(...) chains.
        return this
    }

    /**
     * 设置数据
     */
    fun setTabs(list: ArrayList<VideoTabItem>?): VideoTabPopup {
        // Replaces the adapter's items with list.
        adapter?.setNewInstance(list)
        return this
    }

    interface OnTabClickListener {
        fun onTabClick(position: Int)
    }
}
