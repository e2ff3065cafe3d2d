/*
 * A two-pane disease browser. The left list holds class names, and the right list holds the same
 * items, each under a section header drawn by SectionTagDecoration. Both adapters get the same
 * list, so index i means the same DiseaseBean in both panes. Tapping a left item scrolls the right
 * list to that index. Scrolling the right list moves the left selection to its first visible
 * index. Data comes from viewModel.loadDiseases() through diseaseListLiveData to updateLists.
 */
package com.share.healthyproject.ui.disease

import app.disease.DiseaseClassAdapter
import app.disease.PartDiseaseRightAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.FragmentPartDiseaseBinding
import com.share.healthyproject.ui.disease.bean.DiseaseBean
import app.factory.ViewModelFactory
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.statuspageview.MultiStatusView
import app.ui.tips.TipPopups

class DiseasePartFragment : BaseFragment<FragmentPartDiseaseBinding, DiseaseViewModel>() {
    private lateinit var classAdapter: DiseaseClassAdapter
    private lateinit var contentAdapter: PartDiseaseRightAdapter
    /**
     * This pool is passed only to the right-hand adapter, for the nested lists it creates.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_part_disease
    }

    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun initViewModel(): DiseaseViewModel? {
        val factory = ViewModelFactory.getInstance()
        return ViewModelProvider(this, factory).get(DiseaseViewModel::class.java)
    }

    override fun initData() {
        // Errors and the restored content are shown over the right list only. The left class list
        // stays as it is.
        statusView = MultiStatusView(binding.recyclerViewSecond, true)

        classAdapter = DiseaseClassAdapter()
        binding.recyclerViewFirst.setAdapter(classAdapter)

        contentAdapter = PartDiseaseRightAdapter(recycledViewPool)
        // The header text for each position is that item's className. It must be non-null here,
        // because !! throws otherwise.
        binding.recyclerViewSecond.addItemDecoration(SectionTagDecoration().apply {
            tagProvider = { position ->
                contentAdapter.data[position].className!!
            }
        })
        binding.recyclerViewSecond.setAdapter(contentAdapter)
        viewModel.loadDiseases()


        TipPopups.showInfoSourceTipIfNeeded()


        // findLayoutManager casts the right list's manager. It throws if that list has no
        // LinearLayoutManager when initData runs.
        val layoutManager: LinearLayoutManager = findLayoutManager()
        classAdapter.setOnItemClickListener { adapter, view, position ->
            onClassItemClick(layoutManager, adapter, view, position)
        }
        binding.recyclerViewSecond.addOnScrollListener(
            ScrollListener(
                layoutManager,
                this
            )
        )
    }


    private fun findLayoutManager(): LinearLayoutManager {
        return binding.recyclerViewSecond.layoutManager as LinearLayoutManager
    }

    override fun initViewObservable() {
        viewModel.diseaseListLiveData.observe(
            this
        ) {
            updateLists(it)
        }
    }

    /**
     * 更新数据
     */
    private fun updateLists(list: java.util.ArrayList<DiseaseBean>?) {
        if (list == null || list.isEmpty()) {
            statusView.show(MultiStatusView.PageStatus.UI_NET_ERROR)
        } else {
            statusView.restoreContent()
            classAdapter.setNewInstance(list)
            contentAdapter.setNewInstance(list)
        }
    }

    /**
     * Keeps the left selection in step with the right list. It reaches into the fragment's binding
     * and classAdapter, so it must be added only after both are set up, as initData does.
     */
    class ScrollListener(
        private val layoutManager: LinearLayoutManager,
        private val fragment: DiseasePartFragment
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // For example, if item 3 is first visible, the left list scrolls to 3 and only its
            // item 3 is marked checked. This relies on both panes sharing the same indices.
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                // 更新第一分页视图
                fragment.binding.recyclerViewFirst.smoothScrollToPosition(firstVisibleItemPosition)
                // 设置选中项的选中状态
                var index = 0
                for (o in fragment.classAdapter.data) {
                    o.isCheck = index == firstVisibleItemPosition
                    index++
                }
                // A full refresh redraws every row's check state, since any row may have changed.
                fragment.classAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Selects the tapped class and moves the matching right-hand item to the top of the view.
     * Offset 0 lines up the top of its decorated area, including its header, with the list top.
     */
    private fun onClassItemClick(
        layoutManager: LinearLayoutManager,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // 设置选中项的选中状态
        var index = 0
        for (o in adapter.data) {
            (o as DiseaseBean).isCheck = index == position
            index++
        }
        layoutManager.scrollToPositionWithOffset(position, 0) // 关键点
    }

}
