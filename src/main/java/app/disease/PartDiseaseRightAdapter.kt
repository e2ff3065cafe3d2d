/*
 * Shows each category as a row whose root view is itself a RecyclerView listing that category's
 * diseases through DiseaseItemAdapter. Each row view creates its inner adapter once and shares the
 * given view pool. After that, binding only replaces the list.
 */
package app.disease

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.disease.bean.DiseaseBean

/**
 * 右侧部位适配器
 */
class PartDiseaseRightAdapter(private val sharedViewPool: RecyclerView.RecycledViewPool) :BaseQuickAdapter<DiseaseBean, BaseViewHolder>(R.layout.part_disease_right) {


    override fun convert(helper: BaseViewHolder, item: DiseaseBean) {
        // The layout's root view must be a RecyclerView for this cast to succeed.
        val rv_disease_item=helper.itemView as RecyclerView
        var  diseaseItemAdapter: DiseaseItemAdapter
        if(rv_disease_item.adapter==null) {
            rv_disease_item.setRecycledViewPool(sharedViewPool)
            diseaseItemAdapter= DiseaseItemAdapter()
            rv_disease_item.adapter = diseaseItemAdapter
        }

        diseaseItemAdapter=rv_disease_item.adapter as DiseaseItemAdapter
        diseaseItemAdapter.setNewInstance(item.diseasesList)
    }
}
