/*
 * Builds an article screen: a banner and a category list filled from the view model's top data,
 * plus a two-page pager of ArticleListFragment pages under a custom tab strip. initView builds the
 * tab strip and pager, and initData asks the view model to load. Each topLiveData value updates
 * the list and banner, while each topEvent ends the pull-to-refresh and rebuilds the pager.
 * currentPosition is shared by the page listener, the tab click handlers and setupViewPager, so a
 * rebuilt pager reopens on the last selected tab.
 */
package circle.article

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.circle.adapter.ArticleClassAdapter
import app.disease.DiseasePagerAdapter
import util.ViewUtils
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ArticleFragmentLayoutBinding
import com.share.healthyproject.ui.circle.CircleModel
import com.share.healthyproject.ui.circle.article.ArticleListActivity
import com.share.healthyproject.ui.circle.article.ArticleListFragment
import com.share.healthyproject.ui.circle.bean.CircleArticleTopBean
import home.ui.adapter.HomeBannerAdapter
import com.youth.banner.indicator.CircleIndicator
import me.goldze.mvvmhabit.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CircleArticleFragment : BaseFragment<ArticleFragmentLayoutBinding, CircleModel>() {

    // 当前选中的ViewPager位置
    private var currentPosition = 0

    // ViewPager页面切换监听
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // Stores the selection so setupViewPager can restore it when it builds a new adapter
            // after a refresh.
            currentPosition = position
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    // 文章分类适配器
    private lateinit var mArticleClassAdapter: ArticleClassAdapter

    // Cache of views already looked up by id
    val viewCache = mutableMapOf<Int, View>()

    // 获取View的方法
    fun findViewCached(id: Int): View? {
        viewCache[id]?.let { return it }
        // Returns null before the view exists or when the id is absent. A found view stays cached
        // until clearViewCache runs.
        return view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    // 清理缓存的方法
    fun clearViewCache() {
        viewCache.clear()
    }

    // fragment销毁时清理缓存
    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, cached entries would keep pointing at views of the destroyed hierarchy
        // after the view is recreated.
        clearViewCache()
    }

    // ViewPager相关变量
    private val fragments = mutableListOf<Fragment>()
    /**
     * The size of this list sets both the number of tabs in initMagicIndicator and the number of
     * pages in setupViewPager. Each entry's index is passed to its page as "tab_index".
     */
    private val tabTitles = arrayListOf("推荐", "最新好文")

    override fun initData() {
        viewModel.loadTop()
    }

    override fun initViewObservable() {
        viewModel.topLiveData.observe(this) {
            onTopDataChanged(it)
        }
        viewModel.topEvent.observe(this) {
            onRefreshComplete(it)
        }
    }

    /**
     * ViewModel数据变化回调
     */
    private fun onTopDataChanged(response: CircleArticleTopBean?) {
        // toolbarLayout is hidden on every update, including a null response.
        ViewUtils.hide(binding.toolbarLayout)
        // 更新文章分类列表
        updateArticleClasses(response)
        // 更新Banner
        updateBanner(response)
    }

    /**
     * 刷新完成回调
     */
    private fun onRefreshComplete(response: Any?) {
        binding.refreshLayout.finishRefresh()
        // 设置ViewPager
        setupViewPager()
    }


    /**
     * 更新Banner
     */
    private fun updateBanner(response: CircleArticleTopBean?) {
        // The header shows only when the banner list is non-empty, so a null response or an empty
        // list hides it.
        ViewUtils.setVisible(binding.headerLayout, !response?.sysAppBanner.isNullOrEmpty())

        // 更新Banner数据
        val banner = binding.banner
        // Only the first update creates the adapter. Indicator, loop time and auto-loop are
        // configured only in this branch, so they depend on the first response having banners.
        // Later updates just replace the adapter's data.
        if (banner.adapter == null) {
            banner.addBannerLifecycleObserver(this).adapter = HomeBannerAdapter(response?.sysAppBanner)
            // Loop interval in milliseconds.
            banner.setLoopTime(3000)

            if (!response?.sysAppBanner.isNullOrEmpty()) {
                // 设置指示器
                banner.setIndicator(CircleIndicator(banner.context))
                // 配置指示器样式
                banner.indicatorConfig?.run {
                    normalWidth = SizeUtils.dp2px(4f)
                    selectedWidth = SizeUtils.dp2px(4f)

                    normalColor = Color.parseColor("#99ffffff")
                    selectedColor = Color.parseColor("#E6ffffff")
                    // Edits the config's own margins object in place and passes it back, adding an
                    // 8dp bottom margin.
                    banner.setIndicatorMargins(margins.apply { bottomMargin = SizeUtils.dp2px(8f) })
                }
                banner.isAutoLoop(true)
            }
        } else {
            (banner.adapter as HomeBannerAdapter).setDatas(response?.sysAppBanner)
        }
    }

    /**
     * 更新文章分类列表
     */
    private fun updateArticleClasses(response: CircleArticleTopBean?) {
        // emptyLayout is shown when the category list is non-empty and hidden when it is null or
        // empty.
        ViewUtils.setVisible(binding.emptyLayout, !response?.sysDictData.isNullOrEmpty())

        // 更新文章分类列表
        val rvArticleClasses = binding.recyclerView
        // The adapter is created only when the RecyclerView has none, which also initializes the
        // lateinit field before setNewInstance uses it.
        if (rvArticleClasses.adapter == null) {
            mArticleClassAdapter = ArticleClassAdapter()
            rvArticleClasses.adapter = mArticleClassAdapter
        }

        // 设置文章分类数据
        mArticleClassAdapter.setNewInstance(response?.sysDictData)

        // 设置文章分类点击监听
        mArticleClassAdapter.setOnItemClickListener { adapter, view, position ->
            onArticleClassClick(position)
        }
    }

    /**
     * 文章分类点击事件
     */
    private fun onArticleClassClick(position: Int) {
        // position comes from the click callback. The item's meridianId and meridianName are
        // passed under the same keys to ArticleListActivity.
        val data = mArticleClassAdapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("meridianId", data.meridianId)
        bundle.putString("meridianName", data.meridianName)
        startActivity(ArticleListActivity::class.java, bundle)
    }


    override fun initView() {
        // 初始化MagicIndicator
        initMagicIndicator()

        // 初始化ViewPager
        setupViewPager()
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        // 准备Fragments
        fragments.clear()
        // Creates new page fragments on every call, one per tab title. Only the index is passed
        // on.
        tabTitles.forEachIndexed { index, _ ->
            val fragment = ArticleListFragment()
            fragment.arguments = Bundle().apply {
                putInt("tab_index", index)
            }
            fragments.add(fragment)
        }

        // 设置适配器
        val diseasePagerAdapter = DiseasePagerAdapter(childFragmentManager, fragments)

        // 配置ViewPager
        binding.viewPager.offscreenPageLimit = fragments.size
        // Setting the limit to the page count (2 here) keeps every page alive instead of
        // destroying pages that are off screen.
        binding.viewPager.adapter = diseasePagerAdapter

        // 绑定ViewPager和MagicIndicator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // 恢复保存的位置
        binding.viewPager.currentItem = currentPosition

        // 监听ViewPager页面切换
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        // setupViewPager runs from initView and again on each topEvent, so removing first keeps
        // the listener registered only once.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * 初始化MagicIndicator
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Must match the page count from setupViewPager so that each tab maps to one page.
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                lateinit var tabTitleView: TextView
                lateinit var tabLine: ShapeTextView
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                // The first tab gets a 12dp left margin and every other tab gets 16dp.
                if (index == 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(12f)
                } else {
                    layoutParams.leftMargin = SizeUtils.dp2px(16f)
                }

                val commonRootView = LayoutInflater.from(context).inflate(R.layout.article_tab_item_layout, null)
                // The !! makes inflation fail fast with an exception if the layout lacks either
                // id.
                tabLine = commonRootView.findViewById(R.id.stv_line)!!

                tabTitleView = commonRootView.findViewById<TextView>(R.id.tab_title)!!
                tabTitleView.text = tabTitles[index]
                commonPagerTitleView.setContentView(commonRootView, layoutParams)

                // The underline is 32dp wide for the first tab and 64dp for the others.
                if (index == 0) {
                    tabLine.setWidth(SizeUtils.dp2px(32f))
                } else {
                    tabLine.setWidth(SizeUtils.dp2px(64f))
                }

                // Selection styling is delegated per tab, because the navigator's indicator is
                // disabled below.
                commonPagerTitleView.setOnPagerTitleChangeListener(TabSelectionListener(tabTitleView, tabLine))

                commonPagerTitleView.setOnClickListener {
                    // Updates currentPosition directly, in addition to the page listener, so the
                    // value is already current before any rebuild.
                    binding.viewPager.setCurrentItem(index, false)  // false = 禁用动画
                    currentPosition = index
                }

                return commonPagerTitleView
            }

            // With no shared indicator, each tab's own tabLine marks the selected tab.
            override fun getIndicator(context: Context?): IPagerIndicator? = null
        }

        // 绑定MagicIndicator
        binding.magicIndicator.navigator = commonNavigator
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.article_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }
}
