/*
 * Binds ConsultPhysicianBean items to consult_physician_item rows, and LoadMoreModule adds the
 * quick-adapter library's paging support. convert sets the title, cover image and planned start
 * time. It then styles the status pill from showStatus: each code from "1" to "6" picks the pill's
 * fill and stroke, the status text and what the count line shows. Statuses 3 to 6 use filled pills
 * with white text. Statuses 1 and 2 use outlined pills with green text.
 */
package adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.consult.bean.ConsultPhysicianBean
import com.chad.library.adapter.base.module.LoadMoreModule
import util.ViewUtils

class ConsultPhysicianAdapter() :
    BaseQuickAdapter<ConsultPhysicianBean, BaseViewHolder>(R.layout.consult_physician_item),
    LoadMoreModule {

    private val consultGifUrl = "file:///android_asset/gif/consult_green.gif"

    override fun convert(holder: BaseViewHolder, item: ConsultPhysicianBean) {
        // The title view is looked up through the me.goldze.mvvmhabit R class rather than this
        // app's R.
        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, item.title)

        holder.getView<SimpleDraweeView>(R.id.sdv_doctor_bg).setImageURI(item.coverUrl)

        val container = holder.getView<ShapeLinearLayout>(R.id.sll_status_container)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvConsultNum = holder.getView<TextView>(R.id.tv_consult_num)
        holder.setText(R.id.tv_consult_time, item.planStartTime)
        val ivConsult = holder.getView<ImageView>(R.id.img_status_consult)

        // A null or empty showStatus skips all status styling, so the recycled row keeps its
        // previous pill, icon and texts.
        if(!TextUtils.isEmpty(item.showStatus)) {
            // The animated icon is visible only for "1"; any other non-empty status hides it.
            ViewUtils.setVisible(ivConsult, item.showStatus == "1")

            // The text colour is chosen before the when, so codes outside "1" to "6" still get
            // green text.
            if (item.showStatus == "3" || item.showStatus == "4" || item.showStatus == "5" || item.showStatus == "6") {
                tvStatus.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tvStatus.setTextColor(Color.parseColor("#7BA23F"))
            }

            when (item.showStatus) {
                "1" -> {
                    // Every builder call is null-safe: without a shapeBuilder, the pill keeps its
                    // old look. into(container) applies the built shape.
                    container.shapeBuilder?.setShapeSolidColor(Color.parseColor("#ffffff"))
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(1f))
                        ?.setShapeStrokeColor(Color.parseColor("#7BA23F"))?.into(container)

                    // While consulting, no count is shown, so the count line is hidden outright.
                    ViewUtils.hide(tvConsultNum)
                    tvStatus.text = "咨询中"

                    // Loads the green GIF only in the live state, into the icon made visible
                    // above.
                    Glide.with(ivConsult).asGif().load(consultGifUrl).into(ivConsult);
                }
                "2" -> {
                    // The fully transparent fill leaves only a 1 dp green outline.
                    container.shapeBuilder?.setShapeSolidColor(Color.parseColor("#00ffffff"))
                        ?.setShapeStrokeColor(Color.parseColor("#7BA23F"))
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(1f))?.into(container)

                    tvConsultNum.setTextColor(Color.parseColor("#7BA23F"))
                    // The count line shows only when consultedNum is positive. The text is still
                    // set when hidden, so 0 writes "（0个用户咨询）" to an invisible view.
                    ViewUtils.setVisible(tvConsultNum, item.consultedNum > 0)
                    tvConsultNum?.text = "（${item.consultedNum}个用户咨询）"

                    tvStatus.text = "查看回放"
                }

                "3" -> {
                    container.shapeBuilder?.setShapeSolidColor(Color.parseColor("#BACC9C"))
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(0f))?.into(container)
                    tvConsultNum.setTextColor(Color.parseColor("#7BA23F"))
                    ViewUtils.setVisible(tvConsultNum, item.consultedNum > 0)
                    tvConsultNum?.text = "（${item.consultedNum}个用户咨询）"

                    tvStatus.text = "回放生成中"
                }

                "4" -> {
                    container.shapeBuilder?.setShapeSolidColor(Color.parseColor("#7BA23F"))
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(0f))?.into(container)

                    // Places above zero show in red and zero or fewer in grey. For example, 3
                    // gives "（剩余3个名额）" in #ED756B.
                    if (item.remainLimitNum > 0) {
                        tvConsultNum.setTextColor(Color.parseColor("#ED756B"))
                    } else {
                        tvConsultNum.setTextColor(Color.parseColor("#999999"))
                    }

                    // Unlike consultedNum, the remaining count is always shown for bookable rows,
                    // even at zero.
                    ViewUtils.show(tvConsultNum)
                    tvConsultNum?.text = "（剩余${item.remainLimitNum}个名额）"
                    tvStatus.text = "立即预约"
                }
                "5" -> {
                    // Uses the same count rule as "4" but a paler fill, and differs only in the
                    // status text.
                    container.shapeBuilder?.setShapeSolidColor(Color.parseColor("#BACC9C"))
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(0f))?.into(container)

                    if (item.remainLimitNum > 0) {
                        tvConsultNum.setTextColor(Color.parseColor("#ED756B"))
                    } else {
                        tvConsultNum.setTextColor(Color.parseColor("#999999"))
                    }

                    ViewUtils.show(tvConsultNum)
                    tvConsultNum?.text = "（剩余${item.remainLimitNum}个名额）"

                    tvStatus.text = "已预约"
                }
                "6" -> {
                    // Uses the same count handling as statuses "2" and "3", hidden when nobody
                    // consulted.
                    container.shapeBuilder?.setShapeSolidColor(Color.parseColor("#BACC9C"))
                        ?.setShapeStrokeWidth(SizeUtils.dp2px(0f))?.into(container)

                    tvConsultNum.setTextColor(Color.parseColor("#7BA23F"))
                    ViewUtils.setVisible(tvConsultNum, item.consultedNum > 0)
                    tvConsultNum?.text = "（${item.consultedNum}个用户咨询）"
                    tvStatus.text = "咨询已结束"
                }
            }
        }
    }
}
