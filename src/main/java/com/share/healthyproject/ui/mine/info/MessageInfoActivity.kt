/*
 * Shows every message across types, loading them through NotificationModel.loadMessages and
 * drawing each row with NotificationAdapter. The list is reloaded on each resume, on
 * pull-to-refresh, and after the title bar's right action deletes entries. Every result goes
 * through onMessagesLoaded, which stops the refresh spinner and then shows either the empty page
 * or the list. Tapping a row opens NotificationActivity with that row's type and title. Shortly
 * after start, a push prompt is shown.
 */
package com.share.healthyproject.ui.mine.info

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.NotificationBinding
import com.share.healthyproject.jPush.PushHelper
import com.share.healthyproject.ui.mine.info.bean.NotificationInfoBean
import app.widget.DividerDecoration

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.statuspageview.MultiStatusView

import com.scwang.smart.refresh.layout.api.RefreshLayout

class MessageInfoActivity :
    BaseActivity<NotificationBinding, NotificationModel>() {

    private lateinit var mAdapter: NotificationAdapter

    override fun initViewObservable() {
        viewModel.messageLiveData.observe(this) { list ->
            onMessagesLoaded(list)
        }
    }

    override fun initData() {
        // Posted to the UI thread 500 ms later, so the prompt is shown after initData returns
        // rather than during screen setup.
        ThreadUtils.runOnUiThreadDelayed({
            initPush()
        }, 500L)
    }

    private fun initPush() {
        PushHelper.showOpenPushPop(this)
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
            setPageTitle("\u6d88\u606f\u901a\u77e5")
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
        // "3" is neither "1" nor "2", so the adapter picks each row's icon from the item's own
        // type instead of using one fixed icon for all rows.
        mAdapter = NotificationAdapter("3")
        binding.recyclerView.adapter = mAdapter

        binding.refreshLayout.setOnRefreshListener { it ->
            onRefresh(it)
        }
        mAdapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not only at start, means that coming back from NotificationActivity,
        // where rows get marked read, shows fresh data.
        reloadMessages()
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
        // Passes 0 as the type and reloads inside the callback, so the refresh follows the delete
        // instead of running beside it.
        NotificationInfoRepository.deleteNotification(0) {
            reloadMessages()
        }
    }

    private fun reloadMessages() {
        viewModel.loadMessages()
    }

    private fun onRefresh(it: RefreshLayout) = reloadMessages()

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        val bundle = Bundle().apply {
            // These keys must match the ones NotificationActivity.initParam reads; if the type is
            // missing there, it falls back to "1".
            putString("push_type", item.type)
            putString("push_title", item.title)
        }
        startActivity(NotificationActivity::class.java, bundle)
    }

    private fun onMessagesLoaded(list: MutableList<NotificationInfoBean>?) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh()
        }
        statusView.restoreContent()
        // Null covers failed requests as well as empty results, so both show the empty-message
        // page; the adapter's data is replaced only when there are items.
        if (list.isNullOrEmpty()) {
            statusView.show(MultiStatusView.PageStatus.UI_MESSAGE_EMPTY)
        } else {
            mAdapter.setNewInstance(list)
        }
    }

}
