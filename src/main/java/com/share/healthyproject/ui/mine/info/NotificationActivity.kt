/*
 * Shows the notifications of one push type for the signed-in phone, using the type and title
 * passed in by MessageInfoActivity. initParam must run before initData and initView, because the
 * request, the adapter's icon choice and the page title all use the values it reads. Refresh and
 * delete reuse those same values. Results arrive on notificationLiveData and are shown the same
 * way as the message list, with the empty page for null or empty data. Tapping a row marks it read
 * locally and on the server, then routes by push type.
 */
package com.share.healthyproject.ui.mine.info

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.NotificationBinding
import com.share.healthyproject.jPush.JPushRegistrar
import com.share.healthyproject.ui.login.PersonInfoCache
import com.share.healthyproject.ui.mine.info.bean.NotificationInfoBean
import com.share.healthyproject.utils.RouterHelper
import app.widget.DividerDecoration

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.statuspageview.MultiStatusView

import com.scwang.smart.refresh.layout.api.RefreshLayout

class NotificationActivity :
    BaseActivity<NotificationBinding, NotificationModel>() {
    private lateinit var mAdapter: NotificationAdapter
    /**
     * Defaults to "1" when the intent carries no type. It is compared as a string everywhere and
     * converted with toInt only for deletion.
     */
    private var pushType: String = "1"
    private var phone: String = ""
    /**
     * Nullable because getStringExtra returns null when the extra is absent; it is handed to
     * setPageTitle unchanged.
     */
    private var pushTitle: String? = ""

    override fun initParam() {
        phone = PersonInfoCache.getPhone()
        pushType = getIntent()?.getStringExtra("push_type") ?: "1"
        pushTitle = getIntent()?.getStringExtra("push_title")
    }

    override fun initViewObservable() {
        viewModel.notificationLiveData.observe(this) { list ->
            onNotificationsLoaded(list)
        }
    }

    override fun initData() {
        viewModel.loadNotifications(pushType, phone)
    }

    override fun initView() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBar)
            .statusBarColor("#ffffff")
            .init()
        statusView = MultiStatusView(
            binding.refreshLayout,
            true
        )

        binding.titleBar.apply {
            setPageTitle(pushTitle)
            setOnClickBackListener(View.OnClickListener { onBackClick(it) })
            addNotificationRight {
                onNotificationRightClick(it)
            }
        }
        binding.recyclerView.addItemDecoration(DividerDecoration(this).apply {
            setDivider(
                Color.parseColor("#f8f8f8"), SizeUtils.dp2px(10f), 0f, 0f
            )
            setSkipCount(0, 0)
        })
        // Passing the screen's type means types "1" and "2" get one fixed icon for every row,
        // while any other type lets each item choose its own.
        mAdapter = NotificationAdapter(pushType)
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener { it ->
            onRefresh(it)
        }
        mAdapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.notification_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onNotificationRightClick(view: View) {
        // The type string is parsed to an Int for the delete call, so "2" becomes 2. The list is
        // reloaded only in the callback.
        NotificationInfoRepository.deleteNotification(pushType.toInt()) {
            reloadData()
        }
    }

    /**
     * Reruns the request with the same type and phone that were read once in initParam().
     */
    private fun reloadData() {
        initData()
    }

    private fun onRefresh(it: RefreshLayout) {
        initData()
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // Setting isRead to 0 hides the red dot in the adapter, and notifyItemChanged rebinds just
        // this row, so the change shows without waiting for the server.
        item.isRead = 0
        mAdapter.notifyItemChanged(position)
        NotificationInfoRepository.confirmMessageRead(item.phoneNo, item.uuid)

        // Type "2" syncs push info when newLinkUrl is "1" and opens linkUrl otherwise. Types "1"
        // and "3" open linkUrl. Any other type only marks the row read.
        if (pushType == "2") {
            if (item.newLinkUrl == "1") {
                JPushRegistrar.syncPushInfo(this)
            } else {
                RouterHelper.navigateWithContext(item.linkUrl, this)
            }

        } else if (pushType == "1") {
            RouterHelper.navigateWithContext(item.linkUrl, this)
        }

        if (pushType == "3") {
            RouterHelper.navigateWithContext(item.linkUrl, this)
        }
    }

    private fun onNotificationsLoaded(list: MutableList<NotificationInfoBean>?) {
        // An empty list and the null set after a failed request both end on the empty page, after
        // the refresh spinner is stopped.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        }
        statusView.restoreContent()
        if (list.isNullOrEmpty()) {
            statusView.show(MultiStatusView.PageStatus.UI_MESSAGE_EMPTY)
        } else {
            mAdapter.setNewInstance(list)
        }
    }

}
