/*
 * A debug screen that shows a pageable, refreshable list of home articles. initView sets up the
 * status bar and title bar, then builds the adapter, an HTTP data fetcher and a PagingHelper that
 * ties them to the refresh layout and RecyclerView. initData then starts the first load through
 * that helper. The back action in the title bar finishes the activity.
 */
package com.share.healthyproject.ui.debug.test

import home.ui.adapter.HomeArticleAdapter
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.TestLayoutBinding
import com.share.healthyproject.paging.HttpPagingDataFetcher
import com.share.healthyproject.paging.PagingHelper
import com.share.healthyproject.paging.PagingHelperBuilder
import com.share.healthyproject.ui.home.bean.HomeArticleBean
import me.goldze.mvvmhabit.base.BaseActivity

class TestActivity : BaseActivity<TestLayoutBinding, DebugViewModel>() {

    private lateinit var mAdapter: HomeArticleAdapter
    private lateinit var mPagingHelper: PagingHelper<HomeArticleBean>

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.test_layout
    }

    override fun initData() {
        // Relies on initView() having run first. Otherwise the lateinit mPagingHelper throws
        // UninitializedPropertyAccessException.
        mPagingHelper.loadData()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.titleBar.setPageTitle("刷新组件")
        binding.titleBar.setOnClickBackListener {
            finish()
        }

        mAdapter = HomeArticleAdapter("")

        // The fetcher is typed to HomeArticleBean, so its items match what mAdapter is given
        // below.
        val dataFetcher = HttpPagingDataFetcher<HomeArticleBean>(1)

        //接口返回的json数据
        //返回json数据的标签
        dataFetcher.setDataInfo("list", Array<HomeArticleBean>::class.java)

        //控制刷新和列表
        mPagingHelper = PagingHelperBuilder<HomeArticleBean>(this)
            .setViews(binding.refreshLayout, binding.recyclerView)
            .setAdapter(mAdapter)
            .setDataFetcher(dataFetcher)
            .build()
    }
}
