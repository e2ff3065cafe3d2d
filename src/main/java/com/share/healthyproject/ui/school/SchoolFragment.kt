/*
 * Shows the school screen: a header banner, a card for the first study stage, study statistics and
 * a three-page course pager with a custom tab strip. `initView` builds the tab strip and registers
 * message handlers once, and `initData` asks the view model to load, which can happen many times.
 * Each `schoolData` emission fills the statistics, renders the banner and stage card, and rebuilds
 * the pager from scratch. `currentTab` keeps the chosen page across those rebuilds, and
 * `needsRefresh` defers a reload until the fragment resumes after another screen.
 */
package com.share.healthyproject.ui.school

import app.disease.DiseasePagerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.SchoolBinding
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper
import com.share.healthyproject.ui.login.WeChatHelper
import com.share.healthyproject.ui.school.bean.SchoolData
import com.share.healthyproject.ui.school.bean.StudyLog
import com.share.healthyproject.ui.school.course.detail.CourseDetailActivity
import com.share.healthyproject.ui.school.course.record.StudyRecordActivity
import app.school.course.BoughtCourseFragment
import app.school.course.OtherCourseFragment
import util.ViewUtils
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import helper.EventTracker
import com.share.healthyproject.utils.ImageLoader

/**
 * 功能描述：学院Fragment
 *
 */
class SchoolFragment : BaseFragment<SchoolBinding, SchoolModel>() {
    /**
     * Holds the pages of the latest `setupViewPager` call and is cleared and refilled on every
     * load. The `TAB_SWITCH` handler treats an empty list as "pager not built yet".
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Its size sets both the number of pages and the number of tab titles. Index 0 becomes the
     * bought-courses page, and indexes 1 and 2 become other-course pages.
     */
    private val tabTitles = arrayListOf("已购课程", "进阶课", "高阶课")

    /**
     * Survives pager rebuilds so a reload reopens the same page. Page swipes, tab clicks and the
     * `TAB_SWITCH` message all update it.
     */
    private var currentTab = 0

    /**
     * Set just before opening an outside screen (mini program, live player, course detail).
     * `onResume` then reloads once and clears it.
     */
    private var needsRefresh = false

