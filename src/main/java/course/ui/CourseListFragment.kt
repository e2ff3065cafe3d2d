/*
 * Shows a course's chapter outline in a RecyclerView through ChapterAdapter. newInstance stores
 * the chapter list and bought flag in arguments, and initParam reads them back. initView builds
 * the adapter with the chapter listener and adds spacer header and footer views, and initData
 * loads the stored list into it. Later outline changes arrive through updateChapters from
 * ChapterListView.
 */
package course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.player.ChapterListView
import app.widget.ColorBlockFactory
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseListBinding
import com.share.healthyproject.ui.school.SchoolModel
import com.share.healthyproject.ui.school.bean.Chapter
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity.ChapterSelectListener
import me.goldze.mvvmhabit.base.BaseFragment

class CourseListFragment : BaseFragment<CourseListBinding, SchoolModel>(), ChapterListView {

    companion object {
        /**
         * 传入课程大纲数据
         * @param chapterList 课程大纲数据
         */
        @JvmStatic
        fun newInstance(chapterList: ArrayList<Chapter>?,
                        courseBought: Boolean,
                        videoPlayerListener: ChapterSelectListener): CourseListFragment {
            val instance = CourseListFragment()
            // The listener is kept in a field, not in the arguments; a recreated instance looks
            // it up from its host.
            instance.videoListener = videoPlayerListener
            val args = Bundle()
            // A null list is stored as is, so initParam reads back null and the adapter stays
            // empty.
            args.putParcelableArrayList("course_list", chapterList)
            args.putBoolean("course_bought", courseBought)
            instance.arguments = args
            return instance
        }
    }

    private var adapter: ChapterAdapter? = null

    /* 课程大纲数据 */
    private var chapterList: ArrayList<Chapter>? = null
    /* 课程大纲点击监听 */
    private var videoListener: ChapterSelectListener? = null
    private var courseBought = false

    override fun initData() {
        // Until initView() creates the adapter, the null-safe call here does nothing.
        adapter?.setNewInstance(chapterList)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initView() {
        if (videoListener == null) {
            // Fallback for a recreated fragment: the listener is built from the host
            // CourseBoughtDetailActivity. Any other host leaves it null, and the adapter then has
            // nothing to notify.
            videoListener = (activity as? CourseBoughtDetailActivity)?.ChapterSelectListener()
        }
        adapter = ChapterAdapter(videoListener)
        binding.recyclerView.adapter = adapter
        addHeaderAndFooter()
    }

    override fun initParam() {
        arguments?.let {
            chapterList = it.getParcelableArrayList("course_list")
            courseBought = it.getBoolean("course_bought", false)
        }
    }

    /**
     * This acts only once the adapter holds chapters; earlier updates are dropped. An empty list
     * keeps the current rows and rebinds them, which re-reads the playing ID and expansion state;
     * a non-empty list replaces the data.
     */
    override fun updateChapters(mChapterList: ArrayList<Chapter>) {
        if (!adapter?.data.isNullOrEmpty()) {
            if (mChapterList.isEmpty()) {
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.setNewInstance(mChapterList)
            }
        }
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.course_list_layout
    }

    /**
     * Adds one 12dp #f8f8f8 header spacer. The footer is 12dp for a bought course and 50dp
     * otherwise. Each call adds more views; initView, which also creates a new adapter, is the
     * only caller.
     */
    private fun addHeaderAndFooter() {
        val headerView: View? = ColorBlockFactory.createColorBlockView(context, 12f, "#f8f8f8")
        if (headerView != null) {
            adapter?.addHeaderView(headerView)
        }
        if (courseBought) {
            val footerViews: View? = ColorBlockFactory.createColorBlockView(context, 12f, "#f8f8f8")
            if (footerViews != null) {
                adapter?.addFooterView(footerViews)
            }
        }else{
            val footerViews: View? = ColorBlockFactory.createColorBlockView(context, 50f, "#f8f8f8")
            if (footerViews != null) {
                adapter?.addFooterView(footerViews)
            }
        }
    }

}
