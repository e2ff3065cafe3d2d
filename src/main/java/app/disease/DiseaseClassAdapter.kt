/*
 * Shows the list of disease category labels. The label whose isCheck flag is set gets green text
 * on white, and the others get dark grey text on light grey. Only the first row also gets a
 * rounded top-left corner.
 */
package app.disease

import android.graphics.Color
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.disease.bean.DiseaseBean

class DiseaseClassAdapter : BaseQuickAdapter<DiseaseBean, BaseViewHolder>(R.layout.part_disease_class) {

    override fun convert(helper: BaseViewHolder, item: DiseaseBean) {
        val tv_class_name=helper.getView<ShapeTextView>(R.id.tv_class_name)
        tv_class_name.text = item.className

        if(item.isCheck) {
            tv_class_name.setTextColor(Color.parseColor("#299939"))
            // The position comes from looking up the item in the current data list, so the corner
            // follows where the item sits now.
            setItemBackground(true,tv_class_name,getItemPosition(item))
        } else{
            tv_class_name.setTextColor(Color.parseColor("#333333"))
            setItemBackground(false,tv_class_name,getItemPosition(item))
        }
    }

    //分别为item的不同位置以及选中时颜色设置
    private fun setItemBackground(isCheck: Boolean, tv_class_name: ShapeTextView, position: Int) {
        val normalBgColor = if (isCheck) "#ffffff" else "#f8f8f8"
        // Position 0 gets an 8dp top-left radius, converted to pixels for the screen density;
        // other rows get only the fill colour.
        if (position == 0) {
            tv_class_name.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor(normalBgColor))
                ?.setShapeCornersTopLeftRadius(SizeUtils.dp2px(8f))
                ?.into(tv_class_name)
        } else {
            tv_class_name.shapeBuilder
                ?.setShapeSolidColor(Color.parseColor(normalBgColor))
                ?.into(tv_class_name)
        }
    }
}