    /**
     * Kept as one field so `setupViewPager` can remove and re-add this same instance on every
     * rebuild without stacking copies.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            currentTab = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
    }

    private fun renderSchoolData(data: SchoolData) {
        // `constraintLayout` shows only when there are no stages, the reverse of the stage card
        // `constraintLayout2` below.
        ViewUtils.setVisible(binding.constraintLayout, data.stages.isNullOrEmpty())
        ImageLoader.load(binding.imageView3, data.appJumpMiniUrl)
        // Debounced so a double tap does not launch twice. If `appJumpMiniConfig` is null, both
        // mini program arguments are null.
        ClickUtils.applySingleDebouncing(binding.imageView3) {
            needsRefresh = true
            WeChatHelper.launchMiniProgram(
                context,
                data.appJumpMiniConfig?.originId,
                data.appJumpMiniConfig?.path
            )
        }
        if (data.stages.isNullOrEmpty()) {
            ViewUtils.hide(binding.constraintLayout2)
        } else {
            ViewUtils.show(binding.constraintLayout2)
            // Only the first stage is rendered, however many the list holds.
            val stage = data.stages.get(0)
            binding.textView2.text = stage.fCourseName
            binding.textView1.text = String.format(getString(R.string.course_count), stage.courseNum)
            binding.textView3.text =
                String.format(getString(R.string.course_sign_count), stage.cards)
            ImageLoader.load(binding.imageView1, stage.fCoverPicUrl)

            // An empty `fEnrollType` sends the user to the mini program. Otherwise the click is
            // tracked and opens either the live player (when `living`) or the course detail screen
            // keyed by `fUuid`.
            ClickUtils.applySingleDebouncing(binding.constraintLayout2) {
                needsRefresh = true
                if (TextUtils.isEmpty(stage.fEnrollType)) {
                    WeChatHelper.launchMiniProgram(
                        context,
                        data.appJumpMiniConfig?.originId,
                        data.appJumpMiniConfig?.path
                    )
                } else {
                    EventTracker.track()
                    // The bundle is read only in the non-live branch.
                    val bundle = Bundle()
                    bundle.putString("fUuid", stage.fUuid)
                    if (stage.living) {
                        val livingBean = LivingBean(
                            stage.fUuid,
                            stage.livingClassNo,
                            stage.livingCourseNo, stage.fStageName
                        )
                        LivePermissionHelper.openVideoPlayer(
                            livingBean,
                            activity
                        )
                    } else {
                        startActivity(
                            CourseDetailActivity::class.java,
                            bundle
                        )
                    }
                }
            }
            // Button state mirrors the click branches. Without an enroll type the button keeps
            // showing its text. With one, a live stage hides the button and shows the animated
            // live view instead.
            if (TextUtils.isEmpty(stage.fEnrollType)) {
                binding.shapeTextView.text = "立即报名"
            } else {
                ViewUtils.setVisible(binding.shapeTextView, !stage.living)
                binding.shapeTextView.text = "去学习"
                ViewUtils.setVisible(binding.livingView, stage.living)
                if (stage.living) binding.livingView.loadGif()
            }
        }
    }

    private fun openStudyRecord(view: View?) {
        startActivity(StudyRecordActivity::class.java)
    }

    /**
     * Runs on every emission, including null data, in which case each page gets null lists and no
     * `hasMember` key.
     */
    private fun setupViewPager(data: SchoolData?) {
        fragments.clear()
        var i = 0
        for (title in tabTitles) {
            // The post-increment gives 0, 1, 2 across the three titles: the first pass is the
            // bought page, the second reads `jinjieList`, and the third falls to `else` with
            // `gaojieList`.
            val fragment: Fragment = when (i++) {
                0 -> {
                    val bought = BoughtCourseFragment()
                    val args = Bundle()
                    args.putParcelableArrayList(
                        "boughtTab",
                        data?.buyedCourseList
                    )
                    // The key is written only for non-null data, so a page built from null data
                    // finds it absent rather than false.
                    if (data != null) {
                        args.putBoolean("hasMember", data.hasMember)
                    }
                    args.putParcelable("appJumpMiniConfig", data?.appJumpMiniConfig)
                    bought.arguments = args
                    bought
                }

                1 -> {
                    val jinjie = OtherCourseFragment()
                    val args = Bundle()
                    args.putParcelableArrayList(
                        "otherTab",
                        data?.jinjieList
                    )
                    if (data != null) {
                        args.putBoolean("hasMember", data.hasMember)
                    }
                    args.putParcelable("appJumpMiniConfig", data?.appJumpMiniConfig)
                    jinjie.arguments = args
                    jinjie
                }

                else -> {
                    val gaojie = OtherCourseFragment()
                    val args = Bundle()
                    args.putParcelableArrayList(
                        "otherTab",
                        data?.gaojieList
                    )
                    if (data != null) {
                        args.putBoolean("hasMember", data.hasMember)
                    }
                    args.putParcelable("appJumpMiniConfig", data?.appJumpMiniConfig)
                    gaojie.arguments = args
                    gaojie
                }
            }
            fragments.add(fragment)
        }
        // The last load's pages go, or the fragment manager hands them back under the same tags.
        val oldPages = childFragmentManager.fragments.filter { it.id == binding.viewPager.id }
        // The adapter is detached first so the pager stops referring to the pages about to be
        // removed.
        binding.viewPager.adapter = null
        // `commitNow` finishes the removal before the new adapter creates pages. Allowing state
        // loss keeps the call from throwing if it runs after the state is saved.
        childFragmentManager.beginTransaction().apply { oldPages.forEach { remove(it) } }.commitNowAllowingStateLoss()
        val adapter = DiseasePagerAdapter(childFragmentManager, fragments)
        // With three pages the limit is 3, so every page stays created while the user swipes.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Reapplies the saved tab. For example, after `TAB_SWITCH` sets `currentTab` to 1, the
        // rebuilt pager opens on the second page.
        binding.viewPager.currentItem = currentTab

        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Called once from `initView`. Title views are created per index when the navigator asks for
     * them, and they read the shared `tabTitles`.
     */
    private fun setupMagicIndicator() {
        val commonNavigator =
            CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabTitles.size
            // No indicator is drawn by the navigator. The underline is the `stv_line` view inside
            // each title, shown and hidden by `TabStyleListener`.
            override fun getIndicator(context: Context?): IPagerIndicator? = null
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The first title gets a 16dp left margin and the others 30dp. The underline is
                // likewise 64dp for the first title and 48dp for the rest.
                if (index == 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(16f)
                } else {
                    layoutParams.leftMargin = SizeUtils.dp2px(30f)
                }
                val parent = LayoutInflater.from(context)
                val inflate: View =
                    parent.inflate(R.layout.study_course_tab_item_layout, null)
                val view: ShapeTextView = inflate.requireViewById(R.id.stv_line)
                val title: TextView = inflate.requireViewById(R.id.tab_title)
                title.setText(tabTitles.get(index))
                commonPagerTitleView.setContentView(inflate, layoutParams)
                if (index == 0) {
                    view.setWidth(SizeUtils.dp2px(64f))
                } else {
                    view.setWidth(SizeUtils.dp2px(48f))
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(TabStyleListener(title, view))
                // Jumps without animation. `currentTab` is also set here directly, alongside the
                // page listener.
                commonPagerTitleView.setOnClickListener { v: View? ->
                    binding.viewPager.setCurrentItem(index, false)
                    currentTab = index
                }
                return commonPagerTitleView
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * Entry point for every reload: first display, unhiding, resume with `needsRefresh`, and
     * several messages. Results arrive through `initViewObservable`.
     */
    override fun initData() {
        viewModel.loadSchoolData()
    }

    /**
     * Assumes defaultStudyItems has at least three entries, in the order today's study, total days,
     * finished courses.
     */
    private fun updateStudyLog(studyLog: StudyLog?) {
        // With a null log the earlier values stay on screen.
        if (studyLog == null) return
        val list = viewModel.defaultStudyItems
        // The view model's default items are changed in place, then the same list is posted again
        // so the `studyList` observer re-renders it.
        list[0].time = studyLog.todayStudy
        list[1].time = studyLog.totalDays
        list[2].time = studyLog.finishCourse
        viewModel.studyList.setValue(viewModel.defaultStudyItems)
    }

    override fun initViewObservable() {
        // Each emission hides `relativeLayout`. Null data hides the stage card but still rebuilds
        // the pager with empty arguments.
        viewModel.schoolData.observe(this) { data: SchoolData? ->
            ViewUtils.hide(binding.relativeLayout)
            if (data != null) {
                updateStudyLog(data.studyLog)
                renderSchoolData(data)
            } else {
                ViewUtils.hide(binding.constraintLayout2)
            }
            setupViewPager(data)
        }
        viewModel.studyList.observe(this) { list ->
            binding.schoolStudyDataView.setData(list)
        }
        // Any loading event ends the pull-to-refresh animation, whatever the load's outcome.
        viewModel.loadingEvent.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun initView() {
        val layoutParams = binding.divider.layoutParams
        // Sizes the divider to the status bar height so content starts below it.
        layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this)
        setupMagicIndicator()
        ClickUtils.applySingleDebouncing(binding.tvCount) { view: View? ->
            openStudyRecord(
                view
            )
        }
        Messenger.getDefault().register(this, "CLOSE_ORDER_PAGE", String::class.java) { s ->
            initData()
        }
        Messenger.getDefault().register(this, "LIVE_STOP", String::class.java) { s ->
            initData()
        }
        // Only marks the screen as stale. The reload waits for the next `onResume`.
        Messenger.getDefault().register(this, "WX_BACK_REFRESH_SCHOOL", String::class.java) { s ->
            needsRefresh = true
        }

        // A matching string selects the second tab. If the pager is not built yet, the value is
        // applied later by `setupViewPager`.
        Messenger.getDefault().register(this, "TAB_SWITCH", String::class.java) { s ->
            if (TextUtils.equals("学堂", s)) {
                currentTab = 1
                if (fragments.isNotEmpty()) {
                    binding.viewPager.currentItem = currentTab
                }
            }
        }
        Messenger.getDefault().register(this, "FILL_INFO_AND_REFRESH", String::class.java) {
            initData()
        }
    }

    /**
     * Reloads every time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after starting the reload, so one return triggers one load.
        if (needsRefresh) {
            initData()
            needsRefresh = false
        }
    }

    /**
     * Switches a title between selected (bold, darker text, underline shown) and unselected
     * (normal weight, grey text, underline hidden). The text size stays 16 in both states.
     */
    private class TabStyleListener(
        private val tabTitleView: TextView,
        private val tabLine: ShapeTextView
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onDeselected(index: Int, totalCount: Int) {
            tabTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabTitleView.textSize = 16f
            tabTitleView.setTextColor(Color.parseColor("#404040"))
            ViewUtils.hide(tabLine)
        }

        override fun onSelected(index: Int, totalCount: Int) {
            tabTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabTitleView.textSize = 16f
            tabTitleView.setTextColor(Color.parseColor("#000000"))
            ViewUtils.show(tabLine)
        }

        /**
         * Nothing changes during a swipe. Styles flip only when selection settles.
         */
        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
    }

    /**
     * Supplies the layout resource that the base class inflates into `SchoolBinding`.
     */
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.school_layout

    /**
     * Binding variable id under which the base class sets the view model on the layout.
     */
    override fun initVariableId(): Int = BR.vm
}
