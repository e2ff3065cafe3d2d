/*
 * Shows one tab of circle articles with paging handled by hand instead of a paging helper.
 * loadData builds request parameters from the tab index and the current pageNum, then asks the
 * view model to load. The articleLiveData observer replaces the list when pageNum is 1 and
 * otherwise appends items and updates the load-more footer. pageNum is state shared between
 * requests and the observer, which reads it when the response arrives to tell a first page from a
 * later one.
 */
package com.share.healthyproject.ui.circle.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import app.widget.ColorBlockFactory
import callbacks.Callback2
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ArticleListFragmentBinding
import com.share.healthyproject.ui.circle.CircleModel
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import com.share.healthyproject.utils.RouterHelper
import com.share.healthyproject.widget.CustomLoadMoreView
import home.ui.adapter.HomeArticleAdapter
import me.goldze.mvvmhabit.base.BaseFragment
import util.ViewUtils

class ArticleListFragment : BaseFragment<ArticleListFragmentBinding, CircleModel>() ,OnLoadMoreListener, Callback2{

    /**
     * Tab 0 requests recommended articles, and every other index requests non-recommended ones.
     */
    private var tabIndex = 0
    /**
     * A single map is reused, and each call overwrites all three keys before sending.
     */
    private val requestParams = HashMap<String, String>()
    private lateinit var mAdapter: HomeArticleAdapter
    private var pageNum = 1

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.article_list_fragment_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initParam() {
        arguments?.let {
            tabIndex = it.getInt("tab_index")
        }
    }

    override fun initView() {
        mAdapter = HomeArticleAdapter("")
        binding.recyclerView.setAdapter(mAdapter)
        val requestLoadMoreModule = mAdapter.loadMoreModule
        requestLoadMoreModule.loadMoreView = CustomLoadMoreView()
        requestLoadMoreModule.isAutoLoadMore = true
        // Load-more can fire even when the first page does not fill the screen.
        requestLoadMoreModule.isEnableLoadMoreIfNotFullPage = true
        requestLoadMoreModule.enableLoadMoreEndClick = false
        requestLoadMoreModule.setOnLoadMoreListener (this)

        //Item的点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val homeDataDTO: HomeArticleBean = mAdapter.getItem(position)
            RouterHelper.navigate(homeDataDTO.linkUrl)
        }
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        if (tabIndex == 0) {
            requestParams["recommend"] = "ON"
        } else {
            requestParams["recommend"] = "OFF"
        }
        requestParams["pageNum"] = pageNum.toString()
        requestParams["pageSize"] = "10"
        viewModel.loadArticle(requestParams)
    }

    override fun initViewObservable() {
        viewModel.articleLiveData.observe(this) { article ->
            if (pageNum == 1) {
                ViewUtils.show(binding.rootLayout)
                // A null response, a null list and an empty list all show the empty view, because
                // a null comparison against false is also unequal.
                if (article?.list?.isEmpty() != false) {
                    mAdapter.setEmptyView(R.layout.article_empty_view)
                } else {
                    mAdapter.setNewInstance(article?.list)
                    // A short first page ends load-more at once: 8 items end it, while 9 keep it
                    // open.
                    if (( article?.list?.size ?: 0) < 9) {
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            } else {
                // A null nextPage counts as 0, which means there are no further pages.
                if ((article?.nextPage ?: 0) == 0) {
                    //加载完成 取消加载更多
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                article?.list?.let { mAdapter.addData(it) }
            }
            // The first response with at least 10 items adds the footer color block, once.
            if ((article?.list?.size ?: 0) >= 10 && !mAdapter.hasFooterLayout()) {
                //添加末尾彩条
                ColorBlockFactory.createColorBlockView(context, 12f, "#ffffff")?.let { mAdapter.addFooterView(it) }
            }
        }
    }

    override fun onLoadMore() {
        mAdapter.loadMoreModule.loadMoreToLoading()
        // The page advances before the request, for example from 1 to 2, so the observer appends
        // the response.
        pageNum += 1
        loadData()
    }

    override fun onComplete() {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        pageNum = 1
        loadData()
    }
}
