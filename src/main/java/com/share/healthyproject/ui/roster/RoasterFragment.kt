/*
 * Shows roster entries in a RoasterAdapter and loads and deletes them through RoasterViewModel.
 * initView builds the adapter and status view, and initData registers the child-click ids and
 * starts the first load. initViewObservable feeds results back into the list: loading ends the
 * pull-to-refresh, a new list replaces the adapter data, and a delete result removes one row.
 * Child clicks open editing, deletion or link navigation for the clicked entry. A Messenger
 * subscription reloads the list when a report message arrives.
 */
package com.share.healthyproject.ui.roster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.RoasterBeanItem
import com.share.healthyproject.databinding.RoasterFragmentBinding
import com.share.healthyproject.utils.RouterHelper
import com.share.healthyproject.widget.popupview.CommonTipPopView
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.statuspageview.MultiStatusView
import me.goldze.mvvmhabit.utils.SPUtils

//花名册
class RoasterFragment: BaseFragment<RoasterFragmentBinding, RoasterViewModel>(), OnItemChildClickListener {

    /**
     * Set on every child click, before the view id is checked.
     */
    private var selectedPosition = 0
    /**
     * Assigned only at the end of initView. initData and the observers use it, so initView has to
     * run first.
     */
    private lateinit var adapter : RoasterAdapter


    override fun initViewObservable() {

        // 加载完成
        viewModel.loadingEvent.observe(this) { o: Any? ->
            binding.refreshLayout.finishRefresh()
        }

        viewModel.roasterList.observe(this) { list: ArrayList<RoasterBeanItem>? ->
            statusView.restoreContent()
            adapter.setNewInstance(list)
        }

        // The view model posts the deleted row's position as a string, or null on failure, which
        // is ignored here. For "2", item 2 is removed from adapter.data and the removal is
        // animated at index 2.
        viewModel.deleteEvent.observe(this) { s: String? ->
            if (s != null){
                adapter.data.removeAt(s.toInt())
                adapter.notifyItemRemoved(s.toInt())
            }
        }
    }

    override fun initData() {
        // rl_roaster_item has no branch in onItemChildClick, so clicking it only updates
        // selectedPosition.
        adapter.addChildClickViewIds(
            R.id.rl_roaster_item,
            R.id.iv_roaster_edit,
            R.id.rl_roaster_delete,
            R.id.ll_tizhi_test,
            R.id.ll_jieqi,
            R.id.ll_health)
        adapter.setOnItemChildClickListener(this)

        viewModel.loadRoasters()

    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_roaster
    }

    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The delete callback below captures this position, so the row removed later is whichever
        // row sits at this index when the server replies.
        val roasterItem = adapter.getItem(position) as RoasterBeanItem
        this.selectedPosition = position
        when (view.id) {
            R.id.iv_roaster_edit -> {
                val bundle = Bundle()
                bundle.putSerializable("ROASTER_INFO",roasterItem)
                // The edit screen gets the entry and type 3. The add button below sends type 4
                // with no entry.
                bundle.putInt("INFO_TYPE", 3)
                startActivity(ModifyInfoActivity::class.java,bundle)

            }
            R.id.rl_roaster_delete -> {
                // Both callbacks call binding.recyclerView.close(). Only the cancel callback sends the
                // delete request.
                PopupDialogHelper.showConfirmDialog(
                    object : CommonTipPopView.ConfirmListener {
                        override fun onConfirm() {
                            binding.recyclerView.close()
                        }
                    },
                    object : CommonTipPopView.CancelListener {
                        override fun onCancel() {
                            binding.recyclerView.close()
                            viewModel.deleteRoaster(roasterItem, position)
                        }
                    }
                )
            }

            R.id.ll_tizhi_test -> {
                // Only this branch stores the entry under ROASTER_INFO before navigating. In all
                // three branches a null info passes a null link to RouterHelper.
                SPUtils.getInstance().putObject("ROASTER_INFO", roasterItem)
                val info = roasterItem.tiZhiInfo
                RouterHelper.navigate(info?.linkUrl)
            }

            R.id.ll_jieqi -> {
                val info = roasterItem.jieQiInfo
                RouterHelper.navigate(info?.linkUrl)
            }


            R.id.ll_health -> {
                val info = roasterItem.healthInfo
                RouterHelper.navigate(info?.linkUrl)
            }
        }
    }
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(binding.constraintLayout)
            .statusBarDarkFont(false)
            .init()


        ClickUtils.expandClickArea(binding.imageView, 10)

        ClickUtils.applySingleDebouncing(binding.imageView)
        {
            activity?.finish()
        }

        // Each PHYSICAL_ARCHIVES_REPORT message reloads the list. When the last clicked row was
        // position 0, it also sends PHYSICAL_REPORT under the FRESH_HOME_REPORT token.
        Messenger.getDefault().register(this@RoasterFragment, "PHYSICAL_ARCHIVES_REPORT", String::class.java) { s: String? ->
            viewModel.loadRoasters()
            if (selectedPosition == 0) {
                Messenger.getDefault().send("PHYSICAL_REPORT", "FRESH_HOME_REPORT")
            }
         }



        ClickUtils.applySingleDebouncing(binding.shapeLayout)
        {
            val bundle = Bundle()
            bundle.putInt("INFO_TYPE", 4)
            startActivity(ModifyInfoActivity::class.java,bundle)
        }

        statusView = MultiStatusView(binding.refreshLayout, true)
        adapter = RoasterAdapter()
        binding.recyclerView.setAdapter(adapter)
    }
}
