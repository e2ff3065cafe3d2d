package com.share.healthyproject.ui.show

import androidx.databinding.ObservableField
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * One body part name on the acupoint result screen. A tap searches the acupoints of that part.
 */
class ItemShowViewModel(viewModel: ShowViewModel, name: String, val index: Int) :
    ItemViewModel<ShowViewModel>(viewModel) {
    val nameObservable = ObservableField<String>(name)

    val itemClickCommand: BindingCommand<Void> = BindingCommand({
        viewModel.searchEvent.setValue(name)
    })
}
