/*
 * Bottom popup that shows the disease tip layout and keeps found child views in a map by id, so a
 * repeat lookup skips the view tree until the map is cleared.
 */
package com.share.healthyproject.ui.disease.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.share.healthyproject.R

@SuppressLint("ViewConstructor")
class InfoSourceTipPop(context: Context) : BottomPopupView(context) {



    override fun getImplLayoutId(): Int {
        return R.layout.disease_tip_popup
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only non-null results are cached, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id).also {
            if (it != null) {
                viewCache[id] = it
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

	
}
