/*
 * Toolbar view model over AppRepository that adds no members of its own.
 */
package com.share.healthyproject.zalrerex.viewmodel

import com.share.healthyproject.ui.viewmodel.ToolbarViewModel
import data.AppRepository

class OfflineViewModel : ToolbarViewModel<AppRepository>() {
}
