/*
 * Loads the roster list and deletes entries through RosterRepository, reporting the results to the
 * fragment through LiveData. The pull-to-refresh command, a TOKEN_ROASTER_ADD_USER message and
 * direct calls all go through loadRoasters. It flags the entry whose userArchivesId matches the
 * cached person archives id and updates UserArchivesCache. deleteRoaster reports the deleted
 * position, or null, through deleteEvent.
 */
package com.share.healthyproject.ui.roster

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.config2.JsonBodies
import com.share.healthyproject.data.bean.RoasterBeanItem
import com.share.healthyproject.ui.login.PersonInfoCache
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ApiDisposableObserver
import me.goldze.mvvmhabit.utils.ToastUtils
import okhttp3.RequestBody
import me.goldze.mvvmhabit.binding.command.BindingCommand
import com.share.healthyproject.utils.UserArchivesCache

//花名册
class RoasterViewModel: BaseViewModel<RosterRepository>() {
    //界面加载UI事件
    var loadingEvent: SingleLiveEvent<*> = SingleLiveEvent<Any>()
    /**
     * Carries the deleted row index as a string. Null means the delete failed.
     */
    var deleteEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    //花名册列表
    var roasterList : MutableLiveData<ArrayList<RoasterBeanItem>?> = MutableLiveData<ArrayList<RoasterBeanItem>?>()

    //刷新页面
    @JvmField var refreshCommand = BindingCommand<Void?> { onRefreshCommand() }

    init {
        Messenger.getDefault().register(this, "TOKEN_ROASTER_ADD_USER", String::class.java) { s: String ->
            onAddUserEvent(
                s
            )
        }

    }

    private fun onAddUserEvent(tag: String) {
        loadRoasters()
    }

    private fun onRefreshCommand() {
        loadRoasters()
    }

    /**
     * 删除成员
     */
    fun deleteRoaster(roasterItem: RoasterBeanItem, position: Int) {
        // The request body is a JSON object with the single key userArchivesId.
        val jsonMap = HashMap<String, String?>()
        jsonMap.put("userArchivesId", roasterItem.userArchivesId)
        val body: RequestBody = JsonBodies.fromStringMap(jsonMap)

        RosterRepository.deleteRoster(body, object : ApiDisposableObserver<HttpResult<Any?>>() {
            override fun onResult(result: HttpResult<Any?>) {
                if (result.isOk) {
                    deleteEvent.setValue(position.toString())
                } else  {
                    deleteEvent.setValue(null)
                    ToastUtils.showShort("删除失败，请重试")
                }
            }
        })
    }
    /**
     * 花名册列表
     */
    fun loadRoasters() {
        RosterRepository.fetchRosterList(object : ApiDisposableObserver<HttpResult<ArrayList<RoasterBeanItem>>>() {
            override fun onResult(result: HttpResult<ArrayList<RoasterBeanItem>>) {
                // Called before the result check, so the refresh indicator stops on both
                // successful and unsuccessful responses.
                loadingEvent.call()
                if (result.isOk) {
                    result.content?.let { list ->
                        for (i in list.indices) {
                            val item = list[i]

                            // For example, if the cached id is "A", only entries with
                            // userArchivesId "A" get isChecked true and all others are set false.
                            val personArchivesId = PersonInfoCache.getPersonArchivesId()
                            val isChecked = TextUtils.equals(item.userArchivesId, personArchivesId)
                            item.isChecked = isChecked
                        }
                    }
                }

                // These two lines run whether or not isOk, so the cache and the list receive
                // result.content as returned.
                UserArchivesCache.update(result.content)
                roasterList.setValue(result.content)
            }

            // When the request fails, the list is set to null, and the fragment hands that null to
            // adapter.setNewInstance.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                loadingEvent.call()
                roasterList.setValue(null)

            }
        })
    }

}
