/*
 * Shows each disease category as a titled row holding a nested four-column grid of its diseases.
 * The outer adapter binds the title and reuses the inner RecyclerView's adapter, which is created
 * once per row view, then swaps in the category's list. Every nested grid takes holders from the
 * one view pool passed in by the caller. Tapping an entry reads its Diseases item and hands the
 * entry's jump link to RouterHelper.
 */
package app.disease

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.disease.bean.DiseaseBean
import com.share.healthyproject.ui.disease.bean.Diseases
import com.share.healthyproject.utils.RouterHelper
import app.widget.GridSpacingItemDecoration

class DiseaseAdapter(private val sharedViewPool: RecyclerView.RecycledViewPool) :BaseQuickAdapter<DiseaseBean, BaseViewHolder>(R.layout.disease_item_layout) {
    override fun convert(helper: BaseViewHolder, item: DiseaseBean) {
        helper.setText(R.id.tv_disease_title, item.className)
        val recyclerView=helper.getView<RecyclerView>(R.id.rv_disease)
        var  anyItemAdapter: DiseaseAnyItemAdapter
        // Setup runs only the first time a row view is bound. Recycled rows keep their pool,
        // decoration and adapter, so the spacing decoration is never added twice.
        if(recyclerView.adapter==null) {
            recyclerView.setRecycledViewPool(sharedViewPool)
            //创建一个控制item之间间隔(分割线)的decoration
            val decoration: RecyclerView.ItemDecoration = GridSpacingItemDecoration(4,  SizeUtils.dp2px(24f), false)
            recyclerView.addItemDecoration(decoration)
            anyItemAdapter= DiseaseAnyItemAdapter()
            recyclerView.adapter = anyItemAdapter
        }

        // The adapter is read back from the view, so new rows and recycled rows take the same
        // path.
        anyItemAdapter=recyclerView.adapter as DiseaseAnyItemAdapter
        anyItemAdapter.setNewInstance(item.diseasesList)
        anyItemAdapter.setOnItemClickListener { adapter, view, position -> openJumpLink(adapter,view,position) }
    }

    inner class DiseaseAnyItemAdapter : BaseQuickAdapter<Diseases, BaseViewHolder>(R.layout.disease_any_item_layout) {
        override fun convert(holder: BaseViewHolder, item: Diseases) {
            holder.setText(R.id.tv_disease_name, item.diseasesName)
            val img_disease=holder.getView<ImageView>(R.id.img_disease);
            Glide.with(img_disease).load(item.iconUrl).into(img_disease);
        }
    }

    private fun openJumpLink(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter here is the inner grid's adapter, so the item at this position is a Diseases
        // entry.
        val diseases = adapter.getItem(position) as Diseases
        RouterHelper.navigate(diseases.jumpLinkUrl)
    }
}
