/*
 * Binds each disease class to a label showing its meridianName and styles it by isCheck. Text
 * color and background are set in both branches, so a recycled view never keeps the previous
 * item's selected look.
 */
package app.talrato

import android.graphics.Color
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.talrato.bean.TalraToClassBean

/**
 * @Description    病症分类的Adapter
 */
class DiseaseClassAdapter :
    BaseQuickAdapter<TalraToClassBean, BaseViewHolder>(R.layout.part_disease_class) {
    override fun convert(holder: BaseViewHolder, item: TalraToClassBean) {
        val tvName = holder.getView<ShapeTextView>(R.id.tv_class_name)
        tvName.setText(item.meridianName)
        if (item.isCheck) {
            tvName.setTextColor(Color.parseColor("#299939"))
            resetTvSelect(true, tvName)
        } else {
            tvName.setTextColor(Color.parseColor("#333333"))
            resetTvSelect(false, tvName)
        }
    }

    /**
     * 更改选中状态标签背景
     */
    private fun resetTvSelect(isSelect: Boolean, shapeTextView: ShapeTextView) {
        // The background is recolored only when a shape builder exists: white when selected, light
        // grey otherwise.
        shapeTextView.getShapeBuilder()?.setShapeSolidColor(
            if (isSelect) Color.parseColor("#ffffff") else Color.parseColor("#f8f8f8")
        )?.into(shapeTextView)
    }
}
