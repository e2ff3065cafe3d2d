/*
 * Lists the user's orders inside a refresh layout, backed by OrderModel. initData triggers
 * loadOrders, and each result replaces the adapter data. When the list is null or empty, the
 * status view switches to an empty page, and the model's close event ends the refresh. Tapping an
 * order with a non-empty fUuid opens OrderDetailActivity with that id.
 */
package com.share.healthyproject.ui.order

import app.order.adapter.OrderListAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.MyOrderBinding
import com.share.healthyproject.ui.order.bean.OrderBean
import com.share.healthyproject.ui.order.detail.OrderDetailActivity
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.statuspageview.MultiStatusView
import app.widget.ColorBlockFactory
import app.widget.DividerDecoration

class MyOrderActivity : BaseActivity<MyOrderBinding, OrderModel>() {
    private lateinit var mAdapter: OrderListAdapter

    override fun initViewObservable() {
        viewModel.getOrderListLiveData().observe(this) {
            // Content is restored first, so a non-empty reload that follows an empty one replaces
            // the empty page. The empty page is then reapplied only when it is needed.
            statusView.restoreContent()
            // A failed load posts null, which reaches the adapter here and then triggers the empty
            // page below.
            mAdapter.setNewInstance(it as MutableList<OrderBean>?)
            if (null == it || it.isNullOrEmpty()) {
                statusView.show(MultiStatusView.PageStatus.UI_ORDER_EMPTY) //显示订单列表页面的空页面
            }
        }
        viewModel.getCloseEvent().observe(this) {
            // OrderModel fires this after every load, whether it succeeds or fails, so the refresh
            // indicator stops in both cases.
            binding.refreshLayout.finishRefresh()
        }

    }

    override fun initData() {
        //加载订单列表
        viewModel.loadOrders()
    }

    override fun initView() {
        // Wraps refreshLayout so the status view can swap the order list for the empty page.
        statusView = MultiStatusView(binding.refreshLayout, true)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .statusBarColor("#ffffff")
            .init()
        binding.titleBar.setPageTitle("我的订单")
        binding.titleBar.setOnClickBackListener {
            finish()
        }
        binding.recyclerView.addItemDecoration(
            DividerDecoration(this@MyOrderActivity).apply {
                setDivider(Color.parseColor("#F8F8F8"), SizeUtils.dp2px(12.0f), 0.0f, 0.0f)
                setSkipCount(1, 0)
            }
        )
        mAdapter = OrderListAdapter()
        binding.recyclerView.adapter = mAdapter
        // A 12-unit #f8f8f8 colour block used as the list header. createColorBlockView may return
        // null, and then no header is added.
        val headerView =
            ColorBlockFactory.createColorBlockView(this, (12).toFloat(), "#f8f8f8")
        headerView?.apply {
            mAdapter.addHeaderView(this)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item : OrderBean= mAdapter.getItem(position) as OrderBean
            // Orders without an fUuid are ignored, because the detail screen is keyed by this id
            // under ORDER_ID.
            if (!TextUtils.isEmpty(item.fUuid)) {
                val bundle = Bundle()
                bundle.putString("ORDER_ID", item.fUuid)
                startActivity(OrderDetailActivity::class.java, bundle)
            }
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.my_order_layout
    }
}
