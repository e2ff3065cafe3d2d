/*
 * Binds each NurseHistoryBean to a nurse_project_item_layout row and shows only its title in
 * tv_name; BaseQuickAdapter handles the list mechanics.
 */
package com.share.healthyproject.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.mine.bean.NurseHistoryBean

class NurseHistoryAdapter : BaseQuickAdapter<NurseHistoryBean,BaseViewHolder>(R.layout.nurse_project_item_layout){
    override fun convert(
        holder: BaseViewHolder,
        item: NurseHistoryBean
    ) {
        holder.setText(R.id.tv_name, item.title)
    }
}
