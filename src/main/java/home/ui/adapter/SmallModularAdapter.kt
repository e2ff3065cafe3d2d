/*
 * Fills each entry of the four-item grid with a remote icon. It also chooses a local drawable for
 * the name image from the item's businessType.
 */
package home.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.bean.SmallModular

class SmallModularAdapter : BaseQuickAdapter<SmallModular, BaseViewHolder>(R.layout.home_four_item_layout) {

    override fun convert(holder: BaseViewHolder, item: SmallModular) {
        holder.getView<SimpleDraweeView>(R.id.img_icon).setImageURI(item.icon)
        val imageView = holder.getView<ImageView>(R.id.tv_name)
        item.businessType?.let { businessType ->
            if (!TextUtils.isEmpty(businessType)) {
                // Each of the four known types maps to one drawable. A null, empty or unknown type
                // leaves the image as the layout or an earlier bind set it.
                when (businessType) {
                    "smallShop" -> imageView.setImageResource(R.drawable.home_shop)
                    "solarTerms" -> imageView.setImageResource(R.drawable.home_solar_terms)
                    "talraToSearch" -> imageView.setImageResource(R.drawable.home_acu_point_search)
                    "healthTest" -> imageView.setImageResource(R.drawable.home_health_test)
                    else -> {
                    }
                }
            }
        }
    }
}
