/*
 * Backs one settings row. Its title decides the value text and visibility, both set once at
 * construction. Its click command acts on the code that the owning SettingViewModel returns for
 * this row. Cache size, version text and youth-mode state are read only when the item is built, so
 * they change only when SettingViewModel builds new items.
 */
package com.share.healthyproject.ui.mine

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.config2.AppOnlineSetting
import app.config2.RouteUrls
import com.blankj.utilcode.util.Utils.getApp
import com.share.healthyproject.ui.webview.WebActivity
import com.share.healthyproject.utils.CacheManager
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.utils.AppUtils
import me.goldze.mvvmhabit.binding.command.BindingCommand

class SettingItemViewModel(viewModel: SettingViewModel, title: String) :
    ItemViewModel<SettingViewModel>(viewModel) {
    val titleObservable = ObservableField<String>()
    val valueObservable = ObservableField<String>()
    val visibilityObservable = ObservableInt()
    /**
     * Assigned in init so that the click lambda can pass the row itself, through this, to
     * indexOfItem.
     */
    val itemClickCommand: BindingCommand<Void>

    init {
        titleObservable.set(title)
        if ("清除缓存" == title) {
            // The cache size is computed once, when the row is built.
            valueObservable.set(CacheManager.getTotalCacheSize(getApp()))
        } else if ("关于我们" == title) {
            // Only this row sets visibility; the others keep ObservableInt's default of 0, which
            // equals View.VISIBLE.
            visibilityObservable.set(View.GONE)
            // Online builds prefix the version name with "V", and other builds prefix it with
            // "Test".
            if (AppOnlineSetting.isAppOnline()) {
                valueObservable.set("V" + AppUtils.getVersionName(getApp()))
            } else {
                valueObservable.set("Test" + AppUtils.getVersionName(getApp()))
            }
        }else if("青少年模式" == title){
            if (viewModel.isYouthModeOn){
                valueObservable.set("已开启")
            }else{
                valueObservable.set("未开启")
            }
        }
        itemClickCommand = BindingCommand(
            {
                // indexOfItem maps this row to an action code. Code 3 and any unlisted code do
                // nothing here.
                when (viewModel.indexOfItem(this)) {
                    0 -> {
                        // While youth mode is on, a click on this row does nothing.
                        if (!viewModel.isYouthModeOn){
                            viewModel.clearCacheEvent.call()
                        }

                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putString("WEB_URL", RouteUrls.agreementUrl)
                        bundle.putString("WEB_TITLE", "用户协议")
                        viewModel.startActivity(WebActivity::class.java, bundle)
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("WEB_URL", RouteUrls.privacyUrl)
                        bundle.putString("WEB_TITLE", "隐私政策")
                        viewModel.startActivity(WebActivity::class.java, bundle)
                    }
                    // Opens account cancellation without a bundle.
                    4 -> viewModel.startActivity(AccountCancellationActivity::class.java)
                }
            }
        )
    }
}
