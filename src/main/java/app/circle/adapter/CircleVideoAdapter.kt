/*
 * Renders VideoBean rows as video cards with cover, title, lecturer name and avatar, a like icon,
 * and like and view counts; LoadMoreModule lets the list attach paging when it is scrolled to the
 * end.
 */
package app.circle.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.share.healthyproject.R
import com.share.healthyproject.ui.circle.bean.VideoBean
import com.chad.library.adapter.base.module.LoadMoreModule

class CircleVideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.circle_video_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.getView<SimpleDraweeView>(R.id.sdv_video_cover)
            .setImageURI(item.coverUrl)

        holder.setText(me.goldze.mvvmhabit.R.id.tv_title, item.title)
        holder.setText(R.id.tv_doctor_name, item.lecturerName)
        holder.getView<SimpleDraweeView>(R.id.sdv_avatar)
            .setImageURI(item.headUrl)

        val imgLike = holder.getView<ImageView>(R.id.img_like)
        // A like value of 0 shows the empty icon and any other value the filled one; both branches
        // set the image so a recycled row never keeps the previous state.
        if (item.like == 0) {
            imgLike.setImageResource(R.drawable.ic_video_no_like)
        } else {
            imgLike.setImageResource(R.drawable.ic_video_like)
        }

        holder.setText(R.id.tv_like_num, item.likes.toString())
        holder.setText(R.id.tv_view_count, item.views.toString())
    }

}
