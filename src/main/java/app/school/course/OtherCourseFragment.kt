/*
 * Lists courses from the "otherTab" argument, each labelled for sign-up, with the same divider,
 * colour-block header and empty layout as the bought list. initParam reads the list, member flag
 * and mini program config; initView builds the adapter, tap handling and, for a non-empty list, a
 * footer; initData hands the list over. There is no child click here, and the id-to-view cache
 * works as in the bought list.
 */
package app.school.course

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.SchoolCourseBinding
import com.share.healthyproject.ui.login.WeChatHelper
import com.share.healthyproject.ui.school.SchoolModel
import com.share.healthyproject.ui.school.bean.Course
import com.share.healthyproject.ui.school.bean.MiniConfig
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import app.widget.ColorBlockFactory
import app.widget.DividerDecoration
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger

/**
 * 待报名和其它
 */
class OtherCourseFragment : BaseFragment<SchoolCourseBinding, SchoolModel>() {
    private var courses: ArrayList<Course>? = null
    private var miniConfig: MiniConfig? = null
    /**
     * Stays false without arguments, sending every tap to the mini program.
     */
    private var hasMember = false
    var viewCache: MutableMap<Int, View> = LinkedHashMap() //view缓存的map集合

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.school_course_layout
    }

    override fun initVariableId(): Int {
        return BR.vm //绑定变量id
    }

    /**
     * This is assigned in initView(). initData reads it, so initView() must run first or the lateinit access
     * throws.
     */
    private lateinit var mAdapter: CourseAdapter
    override fun initData() {
        // initParam() must run before this, or courses is still null and only the empty layout shows.
        mAdapter.setNewInstance(courses)
        mAdapter.setEmptyView(R.layout.school_empty_view)
    }

    override fun initView() {
        // Created first in this method because the header, listener and footer below all attach to
        // it.
        mAdapter = CourseAdapter()
        val recyclerView = binding.courseList
        recyclerView.setAdapter(mAdapter)
        val divider = DividerDecoration(getContext())
        divider.setDivider(Color.parseColor("#f8f8f8"), SizeUtils.dp2px(1f), 0f, 0f)
        divider.setSkipCount(0, 2)
        recyclerView.addItemDecoration(divider)

        val view = ColorBlockFactory.createColorBlockView(getContext(), 0f, "#f8f8f8")
        if (view != null) {
            mAdapter.addHeaderView(view)
        }

        // hasMember is read at tap time; members open the detail with the course's fUuid, which
        // may be null.
        mAdapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (hasMember) {
                val course: Course = mAdapter.getItem(position)
                val bundle = Bundle()
                bundle.putString("fUuid", course.fUuid)
                startActivity(CourseBoughtDetailActivity::class.java, bundle)
            } else { //点击条目，则拉起小程序
                // Sends "refresh_school" under the "WX_BACK_REFRESH_SCHOOL" token before
                // launching; with no miniConfig, originId and path are passed as null.
                Messenger.getDefault().send("refresh_school", "WX_BACK_REFRESH_SCHOOL")
                WeChatHelper.launchMiniProgram(context, miniConfig?.originId, miniConfig?.path)
            }
        }

        // Unlike the bought list, the footer is added here, so initParam() must run before initView(). Otherwise
        // courses is null and no footer appears.
        if (!courses.isNullOrEmpty()) {
            // Passes 10f to the factory where the bought list passes 1f; a null result adds no
            // footer.
            val defaultFooterView = ColorBlockFactory.createColorBlockView(getContext(), 10f, "#f8f8f8")
            if (defaultFooterView != null) {
                mAdapter.addFooterView(defaultFooterView)
            }
        }
    }

    override fun initParam() {
        courses = arguments?.getParcelableArrayList("otherTab")
        arguments?.let { hasMember = it.getBoolean("hasMember") }
        miniConfig = arguments?.getParcelable("appJumpMiniConfig")
    }

    /**
     * 清空缓存对象
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 获取对应IdView
     *
     * @param id Rec Id
     * @return 返回对应View
     */
    fun findCachedView(id: Int): View? {
        // A hit returns at once. A miss searches the root view and caches only a found view, so
        // absent ids are searched on every call, and null comes back when no view exists.
        var mCacheView = viewCache[id]
        if (null == mCacheView) { //如果获取不到View,在缓存里添加新的View
            view?.apply {
                mCacheView = findViewById(id)
                if (null != mCacheView) {
                    viewCache[id] = mCacheView!!
                }
            }
        }
        return mCacheView
    }

    override fun onDestroyView() {
        // Emptying the cache keeps later calls from returning views of the destroyed layout.
        super.onDestroyView()
        //清空缓存
        clearViewCache()
    }

}
