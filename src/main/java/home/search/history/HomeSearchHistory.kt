/*
 * Keeps the home search history as one JSON array of HomeSearchBean under a single MMKV key. Every
 * write reads the stored array, changes it in memory and writes the whole array back. The order
 * getHistory returns is newest first, and removeHistory indexes follow that order. A list built
 * only through addHistory never holds more than ten names.
 */
package home.search.history

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.home.bean.HomeSearchBean
import com.share.healthyproject.utils.MmkvManager
import com.share.healthyproject.widget.popupview.CommonTipPopView

/**
 * 首页搜索历史记录的存取
 */
object HomeSearchHistory {
    private const val historyKey = "HOME_HISTORY"

    /**
     * A repeated name moves to the front instead of being added twice: [a, b, c] plus c gives [c,
     * a, b]. A repeat already at index 0 leaves the list as it is. A new name added at ten entries
     * drops the last entry, which is the oldest.
     */
    fun addHistory(name: String) {
        val homeHistoryString = MmkvManager.getMmkv().decodeString(historyKey)
        var list: java.util.ArrayList<HomeSearchBean>? =
            GsonUtils.getGson().fromJson<java.util.ArrayList<HomeSearchBean>>(
                homeHistoryString,
                GsonUtils.getListType(HomeSearchBean::class.java)
            )
        if (list != null) {
            var hasSame = false
            var index = 0
            for (bean in list) {
                if (bean.name == name) {
                    hasSame = true
                    break
                }
                index++
            }
            if (hasSame) {
                if (index != 0) {
                    list.removeAt(index)
                    list.add(0, HomeSearchBean(name, false))
                }
            } else {
                if (list.size < 10) {
                    list.add(0, HomeSearchBean(name, false))
                } else {
                    list.removeAt(list.size - 1)
                    list.add(0, HomeSearchBean(name, false))
                }
            }
        } else {
            // Nothing is stored yet, so Gson yields null and a one-entry list is started.
            list = java.util.ArrayList()
            list.add(HomeSearchBean(name, false))
        }
        MmkvManager.getMmkv().encode(historyKey, GsonUtils.toJson(list))
    }

    /**
     * Returns null when nothing has been stored or after clearHistory.
     */
    fun getHistory(): java.util.ArrayList<HomeSearchBean>? {
        val homeHistoryString = MmkvManager.getMmkv().decodeString(historyKey)
        return GsonUtils.fromJson<java.util.ArrayList<HomeSearchBean>>(
            homeHistoryString,
            GsonUtils.getListType(HomeSearchBean::class.java)
        )
    }

    fun clearHistory() {
        MmkvManager.getMmkv().remove(historyKey)
    }

    /**
     * index must lie within the stored list as getHistory returns it, or removeAt throws. An
     * absent or empty history returns without writing.
     */
    fun removeHistory(index: Int) {
        val homeHistoryString = MmkvManager.getMmkv().decodeString(historyKey)
        var list: java.util.ArrayList<HomeSearchBean>? =
            GsonUtils.getGson().fromJson<java.util.ArrayList<HomeSearchBean>>(
                homeHistoryString,
                GsonUtils.getListType(HomeSearchBean::class.java)
            )
        if (list.isNullOrEmpty()) {
            return
        }
        list.removeAt(index)
        MmkvManager.getMmkv().encode(historyKey, GsonUtils.toJson(list))
    }

    /**
     * Shows a confirm dialog on the top activity and hands confirmListener to it. Nothing is
     * cleared here, and nothing is shown when no activity is on top.
     */
    fun showClearAllHistory(confirmListener: CommonTipPopView.CancelListener) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val customPopupView = CommonTipPopView(
                topActivity,
                "全部删除",
                "是否删除全部搜索记录？",
                "确认",
                "取消",
                null,
                confirmListener,
                true
            )
            XPopup.Builder(topActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(customPopupView)
                .show()
        }
    }
}
