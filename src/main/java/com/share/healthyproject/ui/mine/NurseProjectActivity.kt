/*
 * Shows the current user archive's conditioning-plan history as a list, lets the user open an
 * entry through the router and deletes an entry after a confirmation popup. historyEvent replaces
 * the whole list, and deletedIndexEvent removes a single row by position. A delete runs from the
 * row's delete view to showDeleteConfirm, then DeleteConfirmListener, then viewModel.deleteHistory
 * with the bean and position. Choosing another user over Messenger resets the global archive, the
 * title and the data. statusView switches between the list and the no-data page in every case.
 */
package com.share.healthyproject.ui.mine

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.HomeUserBeanItem
import com.share.healthyproject.databinding.NurseProjectLayoutBinding
import com.share.healthyproject.global.GlobalParams
import com.share.healthyproject.ui.mine.bean.NurseHistoryBean
import com.share.healthyproject.ui.webview.CommonReportWebActivity
import com.share.healthyproject.utils.RouterHelper
import com.share.healthyproject.utils.UrlBuilder2
import com.share.healthyproject.widget.popupview.CommonTipPopView
import app.widget.DividerDecoration
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.statuspageview.MultiStatusView

class NurseProjectActivity : BaseActivity<NurseProjectLayoutBinding, MineViewModel>()  {

    /**
     * lateinit, assigned in initData before the first load; both observers assume it is set.
     */
    private lateinit var mAdapter : NurseHistoryAdapter

    override fun initViewObservable() {
        viewModel.historyEvent.observe(this) {
            // A null or empty list switches statusView to the no-data state. The adapter still receives the
            // value, so old rows are replaced either way.
            if (it.isNullOrEmpty()) {
                statusView.show(MultiStatusView.PageStatus.UI_NO_DATA)
            }else {
                statusView.restoreContent()
            }
            mAdapter.setNewInstance(it)
        }

        viewModel.deletedIndexEvent.observe(this) { deletedIndex ->
            if (deletedIndex != null) {
                // The index arrives as a number and is converted to Int. It removes that row from
                // the adapter's backing list, and notifyItemRemoved updates only that row. For
                // example, index 2 removes the third row.
                mAdapter.data.removeAt(deletedIndex.toInt())
                mAdapter.notifyItemRemoved(deletedIndex.toInt())
                // Removing the last row shows the same no-data state as an empty historyEvent.
                if (mAdapter.data.isEmpty()) {
                    statusView.show(MultiStatusView.PageStatus.UI_NO_DATA)
                }
            }
        }
    }

    override fun initData() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor("#ffffff")
            .statusBarDarkFont(true)
            .keyboardEnable(true).init()
        // Both observers call statusView, so it is assigned here, before the viewModel calls at the end of
        // this method.
        statusView = MultiStatusView(binding.recyclerView, true)
        val titleBar = binding.titleBar
        titleBar.setOnClickBackListener {
            finish()
        }
        // The archive name is wrapped in curly quotes ahead of the fixed title suffix.
        titleBar.setPageTitle("“" + GlobalParams.getUserArchivesName()+ "”"+ "的调理方案")
        titleBar.addImageRight(R.drawable.bad_habit_history) {
            val bundle = Bundle()
            // The history icon opens a web page at the hash route /historicRecords and passes
            // form_location "mine".
            bundle.putString("WEB_URL", UrlBuilder2.getHashUrl("/historicRecords"))
            bundle.putString("form_location","mine")
            startActivity(CommonReportWebActivity::class.java,bundle)
        }


        mAdapter = NurseHistoryAdapter()
        binding.recyclerView.adapter = mAdapter
        val dividerDecoration = DividerDecoration(this)
        // Adds a 10dp gap colored #F8F8F8 between rows.
        dividerDecoration.setDivider(Color.parseColor("#F8F8F8"),
            SizeUtils.dp2px(10f),0f,0f)
        dividerDecoration.setSkipCount(0,0)
        binding.recyclerView.addItemDecoration(dividerDecoration)
        // Only these two child ids trigger the child-click listener below. Taps elsewhere in a row
        // do nothing here.
        mAdapter.addChildClickViewIds(R.id.tv_name,
            R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as NurseHistoryBean

            // 1. 点击标题，执行路由跳转
            if (view.id == R.id.tv_name) {
                // linkUrl is passed to RouterHelper unchanged.
                RouterHelper.navigate(itemBean.linkUrl)
            }

            // 2. 点击删除图标，弹出确认对话框
            else if (view.id == R.id.tv_delete) {
                // The position captured at click time travels with the bean into the popup and on
                // to deleteHistory.
                showDeleteConfirm(itemBean,position)
            }
        }

        // Registered under the TOKEN_CHOOSE_USER token with a HomeUserBeanItem payload. Each
        // message triggers a full reload for the chosen user.
        Messenger.getDefault().register(this,"TOKEN_CHOOSE_USER",
            HomeUserBeanItem::class.java) {
            // The global archive is updated first so that the title text and viewModel.loadNurseHistory() both
            // read the newly chosen user.
            GlobalParams.setUserArchives(it.userArchivesId,it.userName)
            viewModel.setTitleText("“"+ GlobalParams.getUserArchivesName()+"”的调理方案")
            viewModel.loadNurseHistory()
        }

        // First load. Its result arrives through historyEvent.
        viewModel.loadNurseHistory()
    }

    private fun showDeleteConfirm(item : NurseHistoryBean, position: Int) {
        val popView = CommonTipPopView(
            this,
            "温馨提示",
            "确认删除${item.title}吗？",
            "取消",
            "删除",
            DeleteConfirmListener(item, position),
            null,
            true
        )
        // Outside taps don't dismiss the popup, so the user must pick a button. isDestroyOnDismiss
        // releases the popup once it closes.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(popView)
            .show()
    }

    /**
     * An inner class, so it can reach the activity's viewModel. It only acts on confirm, and
     * cancelling does nothing.
     */
    inner class DeleteConfirmListener(val bean: NurseHistoryBean, val position: Int) : CommonTipPopView.ConfirmListener {
        override fun onConfirm() {
                viewModel.deleteHistory(bean,position)
        }
    }

    override fun initViewModel(): MineViewModel {
        val factory: ViewModelFactory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(MineViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.nurse_project_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

}
