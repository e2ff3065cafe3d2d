/*
 * Wires a pull-to-refresh layout, a RecyclerView and a BaseQuickAdapter into a paged list, and
 * delegates each page request to the PagingDataFetcher supplied by the subclass. setup must run
 * before any loading. It stores the views, creates the status page over the refresh layout,
 * installs load-more on adapters that support it, attaches the adapter, and registers this object
 * for refresh with the layout's own load-more turned off. Subclasses supply the refresh and
 * load-more callbacks and getDataFetcher. loadData passes the constructor's lifecycle owner to the
 * fetcher.
 */
package com.share.healthyproject.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.share.healthyproject.widget.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.LoadMoreModule;

import me.goldze.mvvmhabit.statuspageview.MultiStatusView;

public abstract class BasePagingHelper<T, VH extends BaseViewHolder> implements OnRefreshListener, OnLoadMoreListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public BaseQuickAdapter<T, VH> adapter;

    public MultiStatusView statusPageView;//状态页帮助类
    private final LifecycleOwner lifecycleOwner;

    public BasePagingHelper(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 指定刷新控件
     *
     * @param refreshLayout
     */
    public void setup(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, BaseQuickAdapter<T, VH> adapter) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        //初始化状态页帮助类
        this.statusPageView = new MultiStatusView(refreshLayout, true);
        // Load-more is configured only for adapters implementing LoadMoreModule. Other adapters get no
        // load-more listener here.
        if (this.adapter instanceof LoadMoreModule) {
            setupLoadMore();
        }
        // recyclerView is used without a null check, so setup requires a non-null list view.
        // refreshLayout, by contrast, is checked below.
        this.recyclerView.setAdapter(this.adapter);
        if (refreshLayout != null) {
            // Turning off the refresh layout's load-more leaves paging to the adapter's
            // LoadMoreModule, so the two mechanisms never both fire at the list's end.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshListener(this);
        }
    }

    /**
     * 获取状态页帮助类
     *
     * @return
     */
    public MultiStatusView getStatusPageView() {
        return statusPageView;
    }

    /**
     * 请求数
     * 若想重写请求数据过程，重写数据请求器{@link PagingDataFetcher#fetchData(LifecycleOwner)}
     */
    public void loadData() {
        // If getDataFetcher returns null, this call fails with a NullPointerException.
        // PagingHelper's override checks for null before it gets here.
        getDataFetcher().fetchData(lifecycleOwner);
    }

    public void setupLoadMore() {
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // A first page too short to fill the screen does not trigger load-more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public abstract PagingDataFetcher<T> getDataFetcher();
}
