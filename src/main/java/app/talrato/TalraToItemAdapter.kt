/*
 * Binds each acupoint item by setting its name on the name text and loading its url into the icon
 * image view through setImageURI.
 */
package app.talrato

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.talrato.bean.TalraToItemBean

/**
 * @Description    穴位Item的Adapter
 */
class TalraToItemAdapter :
    BaseQuickAdapter<TalraToItemBean, BaseViewHolder>(R.layout.acu_point_item) {
    override fun convert(holder: BaseViewHolder, item: TalraToItemBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<SimpleDraweeView>(R.id.img_acu_icon).setImageURI(item.url)
    }
}
