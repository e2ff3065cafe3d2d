/*
 * Wraps one Check for a list item bound to the home screen's view model, keeping it in an
 * observable field and exposing a click command whose body does nothing.
 */
package app.home2

import androidx.databinding.ObservableField
import com.share.healthyproject.data.bean.Check
import com.share.healthyproject.ui.home.HomeViewModel
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * @Description    检查项的ViewModel
 */
class CheckItemViewModel(
    viewModel: HomeViewModel,
    val check: Check,
) : ItemViewModel<HomeViewModel>(viewModel) {
    private val checkLiveData = ObservableField<Check>().apply { set(check) }

    var onClickCommand: BindingCommand<Void?> = BindingCommand {
        run {
            // 点击暂无逻辑
        }
    }
}
