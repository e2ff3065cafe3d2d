/*
 * Shows a course detail screen: a collapsing header with the course cover, name and sign-up count,
 * above a two-tab pager for the course intro and the course catalog. initParam reads the course id
 * from the intent, initData asks SchoolModel to load the detail and builds the tab strip, and the
 * courseDetail observer fills the header and creates both tab fragments once data arrives.
 * Scrolling the AppBarLayout fades the top bar from transparent to white. The join button shows
 * only when a QR code URL is known, and its pop-up's join action hands the stored miniConfig to
 * WeChatHelper.launchMiniProgram.
 */
package com.share.healthyproject.ui.school.course.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseDetailLayoutBinding
import com.share.healthyproject.ui.login.WeChatHelper
import com.share.healthyproject.ui.school.SchoolModel
import com.share.healthyproject.ui.school.bean.CourseDetailBean
import com.share.healthyproject.ui.school.bean.CourseStage
import com.share.healthyproject.ui.school.bean.MiniConfig
import com.share.healthyproject.ui.school.view.JoinGroupPopView
import app.disease.DiseasePagerAdapter
import course.CourseIntroFragment
import course.CourseListFragment
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.statuspageview.MultiStatusView
import util.ViewUtils
import helper.EventTracker
import com.share.healthyproject.utils.ImageLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CourseDetailActivity : BaseActivity<CourseDetailLayoutBinding, SchoolModel>(),
    View.OnClickListener {

    /**
     * Rebuilt on every courseDetail emission; cleared first so repeated loads do not stack extra
     * pages.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Its size drives both the tab count and the fragment count; index 0 becomes the intro page
     * and every other index a catalog page.
     */
    private val tabTitles = arrayListOf("课程简介","课程目录")
    /**
     * Filled in initParam from the "fUuid" extra and may be null if the extra is missing; it is
     * sent to the request and to the catalog page as "sNo".
     */
    private var courseUuid: String? = ""

    /**
     * Only overwritten when a non-null stage arrives, so a later null stage keeps the earlier URL;
     * it decides whether the join button is visible.
     */
    private var qrCodeUrl: String? = ""
    /**
     * Replaced on each emission and can become null, in which case onJoin passes null origin id
     * and path.
     */
    private var miniConfig: MiniConfig? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_detail_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initView() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#ffffff")
            .init()

        // The cast requires relativeLayoutOne's parent to be a FrameLayout; the status bar height
        // as top margin keeps the header below the status bar that ImmersionBar styles.
        val layoutParams = binding.relativeLayoutOne.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)

        // Content under relativeLayoutOne stays in the status view's state until the observer
        // calls restoreContent.
        statusView = MultiStatusView(binding.relativeLayoutOne, true)


        // Widens the back button's touch area by 12dp on each side.
        ClickUtils.expandClickArea(binding.imageTwo, SizeUtils.dp2px(12f))

        // Both views route debounced clicks to onClick, so rapid taps do not finish twice or open
        // several pop-ups.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.imageTwo, binding.shapeLayout),
            this
        )


        addAppBarOffsetListener()
    }

    // 监听 AppBarLayout 的滚动偏移量变化
    private fun addAppBarOffsetListener() {
        // Example: with totalScrollRange 300 and verticalOffset -150, percentage is 0.5 and the
        // bar alpha is 127; at offset 0 the else branch keeps the bar fully transparent with the
        // white back icon.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                // 获取可滑动的范围
                val totalScrollRange = appBarLayout.totalScrollRange
                // Guards the division below against a zero range.
                if (totalScrollRange <= 0) {
                    LogUtils.e("可滑动的距离 Illegal")
                    return@OnOffsetChangedListener
                }

                // 计算滑动的百分比
                if (totalScrollRange >= Math.abs(verticalOffset) && Math.abs(verticalOffset) > 0) {
                    val percentage =
                        Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()
                    binding.relativeLayoutTwo.setBackgroundColor(
                        Color.argb(
                            (percentage * 255).toInt(),
                            255,
                            255,
                            255
                        )
                    )
                    // Once the header starts collapsing, the title and grey icon switch on at full
                    // opacity; only the background fades.
                    binding.textOne.setTextColor(Color.parseColor("#333333"))
                    binding.imageTwo.setBackgroundResource(R.drawable.course_detail_back_grey)
                } else {
                    binding.relativeLayoutTwo.setBackgroundColor(Color.parseColor("#00ffffff"))
                    binding.textOne.setTextColor(Color.parseColor("#00333333"))
                    binding.imageTwo.setBackgroundResource(R.drawable.course_detail_back_white)
                }
            })
    }

    override fun initData() {

        // The result arrives through the courseDetail observer; the tab strip needs only
        // tabTitles, so it can be built before data exists.
        viewModel.requestCourseDetail(courseUuid)
        setupTabIndicator()
    }

    override fun initParam() {
        courseUuid = intent?.getStringExtra("fUuid")
    }

    override fun initViewObservable() {

        // bean may be null; every read below uses safe calls, so a null result yields empty texts
        // and pages with null arguments.
        viewModel.courseDetail.observe(this) { bean ->

            statusView.restoreContent()
            miniConfig = bean?.appJumpMiniConfig
            bindCourseStage(bean?.courseStage)
            setupFragments(bean)
        }
    }

    private fun bindCourseStage(stage: CourseStage?) {

        binding.textThree.text = stage?.courseName
        binding.textOne.text = stage?.courseName

        // Runs only when the nested stage exists; cards fills the course_sign_count format string
        // and fCoursePicUrl is the header image.
        stage?.stage?.apply {
            binding.textTwo.text = String.format(
                getString(R.string.course_sign_count),
                cards
            )
            ImageLoader.load(binding.imageOne, fCoursePicUrl)
        }

        if (stage != null) {
            qrCodeUrl = stage.qrCodeUrl
        }
        // The check uses the stored field, so a URL from an earlier load keeps the button visible.
        ViewUtils.setVisible(
            binding.shapeLayout,
            !TextUtils.isEmpty(qrCodeUrl)
        )
    }

    private fun setupFragments(bean: CourseDetailBean?) {

        fragments.clear()

        tabTitles.forEachIndexed { index, _ ->

            val fragment = if (index == 0) {
                // The intro page gets only the detail image URL under "course_pic".
                CourseIntroFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "course_pic",
                            bean?.courseStage?.stage?.fDetailPicUrl
                        )
                    }
                }
            } else {
                // The catalog page gets the course list, this course's id, the class id, the QR
                // code URL and the mini-program config.
                CourseListFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(
                            "course_list",
                            bean?.courses
                        )
                        putString("sNo", courseUuid)
                        putString("sccNo", bean?.classResp?.fUuid)
                        putString("qrCode", bean?.courseStage?.qrCodeUrl)
                        putParcelable("appJumpMiniConfig", bean?.appJumpMiniConfig)
                    }
                }
            }
            fragments.add(fragment)
        }

        val pagerAdapter = DiseasePagerAdapter(
            supportFragmentManager,
            fragments
        )

        // With two pages this keeps both fragments alive instead of recreating them on swipe.
        binding.pager.offscreenPageLimit = fragments.size
        binding.pager.adapter = pagerAdapter

        // Binding lets pager scrolls drive the indicator's onSelected and onDeselected callbacks.
        ViewPagerHelper.bind(binding.indicator, binding.pager)
        // The screen opens on the catalog tab, index 1, rather than the intro.
        binding.pager.currentItem = 1
    }

    /**
     * 顶部tab指示器
     */
    private fun setupTabIndicator() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // Declared as locals so the change listener below captures this tab's own views.
                lateinit var tabTitleView: TextView
                lateinit var tabLine: ShapeTextView

                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                layoutParams.leftMargin = SizeUtils.dp2px(16f)

                // Inflated with no parent, so the FrameLayout params with the 16dp left margin are
                // applied through setContentView.
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.study_course_tab_item_layout, null)
                tabLine = itemView.requireViewById(R.id.stv_line)
                tabTitleView = itemView.requireViewById(R.id.tab_title)
                tabTitleView.text = tabTitles[index]

                titleView.setContentView(itemView, layoutParams)
                titleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {

                    // 未选中状态
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabTitleView.textSize = 16f
                        tabTitleView.setTextColor(Color.parseColor("#404040"))
                        ViewUtils.hide(tabLine)
                    }

                    // 选中状态
                    override fun onSelected(index: Int, totalCount: Int) {
                        tabTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabTitleView.textSize = 16f
                        tabTitleView.setTextColor(Color.parseColor("#009C26"))
                        ViewUtils.show(tabLine)
                    }

                    // onEnter and onLeave do nothing, so tab styles snap between states instead of
                    // blending during a swipe.
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        percent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        percent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                // Tapping a tab jumps to its page without the scroll animation.
                titleView.setOnClickListener {
                    binding.pager.setCurrentItem(
                        index,
                        false
                    )
                }
                return titleView
            }

            // Returning null leaves the navigator with no shared indicator; selection is shown by
            // each tab's own line.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        })

        binding.indicator.setNavigator(commonNavigator)
    }

    /**
     * Only the back button and the join layout are registered, so any other view is ignored.
     */
    override fun onClick(v: View?) {

        if (v == binding.imageTwo) {

            finish()
        } else if (v == binding.shapeLayout) {

            // The pop-up receives the stored qrCodeUrl.
            EventTracker.showJoinGroupPop(
                0,
                qrCodeUrl,
                object : JoinGroupPopView.OnJoinListener {
                    // Passes the origin id and path from the latest miniConfig, which may be null.
                    override fun onJoin() {
                        WeChatHelper.launchMiniProgram(
                            this@CourseDetailActivity,
                            miniConfig?.originId,
                            miniConfig?.path
                        )
                    }
                }
            )
        }
    }
}
