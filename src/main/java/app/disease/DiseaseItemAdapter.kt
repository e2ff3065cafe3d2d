/*
 * Shows a list of Diseases entries, each with a Fresco-loaded icon and its type text on a white
 * card. The first card gets an 8dp top-right corner. A tap is debounced, and the item is then sent
 * as a Parcelable extra under "DISEASE" to CommonDiseaseWebActivity. That activity is started from
 * whatever activity is on top, with a slide transition.
 */
package app.disease

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.allen.library.shape.ShapeConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.disease.bean.Diseases
import com.share.healthyproject.ui.webview.CommonDiseaseWebActivity

class DiseaseItemAdapter() : BaseQuickAdapter<Diseases, BaseViewHolder>(R.layout.part_disease_item) {

    override fun convert(helper: BaseViewHolder, item: Diseases) {
        val img_disease_icon=helper.getView<SimpleDraweeView>(R.id.img_disease_icon)
        img_disease_icon.setImageURI(item.iconUrl)
        helper.setText(R.id.tv_disease_name, item.diseasesType)
        val container=helper.getView<ShapeConstraintLayout>(R.id.ll_item)
        // getItemPosition finds the item's index in the data list; only index 0 is rounded.
        if(getItemPosition(item)==0) {
            container.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#ffffff"))
                ?.setShapeCornersTopRightRadius( SizeUtils.dp2px(8f))
                ?.into(container)
        } else{
            container.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor("#ffffff"))
                ?.into(container)
        }
        // Single debouncing ignores repeat taps within a short window, so a quick double tap does
        // not open the detail screen twice.
        ClickUtils.applySingleDebouncing(helper.itemView) {
            openDiseaseDetail(item, it)
        }
    }

    private fun openDiseaseDetail(item: Diseases, v: View?) {
        // The intent is started from the current top activity rather than from the item view's
        // context.
        val activity = ActivityUtils.getTopActivity()
        val intent = Intent(activity, CommonDiseaseWebActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("DISEASE", item)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        // This call comes right after startActivity, so the slide-in and slide-out animations
        // apply to this transition.
        activity.overridePendingTransition(com.aliyun.svideo.common.R.anim.slide_in, com.aliyun.svideo.common.R.anim.slide_out)
    }
}
