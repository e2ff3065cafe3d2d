/*
 * Supplies the pages of a banner carousel. Each HomeBannerBean becomes a full-size image loaded
 * with Glide. A debounced tap either routes a scheme link through RouterHelper or opens the link
 * in CommonReportWebActivity over the current top activity. The list may be null and is passed to
 * BannerAdapter as it is.
 */
package home.ui.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.share.healthyproject.R
import com.share.healthyproject.ui.home.bean.HomeBannerBean
import com.share.healthyproject.ui.webview.CommonReportWebActivity
import com.share.healthyproject.utils.RouterHelper
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(val banners: List<HomeBannerBean>?) :
    BannerAdapter<HomeBannerBean, HomeBannerAdapter.BannerViewHolder>(banners) {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.requireViewById(R.id.sdv_banner)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.home_banner_item, parent, false)
        // The inflated params are replaced with MATCH_PARENT in both directions, so each page
        // fills the banner whatever the item layout declares.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: HomeBannerBean, position: Int, size: Int) {
        // The same placeholder is shown while loading and on failure, so a missing or broken URL
        // leaves the placeholder visible.
        Glide.with(holder.imageView)
            .load(data.bannerUrl)
            .placeholder(R.drawable.home_banner_place_holder)
            .error(R.drawable.home_banner_place_holder)
            .into(holder.imageView)
        // 200 is the debounce window in milliseconds. Taps closer together than that fire one
        // click.
        ClickUtils.applySingleDebouncing(holder.imageView, 200) {
            onBannerClick(data, it)
        }
    }

    private fun onBannerClick(banner: HomeBannerBean, view: View) {
        // isScheme chooses the path: in-app routing for scheme links, the web page activity for
        // anything else.
        if (banner.isScheme) {
            RouterHelper.navigate(banner.linkUrl)
        } else {
            // Without a top activity the tap does nothing. Otherwise the URL travels in the
            // "WEB_URL" extra, and the activity opens with the slide in/out animations.
            ActivityUtils.getTopActivity()?.let { activity ->
                val intent = Intent(activity, CommonReportWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("WEB_URL", banner.linkUrl)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    com.aliyun.svideo.common.R.anim.slide_in,
                    com.aliyun.svideo.common.R.anim.slide_out
                )
            }
        }
    }
}
