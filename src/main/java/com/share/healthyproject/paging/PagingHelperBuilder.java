/*
 * Collects the views, adapter, fetcher and paging options, then builds and wires a PagingHelper.
 * build requires recyclerView, adapter and dataFetcher to be set, while refreshLayout and config
 * may stay unset. It runs setup first, then applies the config, the start page and any positive
 * page size, and finally makes the helper the fetcher's callback. No data is requested during
 * build, so the caller must call loadData on the returned helper.
 */
package com.share.healthyproject.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Description: List分页加载帮助类构造器
 */
public class PagingHelperBuilder<T> {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    /**
     * startPage stays 1, as PagingHelper's first page, and pageSize 0 unless their setters are called.
     */
    private int startPage = 1;
    private int pageSize;
    private PagingConfig<T> config;
    private PagingDataFetcher<T> dataFetcher;
    private final LifecycleOwner lifecycleOwner;


    public PagingHelperBuilder(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 数据容器类别，支持
     *
     * @param adapter
     */
    public PagingHelperBuilder<T> setAdapter(@NonNull BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.adapter = adapter;
        return this;
    }


    /**
     * 初始化视图，即列表、刷新模块
     *
     * @param refreshLayout
     * @param recyclerView
     */
    public PagingHelperBuilder<T> setViews(SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        return this;
    }

    public PagingHelper<T> build() {
        // refreshLayout is not checked here, and setup skips its refresh wiring when it is null.
        app.util.Preconditions.checkNotNull(this.recyclerView);
        app.util.Preconditions.checkNotNull(this.adapter);
        app.util.Preconditions.checkNotNull(this.dataFetcher);
        PagingHelper<T> helper = new PagingHelper<T>(lifecycleOwner);
        //设置布局与适配器
        helper.setup(refreshLayout, recyclerView, adapter);
        //设置分页配置
        helper.setConfig(config);
        //设置起始页码
        helper.setStartPage(startPage);
        //设置每页数据量
        if (pageSize > 0) {
            // A zero or negative size is skipped, so PagingHelper keeps its default of 10.
            helper.setPageSize(pageSize);
        }
        //设置数据请求配置
        dataFetcher.setCallback(helper);
        helper.setDataFetcher(dataFetcher);
        return helper;
    }


    /**
     * 开始页码
     *
     * @param startPage
     */
    public PagingHelperBuilder<T> setStartPage(int startPage) {
        // PagingHelper uses this value only in onFailure, to choose between the no-data page and a
        // load-more failure. onRefresh resets it to 1.
        this.startPage = startPage;
        return this;
    }


    /**
     * 每页数据量
     *
     * @param pageSize
     */
    public PagingHelperBuilder<T> setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 视图配置
     *
     * @param config
     */
    public PagingHelperBuilder<T> setConfig(PagingConfig<T> config) {
        this.config = config;
        return this;
    }

    /**
     * 数据请求配置
     *
     * @param dataFetcher
     */
    public PagingHelperBuilder<T> setDataFetcher(PagingDataFetcher<T> dataFetcher) {
        this.dataFetcher = dataFetcher;
        return this;
    }

}
