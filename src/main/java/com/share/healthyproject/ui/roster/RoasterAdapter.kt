/*
 * Binds one roster entry into a list row: the avatar through a Fresco SimpleDraweeView, a name
 * capped at six characters, and age, height and weight labels with dash fallbacks. It also sets
 * three status labels from the tiZhiInfo, jieQiInfo and healthInfo names. Every label's text,
 * color and trailing arrow are set again on each bind in both branches, because rows are recycled
 * and would otherwise keep the previous item's look.
 */
package com.share.healthyproject.ui.roster

import android.graphics.Color
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.data.bean.RoasterBeanItem
import util.ViewUtils

/**
 * Uses adapter_item_roaster as the row layout; the base adapter holds the item list and calls
 * convert once for each row it binds.
 */
class RoasterAdapter : BaseQuickAdapter<RoasterBeanItem, BaseViewHolder>(R.layout.adapter_item_roaster) {

    override fun convert(holder: BaseViewHolder, item: RoasterBeanItem) {
       // The login marker shows only for the checked item (the user's own), the delete area only for the others.
       holder.setGone(R.id.stv_login_user,!item.isChecked)
         ViewUtils.setGone(holder.getView<RelativeLayout>(R.id.rl_roaster_delete),item.isChecked)
        holder.getView<SimpleDraweeView>(R.id.iv_head).setImageURI(item.headUrl)
        if (!TextUtils.isEmpty(item.userName)){
            // Names longer than six characters are cut to six plus an ellipsis, so "abcdefgh"
            // becomes "abcdef...", while a name of exactly six stays whole. The !! is only reached
            // after the isEmpty check has ruled out null.
            val name:String = if (item.userName!!.length > 6) item.userName!!.substring(0,6) + "..." else item.userName!!
            holder.setText(R.id.tv_name,name)
        }else{
            // Setting an empty string clears a recycled row's old name instead of leaving it
            // visible.
            holder.setText(R.id.tv_name,"")
        }
        holder.setText(R.id.tv_age,"${item.age}岁")
        // Height and weight fall back to a dash when empty, otherwise the raw string gets the cm
        // or kg unit appended.
        val height = if (TextUtils.isEmpty(item.height)) "身高 -" else "身高 ${item.height}cm"
        holder.setText(R.id.tv_height,height)
        val weight = if (TextUtils.isEmpty(item.weight)) "体重 -" else "体重 ${item.weight}kg"
        holder.setText(R.id.tv_weight,weight)
        val tizhi = holder.getView<TextView>(R.id.tv_tizhi)
        // With no tiZhiInfo name the label becomes a prompt to take the test, with the accent
        // color and the orange arrow; otherwise it shows the name with the highlight color and the
        // plain arrow.
        if (TextUtils.isEmpty(item.tiZhiInfo?.name)){
            tizhi.text = "去测试"
            tizhi.setTextColor(Color.parseColor("#FFA52F"))
            val drawable = context.resources.getDrawable(R.drawable.roaster_arrow_right_orange)
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set to the intrinsic size first or the arrow would not show.
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            tizhi.setCompoundDrawables(null,null,drawable,null)
        }else{
            tizhi.text = "${item.tiZhiInfo?.name}"
            tizhi.setTextColor(Color.parseColor("#7BA23F"))
            val drawable = context.resources.getDrawable(R.drawable.roaster_arrow_right)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            tizhi.setCompoundDrawables(null,null,drawable,null)
        }

        val jieqi = holder.getView<TextView>(R.id.tv_jieqi)
        if (TextUtils.isEmpty(item.jieQiInfo?.name)){
            // A missing name shows a dash in the muted color and removes the arrow; nulling the
            // drawables matters for a recycled row that had one.
            jieqi.text = "-"
            jieqi.setTextColor(Color.parseColor("#666666"))
            jieqi.setCompoundDrawables(null,null,null,null)
        }else{
            jieqi.text = "${item.jieQiInfo?.name}"
            jieqi.setTextColor(Color.parseColor("#7BA23F"))
            val drawable = context.resources.getDrawable(R.drawable.roaster_arrow_right)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            jieqi.setCompoundDrawables(null,null,drawable,null)
        }
        val health = holder.getView<TextView>(R.id.tv_health)
        if (TextUtils.isEmpty(item.healthInfo?.name)){
            health.text = "-"
            health.setTextColor(Color.parseColor("#666666"))
            health.setCompoundDrawables(null,null,null,null)
        }else{
            health.text = "${item.healthInfo?.name}"
            health.setTextColor(Color.parseColor("#7BA23F"))
            val drawable = context.resources.getDrawable(R.drawable.roaster_arrow_right)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            health.setCompoundDrawables(null,null,drawable,null)
        }
    }


}
