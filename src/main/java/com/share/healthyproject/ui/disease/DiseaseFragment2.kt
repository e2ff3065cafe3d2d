/*
 * Shows the disease classes in a single vertical list. initData sets up the status view, list and
 * adapter, then calls viewModel.loadDiseaseClasses(). The result arrives through
 * diseaseClassesLiveData, which initViewObservable observes and sends to updateDiseases. That
 * method shows either the error page or the new data. initView sizes the top divider and wires the
 * info icon to the source tip and the search box to HomeSearchActivity.
 */
package com.share.healthyproject.ui.disease

import app.disease.DiseaseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CommonDiseaseBinding
import com.share.healthyproject.ui.disease.bean.DiseaseBean
import com.share.healthyproject.ui.home.search.HomeSearchActivity
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.statuspageview.MultiStatusView
import app.ui.tips.TipPopups

class DiseaseFragment2 : BaseFragment<CommonDiseaseBinding, DiseaseViewModel>() {
    /**
     * This pool is passed to DiseaseAdapter, which can share view holders across nested lists.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private lateinit var diseaseAdapter: DiseaseAdapter


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_common_disease
    }

    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun initViewModel(): DiseaseViewModel? {
        val factory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(DiseaseViewModel::class.java)
    }

    override fun initData() {
        // The status view wraps the list, so the error page and restoreContent switch what this
        // list area shows.
        statusView = MultiStatusView(binding.recyclerView, true)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(getActivity()))
        diseaseAdapter = DiseaseAdapter(recycledViewPool)
        binding.recyclerView.setAdapter(diseaseAdapter)
        // Nothing is shown until diseaseClassesLiveData emits and updateDiseases handles it.
        viewModel.loadDiseaseClasses()

        TipPopups.showInfoSourceTipIfNeeded()
    }


    override fun initView() {
        val layoutParams: LinearLayout.LayoutParams =
            binding.divider.getLayoutParams() as LinearLayout.LayoutParams
        // Setting the divider's height to the status bar height pushes the content below the
        // status bar area.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        // Enlarges the share icon's touch area by 15dp so the small icon is easier to hit. The
        // debouncing below ignores rapid repeat taps.
        ClickUtils.expandClickArea(binding.shareImage, SizeUtils.dp2px(15f))
        ClickUtils.applySingleDebouncing(binding.shareImage) { view ->
            onInfoClick(
                view
            )
        }
        ClickUtils.applySingleDebouncing(binding.container) { view -> onSearchClick(view) }
    }

    private fun onInfoClick(view: View?) {
        TipPopups.showInfoSourceTip(true)
    }

    private fun onSearchClick(view: View?) {
        startActivity(HomeSearchActivity::class.java)
    }


    override fun initViewObservable() {
        viewModel.diseaseClassesLiveData.observe(
            this
        ) {
            updateDiseases(it)
        }
    }


    /**
     * 更新数据
     */
    private fun updateDiseases(list: java.util.ArrayList<DiseaseBean>?) {
        // A null or empty list is treated as a load failure and shows the network error page, not
        // an empty list.
        if (list == null || list.isEmpty()) {
            statusView.show(MultiStatusView.PageStatus.UI_NET_ERROR)
        } else {
            statusView.restoreContent()
            // setNewInstance replaces the adapter's data with this list rather than appending to
            // it.
            diseaseAdapter.setNewInstance(list)
        }
    }

}
