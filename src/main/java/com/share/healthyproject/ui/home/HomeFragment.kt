/*
 * Home screen that loads the user's activity data and article list through HomeViewModel and fills
 * each page section from the observed LiveData. initData puts the cached person's archive id into
 * GlobalParams and then requests both feeds, and initView sets up gestures, debounced clicks, the
 * two-level refresh header, Messenger subscriptions and the three lists. Each HomeActiveBean
 * emission is passed in turn to the banner, module, stage, course and share binders. A vertical
 * fling seen on MainActivity's touch stream toggles its course-home bar. pendingUserRefresh marks
 * a trip out to a WeChat mini program so the next onResume reloads everything, and the
 * notification badge count is reloaded on every resume.
 */
package com.share.healthyproject.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.HomePageBinding
import com.share.healthyproject.databinding.ShareHomeHeaderLayoutBinding
import com.share.healthyproject.global.GlobalParams
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper
import com.share.healthyproject.ui.consult.ConsultPhysicianActivity
import com.share.healthyproject.ui.home.bean.Article
import com.share.healthyproject.ui.home.bean.HomeActiveBean
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import com.share.healthyproject.ui.home.bean.HotCourseModular
import com.share.healthyproject.ui.home.bean.SmallModular
import com.share.healthyproject.ui.home.search.HomeSearchActivity
import com.share.healthyproject.ui.login.PersonInfoCache
import com.share.healthyproject.ui.login.WeChatHelper
import com.share.healthyproject.ui.main.MainActivity
import com.share.healthyproject.ui.mine.info.MessageInfoActivity
import com.share.healthyproject.ui.mine.info.bean.NotificationNumBean
import com.share.healthyproject.ui.roster.RoasterActivity
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity
import com.share.healthyproject.ui.school.course.detail.CourseDetailActivity
import com.share.healthyproject.utils.RouterHelper
import com.share.healthyproject.utils.UrlBuilder2
import com.share.healthyproject.widget.header.RefreshStateListener
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.youth.banner.indicator.CircleIndicator
import home.ui.adapter.HomeArticleAdapter
import home.ui.adapter.HomeBannerAdapter
import home.ui.adapter.HotCourseAdapter
import home.ui.adapter.SmallModularAdapter
import app.widget.DividerDecoration
import app.widget.GridSpacingItemDecoration
import ext.hide
import ext.show
import ext.setVisible
import app.gesture.SimpleGestureListener
import helper.EventTracker
import com.share.healthyproject.utils.ImageLoader
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger
import app.share.wechat.SaveImageHelper
import app.share.wechat.ShareHelper
import app.fragment.TouchInterceptor
import app.home.NotificationViewModel
import kotlin.math.abs

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomePageBinding, HomeViewModel>(), View.OnClickListener {

    /**
     * Set to true just before a mini program is launched from the course list or the stage button;
     * onResume then calls initData once and clears it.
     */
    private var pendingUserRefresh = false
    private lateinit var mCourseAdapter: HotCourseAdapter
    private lateinit var mArticleAdapter: HomeArticleAdapter
    /**
     * Created in initFourList only when recyclerView3 has no adapter yet, and refilled with
     * smallModular on each active-data emission.
     */
    private lateinit var mFourAdapter: SmallModularAdapter
    private val shareBean: ShareBean = ShareBean()
    /**
     * Detached share poster view that bindShareHeader rebuilds on every active-data emission; it
     * stays null until the first emission, and until then the share icon does nothing.
     */
    private var shareView: View? = null
    private val homeGifUrl = "file:///android_asset/gif/home_course_living.gif"
    /**
     * Scoped to the host activity, so the notification count is shared with anything else that
     * uses the activity's NotificationViewModel.
     */
    private val messageViewModel: NotificationViewModel by activityViewModels()


    /**
     * Built in initView right after the touch listener is registered; touchListener passes every
     * host touch event to it.
     */
    private lateinit var detector: GestureDetector

    private val gestureListener: SimpleGestureListener = object : SimpleGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            // e1 is forced non-null. A drag of more than 20 px with non-zero vertical speed
            // decides the direction: e1.y 500 and e2.y 470 gives 30 upward, so the bar is turned
            // off, and the reverse turns it on. Moves of 20 px or less change nothing.
            if (e1!!.y - e2.y > 20 && abs(velocityY) > 0) {
                setMainBarVisible(false)
            } else if (e2.y - e1.y > 20 && abs(velocityY) > 0) {
                setMainBarVisible(true)
            }
            return false
        }
    }

    /**
     * Assumes the fragment is hosted by MainActivity; the cast fails under any other host.
     */
    private fun setMainBarVisible(top: Boolean) {
        activity?.let { (it as MainActivity).setCourseHomeEnabled(top) }
    }

    private val touchListener: TouchInterceptor = object : TouchInterceptor {
        override fun onInterceptTouch(ev: MotionEvent): Boolean {
            // Only watches touches for flings: the detector's result is ignored and false is
            // always returned to MainActivity.
            detector.onTouchEvent(ev)
            return false
        }
    }

    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int {
        // Data-binding variable id that the base class uses to attach the view model to the
        // layout.
        return BR.vm
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.home_page_layout
    }

    override fun initData() {
        // With no cached person, GlobalParams keeps its previous values, and loadHomeData requests
        // data for whatever archive id it already holds.
        val bean = PersonInfoCache.getPersonBean()
        if (bean != null) {
            GlobalParams.setUserArchives(bean.userArchivesId, bean.userName)
            GlobalParams.setUserArchivesHeadUrl(bean.headUrl)
        }
        loadHomeData()
    }

    override fun initViewObservable() {
        // Badge rules: a null or zero count hides both badges, 1 to 9 shows the small badge, and
        // anything above 9 shows the wide badge. For example 5 gives "5" in the small badge, 42
        // gives "42" in the wide one, and 150 gives "99+".
        messageViewModel.getNotificationNum().observe(this) { bean: NotificationNumBean? ->
            if ((bean?.size ?: 0) <= 0) {
                binding.shapeConstraintLayout.hide()
                binding.shapeConstraintLayout2.hide()
                return@observe
            }
            if ((bean?.size ?: 0) > 9) {
                binding.textView2.text =
                    if ((bean?.size ?: 0) > 99) "99+" else (bean?.size.toString() + "")
                binding.shapeConstraintLayout2.show()
                binding.shapeConstraintLayout.hide()
            } else {
                binding.textView.text = bean?.size.toString() + ""
                binding.shapeConstraintLayout.show()
                binding.shapeConstraintLayout2.hide()
            }
        }
        // Each emission hides relativeLayout and then rebinds every section from the same bean. A
        // null bean hides the sections whose visibility depends on non-empty lists.
        viewModel.activeData.observe(this) { bean: HomeActiveBean? ->
            binding.relativeLayout.hide()
            bindBanner(bean)
            bindSmallModules(bean)
            bindStage(bean)
            bindCourses(bean)
            bindWxShare(bean)
            bindShareHeader(bean)

        }
        // mArticleAdapter is set in initView, so it must be initialised before the first article
        // emission. A null or empty list hides the whole article section.
        viewModel.articleData.observe(this) { article: Article? ->
            if (article?.list == null || article.list.isEmpty()) {
                binding.constraintLayout7.hide()
                return@observe
            }
            binding.constraintLayout7.show()
            mArticleAdapter.setNewInstance(article.list)
        }

        // Any loading event ends the pull-to-refresh animation, whether or not the load succeeded.
        viewModel.loadingEvent.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun initView() {
        activity?.let { (it as MainActivity).registerOnTouchListener(touchListener) }
        detector = GestureDetector(context, gestureListener)
        (binding.view.layoutParams as AppBarLayout.LayoutParams).height = ImmersionBar.getStatusBarHeight(this)
        // Widens the message icon's touch target by 8 dp on each side.
        ClickUtils.expandClickArea(binding.imageView9, SizeUtils.dp2px(8f))
        // All of these views share one debounced click handler, which is onClick below.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.shapeRelativeLayout,
                binding.textView11,
                binding.textView5,
                binding.imageView9,
                binding.imageView6,
                binding.constraintLayout2,
                binding.constraintLayout3
            ), this
        )
        // Both Messenger tokens reload only the activity data, not the articles, for the current
        // archive id.
        Messenger.getDefault().register<String>(this, "FRESH_HOME_REPORT", String::class.java) {
            viewModel.loadActiveInfo(GlobalParams.getUserArchivesId())
        }
        Messenger.getDefault().register<String>(this, "CLOSE_ORDER_PAGE", String::class.java) {
            viewModel.loadActiveInfo(GlobalParams.getUserArchivesId())
        }
        initRefresh()
        initArticleList()
        initFourList()
        initCourseList()
    }

    /**
     * 获取首页数据
     */
    private fun loadHomeData() {
        // Reads the archive id from GlobalParams, so initData has to set it before calling this.
        viewModel.loadActiveInfo(GlobalParams.getUserArchivesId())
        viewModel.loadArticles()
    }

    private fun initRefresh() {
        //刷新的监听
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // When the header leaves the TwoLevel state, MainActivity gets its tabs and course-home
        // entry back, undoing the hiding done when the second floor opened.
        binding.smartRefreshLayout.setOnMultiListener(object : RefreshStateListener {
            override fun onStateChanged(
                refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, oldState: com.scwang.smart.refresh.layout.constant.RefreshState, newState: com.scwang.smart.refresh.layout.constant.RefreshState,
            ) {
                if (oldState == com.scwang.smart.refresh.layout.constant.RefreshState.TwoLevel) {
                    (activity as MainActivity).restoreTabsAndCourseHome()
                }
            }
        })

        // Opening the second floor hides MainActivity's tabs and course-home entry; returning true
        // lets the two-level page open.
        binding.customTwoLevelHeader.setOnTwoLevelListener {
            (activity as MainActivity).hideTabsAndCourseHome()
            true
        }
    }

    private fun initCourseList() {
        // Draws 1 dp light grey dividers between hot-course rows.
        binding.recyclerView2.addItemDecoration(DividerDecoration(context).also {
            it.setDivider(
                Color.parseColor("#F9F9F9"), SizeUtils.dp2px(1f), 0f, 0f
            )
            it.setSkipCount(0, 1)
        })
        mCourseAdapter = HotCourseAdapter()
        binding.recyclerView2.adapter = mCourseAdapter
    }

    private fun initFourList() {
        binding.recyclerView3.let {
            // The adapter check means the grid decoration and adapter are added only once per
            // RecyclerView instance, so decorations don't stack.
            if (it.adapter == null) {
                // Four-column grid with 5 dp spacing.
                it.addItemDecoration(GridSpacingItemDecoration(4, it.resources.getDimension(R.dimen.dp_5).toInt(), false))
                mFourAdapter = SmallModularAdapter()
                it.adapter = mFourAdapter
            }
        }
        // Each small-module cell navigates through RouterHelper using the item's linkUrl.
        mFourAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SmallModular
            RouterHelper.navigate(item.linkUrl)
        }
    }

    private fun initArticleList() {
        mArticleAdapter = HomeArticleAdapter("")
        binding.recyclerView.adapter = mArticleAdapter
        // An article tap routes through RouterHelper using the article's linkUrl.
        mArticleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HomeArticleBean
            RouterHelper.navigate(item.linkUrl)
        }
    }

    private fun bindBanner(bean: HomeActiveBean?) {
        binding.constraintLayout6.setVisible(!(bean?.bannerModular.isNullOrEmpty()))
        val banner = binding.banner
        // The first bind creates the adapter, the lifecycle observer and a 3000 ms loop. Only when
        // that first list is non-empty does it add the indicator and auto-loop. Later binds just
        // swap the data with setDatas, so if the first list was empty, later data shows no
        // indicator.
        if (banner.adapter == null) {
            banner.addBannerLifecycleObserver(this);//添加生命周期观察者
            banner.setAdapter(HomeBannerAdapter(bean?.bannerModular))
            banner.setLoopTime(3000L)
            if (!bean?.bannerModular.isNullOrEmpty()) {
                //设置轮播指示器（显示在banner上）
                banner.setIndicator(
                    CircleIndicator(
                        banner.getContext()
                    )
                )
                val indicatorConfig = banner.getIndicatorConfig()
                if (indicatorConfig != null) {
                    indicatorConfig.setNormalWidth(SizeUtils.dp2px(4f))
                    indicatorConfig.setSelectedWidth(SizeUtils.dp2px(4f))
                    // Both dots are 4 dp wide; the unselected colour is more transparent than the
                    // selected one.
                    indicatorConfig.setNormalColor(Color.parseColor("#99ffffff"))
                    indicatorConfig.setSelectedColor(Color.parseColor("#E6ffffff"))
                    // Changes the config's own margins object in place to push the indicator 8 dp
                    // up from the bottom.
                    banner.setIndicatorMargins(indicatorConfig.margins.apply { bottomMargin = SizeUtils.dp2px(8f) })
                }
                //设置是否循环播放
                banner.isAutoLoop(true)
            }

        } else {
            val bannerAdapter = banner.adapter as HomeBannerAdapter
            bannerAdapter.setDatas(bean?.bannerModular)
        }

    }

    private fun bindCourses(bean: HomeActiveBean?) {
        binding.constraintLayout8.setVisible(!(bean?.hotCourseModular.isNullOrEmpty()))
        mCourseAdapter.setNewInstance(bean?.hotCourseModular)
        // The listener is set again on each bind and captures the current bean. Members open the
        // bought-course detail with the item's fUuid. Others are sent to the mini program, with
        // pendingUserRefresh set so the page reloads on return.
        mCourseAdapter.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            val item = adapter.getItem(position) as HotCourseModular
            bundle.putString("fUuid", item.fUuid)
            // A null hasMember counts as not a member.
            if (bean != null && bean.hasMember == true) {
                startActivity(CourseBoughtDetailActivity::class.java, bundle)
            } else {
                pendingUserRefresh = true
                WeChatHelper.launchMiniProgram(context, bean?.appJumpMiniConfig?.originId, bean?.appJumpMiniConfig?.path)
            }
        }
    }

    private fun bindSmallModules(bean: HomeActiveBean?) {
        binding.relativeLayout2.setVisible(!(bean?.smallModular.isNullOrEmpty()))
        mFourAdapter.setNewInstance(bean?.smallModular)
        // The big-module section's visibility follows bigModular, but no big-module data is bound
        // here.
        binding.constraintLayout4.setVisible(!(bean?.bigModular.isNullOrEmpty()))
    }

    private fun bindWxShare(bean: HomeActiveBean?) {
        // Without a wxShareModular, the on-page share card keeps whatever it last showed.
        val wx = bean?.wxShareModular ?: return
        binding.simpleDraweeView.setImageURI(wx.bgUrl)
        binding.textView9.text = "·${wx.date}·"
        ImageLoader.load(binding.imageView5, wx.jieQiUrl)
        ImageLoader.loadRounded(binding.imageView8, wx.yiUrl, resources.getDimension(R.dimen.dp_17).toInt())
        ImageLoader.load(binding.imageView4, wx.wordUrl)

    }

    private fun bindShareHeader(bean: HomeActiveBean?) {
        // Inflates a new detached view on every call and assigns it to shareView before the
        // wxShareModular check. When that module is missing, the share action captures this
        // unfilled layout.
        val view = LayoutInflater.from(activity).inflate(R.layout.share_home_header_layout, null)
        shareView = view
        val shareBinding = ShareHomeHeaderLayoutBinding.bind(view)
        val wx = bean?.wxShareModular ?: return

        val layoutParams = shareBinding.imgHeaderBg.layoutParams as ConstraintLayout.LayoutParams
        // Sizes the poster background to the full screen, so the captured image is screen-sized.
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = ScreenUtils.getScreenHeight()
        shareBinding.imgHeaderBg.layoutParams = layoutParams

        ImageLoader.load(shareBinding.imgHeaderBg, wx.bgUrl)
        ImageLoader.load(shareBinding.imgHeaderJieqi, wx.jieQiUrl)
        shareBinding.tvHeaderDate.setText("·${wx.date}·")
        ImageLoader.loadRounded(shareBinding.imgHeaderYiBg, wx.yiUrl, resources.getDimension(R.dimen.dp_17).toInt())

        // Creates a 400×400 QR bitmap, with no centre logo, for the hash URL built from
        // "solarReport".
        val bitmapQr = CodeUtils.createImage(UrlBuilder2.getHashUrl("solarReport"), 400, 400, null)
        shareBinding.imgHeaderQrCode.setImageBitmap(bitmapQr)
        ImageLoader.load(shareBinding.imgHeaderDesc, wx.wordUrl)
    }

    private fun bindStage(bean: HomeActiveBean?) {
        binding.constraintLayout9.setVisible(!(bean?.stagesModular.isNullOrEmpty()))
        // Returns after setting visibility when there are no stages, so the stage views keep their
        // old content.
        if (bean?.stagesModular.isNullOrEmpty() || bean == null) return
        // Only the first stage is shown; a null first entry stops the binding.
        val stage = bean.stagesModular!![0] ?: return
        ImageLoader.load(binding.imageView2, stage.fCoverPicUrl)
        binding.textView6.text = stage.fCourseName
        binding.textView12.text = String.format(getString(R.string.course_sign_count), stage.cards)

        // An empty fEnrollType means the user is not enrolled, so the button offers sign-up
        // instead of study.
        if (TextUtils.isEmpty(stage.fEnrollType)) {
            binding.shapeTextView.text = "立即报名"
        } else {
            binding.shapeTextView.text = "去学习"
        }
        // The live GIF is loaded only for a living stage. The live badge (linearLayout) and the
        // start-time text take turns on visibility.
        if (stage.living) {
            Glide.with(binding.imageView3).asGif().load(homeGifUrl).into(binding.imageView3)
        }
        binding.linearLayout.setVisible(stage.living)
        binding.textView7.setVisible(!stage.living)
        binding.textView7.text = stage.fBeginStartTime

        // Not enrolled: launch the mini program and mark a reload for onResume. Enrolled and live:
        // open the video player with a LivingBean. Enrolled and not live: open course detail with
        // the stage's fUuid.
        ClickUtils.applySingleDebouncing(binding.shapeTextView) { v: View? ->
            if (TextUtils.isEmpty(stage.fEnrollType)) {
                pendingUserRefresh = true
                WeChatHelper.launchMiniProgram(context, bean.appJumpMiniConfig?.originId, bean.appJumpMiniConfig?.path)
            } else {
                EventTracker.track()
                val bundle = Bundle()
                bundle.putString("fUuid", stage.fUuid)
                if (stage.living) {
                    val living = LivingBean(stage.fUuid, stage.livingClassNo, stage.livingCourseNo, stage.fStageName)
                    LivePermissionHelper.openVideoPlayer(living, activity)
                } else {
                    startActivity(CourseDetailActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the registration in initView so MainActivity stops sending touches to this
        // fragment.
        activity?.let { (it as MainActivity).unregisterOnTouchListener(touchListener) }
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (v === binding.shapeRelativeLayout) {
            startActivity(HomeSearchActivity::class.java)
        } else if (v === binding.textView11) {
            // Sends the target tab's name on the TAB_SWITCH channel for whatever handles tab
            // switching.
            Messenger.getDefault().send("文章", "TAB_SWITCH")
        } else if (v === binding.textView5) {
            Messenger.getDefault().send("学堂", "TAB_SWITCH")
        } else if (v === binding.imageView9) {
            startActivity(MessageInfoActivity::class.java)
        } else if (v === binding.imageView6) {
            // Sharing needs both an attached activity and a share view. The view is captured to a
            // bitmap, stored in shareBean and passed to the share dialog.
            val activity = activity ?: return
            val view = shareView
            if (view != null) {
                shareBean.shareBitmap = SaveImageHelper.captureView(view)
                ShareHelper().showHomeHeaderShare(activity, shareBean)
            }
        } else if (v === binding.constraintLayout2) {
            startActivity(ConsultPhysicianActivity::class.java)
        } else if (v === binding.constraintLayout3) {
            startActivity(RoasterActivity::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared only after initData has queued the reload, so one return from the
        // mini program causes exactly one reload.
        if (pendingUserRefresh) {
            initData()
            pendingUserRefresh = false
        }
        messageViewModel.loadNotificationNum()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
