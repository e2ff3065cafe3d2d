/*
 * Binds OrderBean entries to order list rows, formatting the pay time, course text, cover and
 * yuan-prefixed amount, then colouring and labelling the status from the fState code.
 */
package app.order.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.order.bean.OrderBean
import com.share.healthyproject.utils.ImageLoader

class OrderListAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(
    R.layout.my_order_list_item
) {
    override fun convert(holder: BaseViewHolder, item: OrderBean) {

        // fPayTime is treated as epoch milliseconds and formatted with TimeUtils' default pattern
        // after the order-time label.
        val str = "下单时间：" + TimeUtils.millis2String(item.fPayTime)
        holder.setText(R.id.tv_order_time, str)

        holder.setText(R.id.tv_course_name, item.fBusTitle)
        holder.setText(R.id.tv_course_sign_count, item.fBrief)

        val imgCourse = holder.getView<ImageView>(R.id.img_course)
        ImageLoader.load(imgCourse, item.fCoverPicUrl)

        holder.setText(R.id.tv_price, "￥" + item.fAmount)

        val tvOrderState = holder.getView<TextView>(R.id.tv_order_status)
        // Only the paid code YZF gets the highlight colour; every other code, including any not
        // listed below, is shown in grey.
        if (item.fState == "YZF") {
            tvOrderState.setTextColor(Color.parseColor("#FF7854"))
        } else {
            tvOrderState.setTextColor(Color.parseColor("#808080"))
        }

        // Each listed code maps to a fixed Chinese label; a code outside the list sets no text, so
        // the view keeps whatever text it held before.
        when (item.fState) {
            "ZFZ" -> tvOrderState.setText("支付中")
            "DZF" -> tvOrderState.setText("待支付")
            "YZF" -> tvOrderState.setText("支付成功")
            "YQ" -> tvOrderState.setText("逾期")
            "TKZ" -> tvOrderState.setText("退款中")
            "TKWC" -> tvOrderState.setText("完成退款")
            "GB" -> tvOrderState.setText("关闭")
            "ZFCW" -> tvOrderState.setText("支付错误")
            "ZFSB" -> tvOrderState.setText("支付失败或者放弃支付")
            "WZ" -> tvOrderState.setText("未知状态")
        }
    }
}
