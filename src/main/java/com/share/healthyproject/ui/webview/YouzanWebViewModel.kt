/*
 * Toolbar view model whose back click fires refreshEvent for an observer to handle, and which
 * reads the person's gid from the repository, giving an empty string when no person is stored.
 */
package com.share.healthyproject.ui.webview

import com.share.healthyproject.ui.viewmodel.ToolbarViewModel
import data.AppRepository
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class YouzanWebViewModel(application: AppRepository?) : ToolbarViewModel<AppRepository>(application) {

    val refreshEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * 当前用户的 gid
     */
    fun getUserGid(): String {
        return model.getPerson()?.userGid ?: ""
    }

    override fun onBackClick() {
        refreshEvent.call()
    }
}
