/*
 * View model for web screens. It turns four toolbar bindings (refresh, back, share and close) into
 * one-shot events that the screen observes. It also holds the page address as an observable field
 * and reads the current person from the repository on each access.
 */
package com.share.healthyproject.ui.webview

import androidx.databinding.ObservableField
import com.share.healthyproject.data.bean.PersonBean
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import data.AppRepository

class BaseWebViewModel(application: AppRepository?) : BaseViewModel<AppRepository>(application) {

    val urlLiveData = ObservableField<String>()

    val refreshEvent = SingleLiveEvent<Void?>()

    val backEvent = SingleLiveEvent<Void?>()

    val shareEvent = SingleLiveEvent<Void?>()

    val closeEvent = SingleLiveEvent<Void?>()

    /**
     * Each command carries no data; call() only signals the matching event's observers.
     */
    val refreshCommand = BindingCommand<Void> {
        refreshEvent.call()
    }

    val backCommand = BindingCommand<Void> {
        backEvent.call()
    }

    val shareCommand = BindingCommand<Void> {
        shareEvent.call()
    }

    val closeCommand = BindingCommand<Void> {
        closeEvent.call()
    }

    val person: PersonBean? get() = model.getPerson()
}
