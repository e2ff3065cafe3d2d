/*
 * Wraps one Goods for a home screen list item, exposing the goods and its display price as
 * observable fields and a click command that opens YouzanWebActivity on the goods link.
 */
package app.home2

import android.os.Bundle
import androidx.databinding.ObservableField
import com.share.healthyproject.data.bean.Goods
import com.share.healthyproject.ui.home.HomeViewModel
import com.share.healthyproject.ui.webview.YouzanWebActivity
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * @Description    商品Item的ViewModel
 */
class GoodsItemViewModel(
    viewModel: HomeViewModel,
    bean: Goods,
) : ItemViewModel<HomeViewModel>(viewModel) {
    val goodsLiveData = ObservableField<Goods>().apply { set(bean) }

    /**
     * The price text is built once at construction by prefixing the goods price with ￥, so later
     * changes to goodsLiveData do not update it.
     */
    val priceLiveData = ObservableField<String>().apply {
        set("￥${goodsLiveData.get()?.goodsPrice}")
    }

    var onClickCommand: BindingCommand<Void?> = BindingCommand {
        run {
            val bundle = Bundle()
            bundle.putString("GOODS_DETAIL_URL", goodsLiveData.get()?.goodsLinkUrl)
            bundle.putString("WEB_TITLE", "商品信息")
            viewModel.startActivity(YouzanWebActivity::class.java, bundle)
        }
    }
}
