/*
 * Lists courses already signed up for, read from the fragment arguments, with a divider, a
 * colour-block header, an empty layout and, when courses exist, a footer. initParam reads the
 * list, the member flag and the mini program config; initView builds the adapter and its
 * listeners; initData hands the list over. A row tap opens the course detail for members and
 * otherwise launches the mini program, while the write button opens the information form.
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
import com.share.healthyproject.ui.school.bean.BuyedCourse
import com.share.healthyproject.ui.school.bean.MiniConfig
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import com.share.healthyproject.ui.school.info.FillInformationActivity
import app.widget.ColorBlockFactory
import app.widget.DividerDecoration
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger

/**
 * 已报名
 */
class BoughtCourseFragment : BaseFragment<SchoolCourseBinding, SchoolModel>() {
    /**
     * Null when there are no arguments or they lack "boughtTab".
     */
    private var boughtCourses: ArrayList<BuyedCourse>? = null
    private var miniConfig: MiniConfig? = null
    /**
     * Stays false when the fragment has no arguments, so every tap then goes to the mini program.
     */
    private var hasMember = false
    /**
     * Filled only by findCachedView and emptied in onDestroyView.
     */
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
    private lateinit var mAdapter: BoughtCourseAdapter
    override fun initData() {
        // initParam() must run before this, or boughtCourses is still null. With no courses only the empty
        // layout shows.
        mAdapter.setNewInstance(boughtCourses)
        mAdapter.setEmptyView(R.layout.school_empty_view)
        // The footer is added only for a non-empty list, so an empty list shows just the empty
        // layout. The factory may return null, hence the check below.
        if (!boughtCourses.isNullOrEmpty()) {
            val defaultFooterView =
                ColorBlockFactory.createColorBlockView(getContext(), 1f, "#f8f8f8")
            if (defaultFooterView != null) {
                mAdapter.addFooterView(defaultFooterView)
            }
        }

    }

    override fun initView() {
        val recyclerView = binding.courseList
        val divider = DividerDecoration(getContext())
        divider.setDivider(Color.parseColor("#f8f8f8"), SizeUtils.dp2px(1f), 0f, 0f)
        divider.setSkipCount(0, 2)
        recyclerView.addItemDecoration(divider)
        mAdapter = BoughtCourseAdapter()
        recyclerView.setAdapter(mAdapter)

        val view = ColorBlockFactory.createColorBlockView(getContext(), 0f, "#f8f8f8")
        if (view != null) {
            mAdapter.addHeaderView(view)
        }

        // hasMember is read at tap time, so the value set in initParam decides the route; the
        // detail bundle carries the course's fUuid, which may be null.
        mAdapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (hasMember) {
                val buyedCourse: BuyedCourse = mAdapter.getItem(position)
                val bundle = Bundle()
                bundle.putString("fUuid", buyedCourse.course?.fUuid)
                startActivity(CourseBoughtDetailActivity::class.java, bundle)
            } else { //点击条目，则拉起小程序
                // Sends "refresh_school" under the "WX_BACK_REFRESH_SCHOOL" token before
                // launching; with no miniConfig, originId and path are passed as null.
                Messenger.getDefault().send("refresh_school", "WX_BACK_REFRESH_SCHOOL")
                WeChatHelper.launchMiniProgram(context, miniConfig?.originId, miniConfig?.path)
            }
        }

        // The child click listener below fires only for ids registered here, so stv_write must be
        // added first.
        mAdapter.addChildClickViewIds(R.id.stv_write)
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.stv_write) { //报名表
                val boughtCourse: BuyedCourse = mAdapter.getItem(position)
                val bundle = Bundle()
                // "COURSEID" is put only when the course and its id are non-null; otherwise the
                // form opens with an empty bundle.
                boughtCourse.course?.id?.let { bundle.putString("COURSEID", it) }
                startActivity(FillInformationActivity::class.java, bundle)
            }
        }


    }

    override fun initParam() {
        boughtCourses = arguments?.getParcelableArrayList("boughtTab")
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
        // A hit returns at once. A miss searches the fragment's root view and caches only a view
        // it finds, so absent ids are searched again on every call, and null comes back before the
        // view exists or after it is destroyed.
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
        // Emptying the cache here keeps later calls from returning views of the destroyed layout;
        // the next lookup searches the new one.
        super.onDestroyView()
        //清空缓存
        clearViewCache()
    }

}
