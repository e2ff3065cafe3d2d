/*
 * Drives a paged list: the first result replaces the adapter data and switches on the adapter's
 * load-more, and later results are appended. State lives in three fields. currentPage is the next
 * page to request, taken from nextPage after each success, with 0 meaning no more pages.
 * isFirstPage says whether the next result replaces the data, and isLoading blocks overlapping
 * load-more requests. loadData writes pageNum and pageSize into the fetcher, the fetcher answers
 * through onSuccess or onFailure, and onRefresh resets to page 1. The caller must start the first
 * load, since onLoadMore ignores requests until a first page has arrived.
 */
package com.share.healthyproject.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;

import java.util.List;

import me.goldze.mvvmhabit.statuspageview.MultiStatusView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description: List分页加载帮助类
 */
public class PagingHelper<T> extends BasePagingHelper<T, BaseViewHolder> implements PagingDataFetcher.DataCallback<T> {
    private static final String TAG = "PagingHelper";
    private boolean isLoading = false, isFirstPage = true;//是否在加载数据 //是否是第一页数据
    private boolean needFix;
    /**
     * pageSize stays 10 unless the builder passes a positive value.
     */
    private int currentPage = 1, startPage = 1, pageSize = 10;//页码
    private PagingDataFetcher<T> dataFetcher;
    private PagingConfig<T> config;

    /**
     * 使用{@link PagingHelperBuilder}来创建
     *
     * @param lifecycleOwner
     */
    public PagingHelper(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * 每页数据量
     *
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void onLoadMore() {
        // Example: after a first page with nextPage 3, currentPage is 3 and isFirstPage is false,
        // so a load starts. After nextPage 0, the request is ignored.
        if (this.currentPage != 0 && !isFirstPage && !isLoading) {//不是第一页，且不是最后一页才生效
            isLoading = true;
            // isLoading is set before posting, so repeated scroll callbacks cannot queue a second
            // request for the same page.
            recyclerView.post(this::loadData);
        }
    }

    @Override
    public void onSuccess(JsonObject pagedData, List<T> items) {
        // The next page number comes from the response rather than from currentPage + 1. A missing
        // nextPage becomes 0, which ends paging.
        currentPage = NextPageParser.parseNextPage(pagedData);
        isLoading = false;

        if (isFirstPage) {//第一页数据
            adapter.setNewInstance(items);
            //刷新中判断并停止刷新
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            // With no further page, load-more is switched on and immediately ended, so the footer
            // shows the end state instead of loading.
            if (this.currentPage > 0) {
                recyclerView.post(this::enableLoadMore);
            } else {
                recyclerView.post(this::enableLoadMoreAndEnd);
            }
            isFirstPage = false;
        } else {
            // An empty later page adds nothing, but the footer is still completed or ended below.
            if (!items.isEmpty()) {
                adapter.addData(items);
            }
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Reads currentPage when the runnable runs, not when it is posted.
                    if (getCurrentPage(PagingHelper.this) == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            });
        }
        if (statusPageView != null) {
            // Example: a first page with no items and nextPage 0 leaves the adapter empty and
            // currentPage at 0, which is 1 or less, so the empty page is shown.
            if (isDataEmpty()) {
                statusPageView.show(MultiStatusView.PageStatus.UI_ARTICLE_EMPTY);
            } else {
                statusPageView.restoreContent();
            }
        }
    }

    public static int getCurrentPage(PagingHelper helper) {
        return helper.currentPage;
    }

    private boolean isDataEmpty() {
        return adapter.getData().isEmpty() && this.currentPage <= 1;
    }

    private void enableLoadMore() {
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    private void enableLoadMoreAndEnd() {
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // With startPage 1, a failure while currentPage is still 1 (the first load or a refresh)
        // shows the no-data page. A failure while currentPage is 3 marks load-more as failed
        // instead, so it can be retried.
        if (currentPage == startPage) {
            statusPageView.show(MultiStatusView.PageStatus.UI_NO_DATA);
        } else {
            //加载更多加载失败
            adapter.getLoadMoreModule().loadMoreFail();
        }
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        //重新允许加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        isLoading = false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        //下拉刷新：不在加载中且不在第一页时，从第一页重新加载
        if (!isLoading && !isFirstPage) {
            // Setting this makes the result replace the list and blocks onLoadMore from firing load-more
            // during the reload.
            isFirstPage = true;//其实是加载第一页了，否则会触发自动加载更多
            startPage = 1;
            currentPage = 1;
            // Load-more stays off during the reload. onSuccess turns it back on through a posted
            // enable, and onFailure turns it back on directly.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            //回滚到顶部
            if (!adapter.getData().isEmpty() && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                recyclerView.scrollToPosition(0);
            }
            recyclerView.post(this::loadData);
        } else {
            layout.finishRefresh();
        }
    }

    @Override
    public PagingDataFetcher<T> getDataFetcher() {
        return dataFetcher;
    }

    /**
     * 请求数
     * 若想重写请求数据过程，重写数据请求器{@link PagingDataFetcher#fetchData(LifecycleOwner)}
     */
    @Override
    public void loadData() {
        // Fails with an explicit message instead of the NullPointerException the base loadData
        // would raise.
        if (dataFetcher == null) {
            throw new IllegalArgumentException("PagingDataFetcher must be not null");
        }
        // Sends the page computed from the last response. Example: after a refresh the request
        // carries pageNum "1" and, by default, pageSize "10".
        dataFetcher.putParam("pageNum", String.valueOf(currentPage));
        dataFetcher.putParam("pageSize", String.valueOf(pageSize));
        super.loadData();
    }

    public void setConfig(PagingConfig<T> config) {
        this.config = config;
    }

    public void setDataFetcher(PagingDataFetcher<T> dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }
}
