/*
 * Binds each SysDictData row to the article class item, showing meridianName as the title and
 * loading dictValue as the background image URI through Fresco's SimpleDraweeView.
 */
package app.circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.circle.bean.SysDictData

class ArticleClassAdapter : BaseQuickAdapter<SysDictData, BaseViewHolder>(R.layout.article_class_item_layout) {
    override fun convert(holder: BaseViewHolder, item: SysDictData) {
        holder.setText(R.id.tv_article_title, item.meridianName)
        holder.getView<SimpleDraweeView>(R.id.sdv_article_class_bg)
            .setImageURI(item.dictValue)
    }
}
