/*
 * Hosts five tab fragments in a single container and switches among them by showing one and hiding
 * the rest, capping hidden fragments at STARTED so only the visible one reaches RESUMED. Tab
 * changes come from the bottom CommonNavigator bar or from a "TAB_SWITCH" message carrying a tab
 * title, and both paths go through selectTab. On the first two tabs a floating course card is
 * rebuilt from a chapter JSON and watched seconds stored in MMKV, and the user can dismiss it. Two
 * back presses within 2 s exit the app, and every touch event is first offered to registered
 * TouchInterceptors.
 */
package com.share.healthyproject.ui.main

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ActivityMainBinding
import com.share.healthyproject.databinding.MainTabItemBinding
import com.share.healthyproject.jPush.PushHelper
import com.share.healthyproject.ui.disease.DiseaseFragment2
import com.share.healthyproject.ui.home.HomeFragment
import com.share.healthyproject.ui.mine.MineFragment
import com.share.healthyproject.ui.school.SchoolFragment
import com.share.healthyproject.ui.school.bean.HomeChapter
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import com.share.healthyproject.update.UpdateManager
import com.share.healthyproject.utils.MmkvManager
import app.circle.CircleFragment
import app.factory.ViewModelFactory
import app.fragment.EmptyPagerTitleListener
import app.fragment.TouchInterceptor
import helper.EventTracker
import util.ViewUtils
import com.umeng.analytics.MobclickAgent
import kotlin.properties.Delegates
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.ToastUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Filled in initFragments. Its order must match tabTitles, tabIconNormal and tabIconSelected,
     * because all four are indexed by the same tab index.
     */
    private lateinit var mFragments: Array<Fragment>
    /**
     * Set both by the title listener's onSelected and by selectTab. Values below 2 (home and
     * school) are the only ones that allow the course card.
     */
    private var currentTab = 0
    /**
     * Set when the user closes the card and cleared again by the "COURSE_HOME_SHOW" message.
     */
    private var isCourseHomeDismissed = false
    private val touchListeners = ArrayList<TouchInterceptor>(2)
    /**
     * Changed through setCourseHomeEnabled and read by updateCourseHomeCard.
     */
    private var shouldShowCourseHome = true


    /**
     * Each assignment is compared with the previous press. For presses at 10000 and 11500 ms the
     * gap is 1500, which is under 2000, so analytics are flushed and the app exits. The first
     * press is compared with 0, so it only shows the toast.
     */
    private var mBackPressTime by Delegates.observable(0L) { _, old, new ->
        if (new - old < 2000) {
            MobclickAgent.onKillProcess(this)
            EventTracker.flush()
            AppUtils.exitApp()//完全退出app

        } else {
            ToastUtils.showShort("再按一次退出程序")
        }

    }

    override fun initViewModel(): MainViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance()).get(MainViewModel::class.java)
    }


    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        // The push alias is the user's phone number.
        PushHelper.setAlias(viewModel.getUserPhone())
        updateCourseHomeCard()
        UpdateManager.checkUpdateDelayed(this, 4000L, false)
    }


    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        initFragments()
        Messenger.getDefault().register(this, "CLOSE_MAIN_PAGE", String::class.java) {
            finish()
        }
        // The payload is a tab title, so "学堂" maps to index 1. A title that is not in tabTitles
        // gives -1 and is ignored.
        Messenger.getDefault().register(this, "TAB_SWITCH", String::class.java) {
            val index = tabTitles.indexOf(it)
            if (index > -1) {
                selectTab(index, index)
            }
        }
        Messenger.getDefault().register(this, "COURSE_HOME_SHOW", String::class.java) {
            // Clears both blocking flags so the card is evaluated from stored data again.
            isCourseHomeDismissed = false
            shouldShowCourseHome = true
            updateCourseHomeCard()
        }
    }


    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly; the observer on
        // mBackPressTime decides what happens.
        mBackPressTime = System.currentTimeMillis()
    }

    private fun updateCourseHomeCard() {
        // Every branch that fails a check hides ctlContainer, so the card is visible only when all
        // the stored data checks pass.
        if (currentTab < 2 && shouldShowCourseHome && (!isCourseHomeDismissed)) {
            // A missing flag decodes as false in MMKV, so the card stays hidden until something
            // stores true.
            if (MmkvManager.getMmkv().decodeBool("COURSE_HOME_IS_SHOW").not()) {
                ViewUtils.hide(binding.ctlContainer)
                return
            }
            val chapterStr = MmkvManager.getMmkv().decodeString("COURSE_HOME")
            if (TextUtils.isEmpty(chapterStr)) {
                ViewUtils.hide(binding.ctlContainer)
                return
            }
            val chapter = GsonUtils.fromJson(chapterStr, HomeChapter::class.java)
            // A chapter without fUuid is treated as absent, because that uuid is also the key for
            // the watched-seconds value.
            if (chapter != null && TextUtils.isEmpty(chapter.fUuid).not()) {
                ViewUtils.show(binding.ctlContainer)
                binding.avatarImage.setImageURI(chapter.fCoverUrl);
                binding.titleText.text = chapter.fName
                binding.progressBar.setMax(100)
                // Watched seconds are stored under the chapter uuid, and -1 marks the chapter as
                // finished. For 90 of 300 seconds the progress is 30f. A duration of 0 or less
                // leaves the bar untouched, which avoids dividing by zero.
                val watchedSecond = MmkvManager.getMmkv().decodeInt(chapter.fUuid)
                if (chapter.fResourceDuration > 0) {
                    if (watchedSecond == -1) {//已看完
                        binding.progressBar.progress = 100f
                    } else {
                        val totalSecond = chapter.fResourceDuration
                        val progress = (watchedSecond.toFloat() / totalSecond) * 100f
                        binding.progressBar.progress = progress
                    }
                }
                // Enlarges the touch area of the small close icon by 10 dp.
                ClickUtils.expandClickArea(binding.tabIcon, SizeUtils.dp2px(10f))
                // Closing writes showItem=false and COURSE_HOME_IS_SHOW=false, so later calls
                // leave through the early hide branch until the flag is written true again.
                ClickUtils.applySingleDebouncing(binding.tabIcon) {
                    isCourseHomeDismissed = true
                    ViewUtils.hide(binding.ctlContainer)
                    chapter.showItem = false
                    MmkvManager.getMmkv().encode("COURSE_HOME", GsonUtils.toJson(chapter))
                    MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", false)
                }
                // Tapping the card opens the course detail screen with the course uuid, the
                // chapter uuid and the chapter object.
                ClickUtils.applySingleDebouncing(binding.ctlContainer) {
                    //跳转章节详情
                    with(Bundle()) {
                        putString("fUuid", chapter.fCourseUuid)
                        putString("HOME_PLAYING_FUUID", chapter.fUuid)
                        putParcelable("chapter", chapter)
                        startActivity(CourseBoughtDetailActivity::class.java, this)
                    }
                }
            } else {
                ViewUtils.hide(binding.ctlContainer)
            }
        } else {
            ViewUtils.hide(binding.ctlContainer)

        }
    }

    private fun initFragments() {
        // Reuses fragments that the FragmentManager restored under their class-name tag, so
        // recreating the activity does not add a second copy of each tab.
        mFragments = arrayOf(
            supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) ?: HomeFragment(),
            supportFragmentManager.findFragmentByTag(SchoolFragment::class.java.name) ?: SchoolFragment(),
            supportFragmentManager.findFragmentByTag(CircleFragment::class.java.name) ?: CircleFragment(),
            supportFragmentManager.findFragmentByTag(DiseaseFragment2::class.java.name) ?: DiseaseFragment2(),
            supportFragmentManager.findFragmentByTag(MineFragment::class.java.name) ?: MineFragment(),
        )
        setupFragments(0)
        initMagicIndicator()
    }

    /**
     * Fragments not yet added are added with the same class-name tag that initFragments looks up.
     * The fragment at position is shown and resumed, and the others are hidden and capped at
     * STARTED. An empty array throws.
     */
    private fun setupFragments(position: Int = 0) {
        if (mFragments.isEmpty()) {
            throw IllegalStateException("fragments must not empty")
        }
        supportFragmentManager.beginTransaction().apply {
            mFragments.forEachIndexed { index, fragment ->
                if (!fragment.isAdded) {
                    add(R.id.fragment_container, fragment, fragment::class.java.name)
                }
                if (position == index) {
                    show(fragment)
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    hide(fragment)
                    setMaxLifecycle(fragment, Lifecycle.State.STARTED)

                }
            }
        }.commit()
    }

    /**
     * Moves the indicator's selection from code so that title listeners fire without the user
     * clicking.
     */
    private val magicIndicatorHelper = FragmentContainerHelper()
    /**
     * These strings are both the visible labels and the lookup keys for "TAB_SWITCH" messages.
     */
    private val tabTitles = arrayOf("首页", "学堂", "文章", "调养", "我的")
    private val tabIconNormal = arrayOf(
        R.drawable.tab_home_normal,
        R.drawable.tab_school_normal,
        R.drawable.tab_circle_normal,
        R.drawable.tab_nurse_normal,
        R.drawable.tab_my_normal,
    )
    private val tabIconSelected = arrayOf(
        R.drawable.tab_home_default,
        R.drawable.tab_school_default,
        R.drawable.tab_circle_default,
        R.drawable.tab_nurse_default,
        R.drawable.tab_my_default,
    )


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the five titles evenly across the bar width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                val magicTitle = CommonPagerTitleView(context)
                // Inflated without attaching, because the view becomes the title's content view on
                // the next lines.
                val binding = MainTabItemBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.main_tab_item,
                        magicTitle,
                        false
                    )
                )

                binding.tabTitle.text = tabTitles[index]
                magicTitle.contentView = binding.root
                magicTitle.setOnPagerTitleChangeListener(object : EmptyPagerTitleListener() {
                    // Switches the icon, records the tab and re-evaluates the course card. Tabs 0,
                    // 3 and 4 get a transparent status bar, and tabs 1 and 2 get a white one.
                    override fun onSelected(index: Int, totalCount: Int) {
                        binding.tabIcon.setImageResource(tabIconSelected[index])
                        currentTab = index
                        updateCourseHomeCard()
                        if (index == 0 || index == 3 || index == 4) {//首页，调理，我的
                            ImmersionBar.with(this@MainActivity)
                                .transparentStatusBar()
                                .statusBarDarkFont(true)
                                .init()
                        } else {
                            ImmersionBar.with(this@MainActivity)
                                .statusBarColor("#ffffff")
                                .statusBarDarkFont(true)
                                .init()
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        binding.tabIcon.setImageResource(tabIconNormal[index])
                    }
                })

                // Clicking the current tab only logs through onTabReselected. Any other tab goes
                // through selectTab.
                magicTitle.setOnClickListener {
                    if (currentTab == index) { //重复点击Tab
                        onTabReselected(index)
                    } else {
                        selectTab(index, 0)
                    }
                }
                return magicTitle
            }

            // Returning null means no underline indicator is drawn under the tabs.
            override fun getIndicator(context: Context?): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator? {
                return null
            }

        }
        binding.tabIndicator.navigator = commonNavigator
        magicIndicatorHelper.attachMagicIndicator(binding.tabIndicator)
    }


    private fun selectTab(index: Int, pageIndex: Int) {
        // This triggers onSelected and onDeselected on the title views, which also update
        // currentTab and the course card before the fragment switch.
        magicIndicatorHelper.handlePageSelected(index)
        showSingleFragment(supportFragmentManager, mFragments[index])
        currentTab = index
    }

    private fun onTabReselected(index: Int) {
        LogUtils.e("重复点击 $index")
    }


    /**
     * Iterates over every fragment the manager holds, not only mFragments, so anything else in it
     * is hidden too. Lifecycle caps are applied only to fragments that are already added.
     */
    private fun showSingleFragment(manager: FragmentManager, fragment: Fragment) {
        manager.beginTransaction().apply {
            show(fragment)
            if (fragment.isAdded) {
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
            manager.fragments.forEach {
                if (it != fragment) {
                    hide(it)
                    if (it.isAdded) {
                        setMaxLifecycle(it, Lifecycle.State.STARTED)
                    }
                }
            }
        }.commit()
    }

    /**
     * Remembers whether the card was visible when hideTabsAndCourseHome ran, so
     * restoreTabsAndCourseHome re-shows it only in that case.
     */
    private var wasContainerShown = false
    fun hideTabsAndCourseHome() {
        ViewUtils.hide(binding.tabIndicator)
        if (binding.ctlContainer.visibility == View.VISIBLE) {
            wasContainerShown = true
            ViewUtils.hide(binding.ctlContainer)
        }
    }

    /**
     * 是否允许显示课程主页浮窗
     */
    public fun setCourseHomeEnabled(enabled: Boolean) {
        // Requests made while the school or later tabs are active are ignored, and
        // shouldShowCourseHome keeps its old value.
        if (currentTab == 0 || currentTab == 1) {
            this.shouldShowCourseHome = enabled
            updateCourseHomeCard()
        }
    }

    fun restoreTabsAndCourseHome() {
        ViewUtils.show(binding.tabIndicator)
        if (wasContainerShown) {
            ViewUtils.show(binding.ctlContainer)
            wasContainerShown = false
        }

    }


    /**
     * The same listener can be added twice and would then be notified twice per event.
     */
    fun registerOnTouchListener(listener: TouchInterceptor) {
        touchListeners.run {
            add(listener)
        }
    }

    fun unregisterOnTouchListener(listener: TouchInterceptor) {
        touchListeners.remove(listener)
    }


    /**
     * Interceptors only observe the event and their results are not used, so normal dispatch
     * always runs afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchListeners.isNotEmpty()) {
            touchListeners.forEach {
                it.onInterceptTouch(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


}
