/*
 * Shows search results as a vertical content list under a horizontal row of section titles, and
 * keeps the checked title in step with the content. Titles come from SearchCache.sectionTitles and
 * content from SearchCache.searchResults. Title index i is treated as content position i in both
 * directions. Tapping a title jumps the content list to that position. Scrolling the content moves
 * the title row and checks the title of the first visible item. The isUserScrolling flag is set by
 * touches and cleared by title taps, and it decides whether a scroll redraws the title row.
 */
package com.share.healthyproject.ui.home.search.result

import android.os.Bundle

import adapter.HomeSearchResultAdapter
import adapter.HomeSearchTitleAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.search.cache.SearchCache

import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.HomeSearchResultBinding
import com.share.healthyproject.ui.home.search.HomeSearchViewModel
import com.share.healthyproject.ui.home.search.result.bean.HomeSearchTitleBean

import me.goldze.mvvmhabit.base.BaseActivity

class HomeSearchResultActivity :
    BaseActivity<HomeSearchResultBinding, HomeSearchViewModel>() {

    private lateinit var titleAdapter: HomeSearchTitleAdapter // 标题适配器
    private lateinit var contentAdapter: HomeSearchResultAdapter // 列表适配器
    private var pageTitle: String? = "" // 页面标题
    /**
     * Passed to the content adapter so its item views can draw from one shared pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool() // 复用池
    private var isUserScrolling = false // 是否由用户主动滑动

    // 初始化数据列表
    override fun initData() {
        // 初始化搜索记录
        val searchHistory = SearchCache.sectionTitles
        // If the history is absent or empty, the list stays empty and the title row shows nothing.
        // A null title becomes an empty string.
        val dataList = arrayListOf<HomeSearchTitleBean>()
        searchHistory?.let { history ->
            if (history.isNotEmpty()) {
                history.forEachIndexed { index, title ->
                    dataList.add(HomeSearchTitleBean(title ?: "", index == 0)) // 首个设为选中
                }
            }
        }
        // titleAdapter is assigned in initView(). This throws if initData runs before it.
        titleAdapter.setNewInstance(dataList)

        // 初始化内容适配器
        contentAdapter = HomeSearchResultAdapter(
            SearchCache.searchResults, // 原始项目模型来源
            recycledViewPool, // 复用池
            pageTitle
        )
        binding.touchRecyclerView.adapter = contentAdapter
    }

    // 初始化视图控件和点击事件
    override fun initView() {
        // 设置沉浸式标题栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .statusBarColor("#ffffff")
            .init()
        // 配置标题栏
        binding.titleBar.apply {
            // pageTitle comes from the intent in initParam, which the base class is expected to
            // call before this.
            setPageTitle(pageTitle)
            setOnClickBackListener { finish() }
        }
        // 标题RecyclerView配置
        val titleLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = titleLayoutManager
        titleAdapter = HomeSearchTitleAdapter()
        binding.recyclerView.adapter = titleAdapter

        // 内容RecyclerView配置
        val contentLayoutManager = binding.touchRecyclerView.layoutManager as LinearLayoutManager

        // 标题点击事件
        titleAdapter.setOnItemClickListener { adapter, _, position ->
            isUserScrolling = false // 禁用用户滑动标记
            val dataList = adapter.data as ArrayList<HomeSearchTitleBean>
            dataList.forEachIndexed { index, bean ->
                bean.check = index == position
            }
            // The title row is redrawn once here. Because isUserScrolling was just cleared, any
            // onScrolled caused by the jump below updates the check flags without a second redraw.
            titleAdapter.notifyDataSetChanged()
            // 直接定位到目标位置顶部
            contentLayoutManager.scrollToPositionWithOffset(position, 0)
        }

        // 内容滚动监听
        binding.touchRecyclerView.addOnScrollListener(
            TitleScrollListener(
                contentLayoutManager,
                this@HomeSearchResultActivity
            )
        )
        // 触摸事件检测用户主动滑动
        binding.touchRecyclerView.setOnTouchRecyclerEvent {
            // After any touch on the content list, scroll callbacks redraw the title row.
            isUserScrolling = true
        }
    }

    override fun initParam() {
        // A missing "title" extra leaves pageTitle null for both the title bar and the content
        // adapter.
        pageTitle = this.intent?.getStringExtra("title")
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_search_result_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    // 内容列表滚动时同步标题选中项
    private class TitleScrollListener(
        private val manager: LinearLayoutManager,
        private val activity: HomeSearchResultActivity
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // If no item is visible, NO_POSITION is returned and nothing happens. For example,
            // when position 2 sits at the top, title 2 becomes the only checked title and the
            // title row smooth-scrolls to show it.
            manager.findFirstVisibleItemPosition()
                .takeIf { it != androidx.recyclerview.widget.RecyclerView.NO_POSITION }
                ?.let {
                    activity.binding.recyclerView.smoothScrollToPosition(it)
                    // The check flags on these beans are rewritten on every scroll, but the row
                    // shows the change only once it is redrawn.
                    val dataList = activity.titleAdapter.data
                    dataList.forEachIndexed { index, bean ->
                        bean.check = index == it
                    }
                    // 仅当用户滑动时更新标题
                    if (activity.isUserScrolling) activity.titleAdapter.notifyDataSetChanged()
                }
        }
    }
}
