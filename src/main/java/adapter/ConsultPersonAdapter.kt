/*
 * Binds each ConsultPersonBean to a consult_list_item row. convert fills in the row number, name,
 * avatar and appointment time. It highlights the row whose userId matches the cached person id,
 * and sets the status label and animated icon from consultStatus. Rows are recycled, so each
 * branch sets every colour it owns.
 */
package adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.consult.bean.ConsultPersonBean
import com.share.healthyproject.ui.login.PersonInfoCache
import util.ViewUtils

class ConsultPersonAdapter() :
    BaseQuickAdapter<ConsultPersonBean, BaseViewHolder>(R.layout.consult_list_item) {

    /**
     * GIF from the app's assets, which Glide loads only for status "3".
     */
    private val consultGifUrl = "file:///android_asset/gif/consult_orange.gif"

    override fun convert(holder: BaseViewHolder, item: ConsultPersonBean) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        // getItemPosition is zero-based, so the item at index 4 shows "5".
        tvNum.text = (getItemPosition(item) + 1).toString()
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.userName

        val clContainer = holder.getView<ConstraintLayout>(R.id.cl_container)
        // Both branches set the background and both text colours, so a recycled row does not keep
        // the highlight from another user. TextUtils.equals also returns true when both ids are
        // null.
        if(TextUtils.equals(item.userId, PersonInfoCache.getPersonId())){
            clContainer.setBackgroundColor(Color.parseColor("#F9F9F9"))
            tvNum.setTextColor(Color.parseColor("#FF852B"))
            tvName.setTextColor(Color.parseColor("#FF852B"))
        }else{
            clContainer.setBackgroundColor(Color.parseColor("#ffffff"))
            tvNum.setTextColor(Color.parseColor("#666666"))
            tvName.setTextColor(Color.parseColor("#333333"))
        }

        // 显示网络或本地的图片
        holder.getView<SimpleDraweeView>(R.id.sdv_avatar_bg).setImageURI(item.headUrl)

        holder.setText(R.id.tv_start_time, "预约时间 ${item.appointTime}")

        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val ivStatusConsult = holder.getView<ImageView>(R.id.img_consulting)
        // Only "0" and "3" change the status views. A null, empty or other status leaves the text,
        // colour and icon untouched.
        if(!TextUtils.isEmpty(item.consultStatus)){
            when(item.consultStatus){
                "0" -> {
                    ViewUtils.hide(ivStatusConsult)
                    tvStatus.setTextColor(Color.parseColor("#7BA23F"))
                    tvStatus.text = "等待咨询"
                }
                "3" -> {
                    ViewUtils.show(ivStatusConsult)
                    tvStatus.setTextColor(Color.parseColor("#FF8021"))

                    // The GIF only loads when the row is in the consulting state; the waiting
                    // state hides the icon instead.
                    Glide.with(ivStatusConsult).asGif().load(consultGifUrl).into(ivStatusConsult);

                    tvStatus.text = "咨询中"
                }
            }
        }
    }
}
