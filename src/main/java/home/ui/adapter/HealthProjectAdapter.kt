/*
 * Binds each HealthBean to one row, putting its title on the left and its name on the right of a
 * single SuperTextView. A tap on that view sends the bean's linkUrl to RouterHelper.
 */
package home.ui.adapter

import android.view.View
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.bean.HealthBean
import com.share.healthyproject.utils.RouterHelper

class HealthProjectAdapter : BaseQuickAdapter<HealthBean, BaseViewHolder>(R.layout.home_health_project_item) {

    override fun convert(holder: BaseViewHolder, item: HealthBean) {
        val stvText = holder.getView<SuperTextView>(R.id.stv_item)
        stvText.setLeftString(item.title)
        stvText.setRightString(item.name)
        // Single debouncing drops quick repeat taps, so a double tap navigates only once.
        ClickUtils.applySingleDebouncing(stvText) { openLink(item, it) }
    }

    private fun openLink(item: HealthBean, v: View) {
        RouterHelper.navigate(item.linkUrl)
    }

}
