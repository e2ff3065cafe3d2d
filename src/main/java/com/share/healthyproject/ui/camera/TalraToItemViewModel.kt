package com.share.healthyproject.ui.camera

import androidx.databinding.ObservableField
import com.share.healthyproject.data.bean.TalratoListBItem
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand

/**
 * One body part in the acupoint camera's list. A tap sends the part to the screen, which shows the
 * part's guide and uploads the next photo under its id.
 */
class TalraToItemViewModel(viewModel: TalraToCameraViewModel, val entity: TalratoListBItem, val index: Int) :
    ItemViewModel<TalraToCameraViewModel>(viewModel) {
    val nameObservable = ObservableField<String>(entity.bodyName)

    val itemClickCommand: BindingCommand<Void> = BindingCommand({
        viewModel.selectEvent.setValue(entity)
    })
}
