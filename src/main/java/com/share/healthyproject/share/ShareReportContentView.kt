/*
 * A vertical list that renders diet items as inflated rows and rebuilds them from scratch on each
 * setData call. Only the first three items appear, and the last row shown is clipped to five lines
 * and blurred.
 */
package com.share.healthyproject.share

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ShareReportContentItemBinding
import util.ViewUtils

class ShareReportContentView : LinearLayout {

    var attrs:AttributeSet? = null
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        this.attrs = attrs
    }

    init {
        orientation = VERTICAL
    }
    fun setData(list: List<DietItemBean>){
        removeAllViews()
        // With empty input the view stays empty, because the old rows were already removed.
        if (list.isEmpty()) return
        // at most three items are shown
        val shownList = if (list.size>3){
            list.subList(0,3)
        }else{
            list
        }
        shownList.withIndex().forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.share_report_content_item_layout, null, false)
            val binding = ShareReportContentItemBinding.bind(view)
            // The result is written back into the bean, so the caller's item changes too.
            it.value.describe = it.value.describe?.replace("<br/>","\n")// 替换一下数据中的内容 把 <br/> 替换成换行

            binding.tvTitle.text = it.value.title
            ViewUtils.setVisible(binding.tvContent,!TextUtils.isEmpty(it.value.describe) )
            binding.tvContent.text = it.value.describe
            // With five items, rows 0 to 2 are shown and row 2 gets this treatment; a list of one
            // item gets it on its only row.
            if (it.index==shownList.size-1){
                binding.tvContent.maxLines = 5
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                ViewUtils.applyBlur(binding.sllBlur)
            }
            addView(view)
        }
    }
}
