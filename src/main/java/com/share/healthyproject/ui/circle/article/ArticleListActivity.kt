/*
 * Shows a paged article list for one meridian whose id and name arrive as intent extras. initParam
 * reads the extras. initView sets up the status bar, the title and the adapter, then builds a
 * PagingHelper around an HTTP fetcher filtered by that id. initData starts the first load, so
 * initView must run before it. Tapping an item routes to the article's linkUrl.
 */
package com.share.healthyproject.ui.circle.article

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ArticleListLayoutBinding
import com.share.healthyproject.paging.HttpPagingDataFetcher
import com.share.healthyproject.paging.PagingHelper
import com.share.healthyproject.paging.PagingHelperBuilder
import com.share.healthyproject.ui.debug.test.DebugViewModel
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import com.share.healthyproject.utils.RouterHelper
import home.ui.adapter.HomeArticleAdapter
import me.goldze.mvvmhabit.base.BaseActivity

class ArticleListActivity : BaseActivity<ArticleListLayoutBinding, DebugViewModel>() {

    private lateinit var mAdapter: HomeArticleAdapter
    /**
     * These start as empty strings but become null when the bundle exists and lacks the key,
     * because Bundle.getString returns null for a missing key.
     */
    private var meridianId:String?=""
    private var meridianName:String?=""

    private lateinit var mPagingHelper: PagingHelper<HomeArticleBean>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.article_list_layout
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initParam() {
        val bundle = intent?.extras
        bundle?.let {
            meridianId = it.getString("meridianId")
            meridianName = it.getString("meridianName")
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .statusBarColor("#ffffff")
            .init()
        // The title is taken from the extras, so it may be null or empty when the launching intent
        // omits meridianName.
        binding.titleBar.setPageTitle(meridianName)
        binding.titleBar.setOnClickBackListener { finish() }

        mAdapter = HomeArticleAdapter("")

        val httpPagingDataFetcher = HttpPagingDataFetcher<HomeArticleBean>(1)
        // The meridian id is sent under the request key "className" on every page request.
        httpPagingDataFetcher.putParam("className", meridianId)

        httpPagingDataFetcher.setDataInfo("list", Array<HomeArticleBean>::class.java)

        // The helper drives the refresh layout and recycler view, requesting pages of 10 starting
        // at page 1 through the fetcher above.
        mPagingHelper = PagingHelperBuilder<HomeArticleBean>(this)
            .setViews(binding.refreshLayout, binding.recyclerView)
            .setAdapter(mAdapter)
            .setPageSize(10)
            .setStartPage(1)
            .setDataFetcher(httpPagingDataFetcher)
            .build()


        //Item的点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val homeDataDTO: HomeArticleBean = mAdapter.getItem(position)
            // The tapped position maps straight to the adapter's bean, and navigation depends only
            // on its linkUrl.
            RouterHelper.navigate(homeDataDTO.linkUrl)
        }

    }

    override fun initData() {
        // mPagingHelper is lateinit and is built in initView(); calling this earlier throws
        // UninitializedPropertyAccessException.
        mPagingHelper.loadData()
    }

}
