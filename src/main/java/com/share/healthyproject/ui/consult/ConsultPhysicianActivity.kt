/*
 * Shows a paged list of physician consult sessions and sends a tapped item to a live player, a
 * replay web page, a toast or a detail screen, chosen by its showStatus string. initView sets up
 * the status bar, the title bar, a refresh message listener and the adapter. initData then wires
 * that adapter, the refresh layout and the list into a PagingHelper fed by a ConsultListLoader,
 * and starts loading. Because adapter is lateinit and read in initData, initView has to run before
 * it.
 */
package com.share.healthyproject.ui.consult

import adapter.ConsultPhysicianAdapter
import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.ConsultPhysicianBaseBinding
import com.share.healthyproject.paging.PagingHelper
import com.share.healthyproject.paging.PagingHelperBuilder
import com.share.healthyproject.ui.consult.bean.ConsultPhysicianBean
import com.share.healthyproject.ui.consult.living.ConsultPlayerActivity
import com.share.healthyproject.ui.consult.page.ConsultListLoader
import com.share.healthyproject.ui.consult.playback.ConsultPlaybackActivity
import com.share.healthyproject.utils.UrlBuilder2
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.ToastUtils
import app.config2.RetrofitClient

class ConsultPhysicianActivity : BaseActivity<ConsultPhysicianBaseBinding, ConsultPhysicianModel>() {

    private lateinit var adapter: ConsultPhysicianAdapter
    private lateinit var pagingHelper: PagingHelper<ConsultPhysicianBean>

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.consult_physician_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        // 1. 构造分页加载器
        val loader = ConsultListLoader<ConsultPhysicianBean>(1).apply {
            // The loader is given the key "rows" and the ConsultPhysicianBean array class, which
            // fix the element type the paging helper receives.
            configure("rows", Array<ConsultPhysicianBean>::class.java)
        }

        // 2. 构建分页器
        pagingHelper = PagingHelperBuilder<ConsultPhysicianBean>(this)
            .setViews(
                binding.refreshLayout,
                binding.recyclerView
            )
            .setAdapter(adapter)
            .setDataFetcher(loader)
            .build()
        // 3. 触发加载
         pagingHelper.loadData()
    }

    override fun initView() {
        binding.let {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(it.titleBar).statusBarColor("#ffffff").init()
        }
        binding.titleBar.apply {
            setPageTitle("医师咨询室")
            setOnClickBackListener{ finish() }
        }
        // Any String message sent under "REFRESH_CONSULT_PAGE" reruns initData; the message text
        // itself is ignored.
        Messenger.getDefault().register(
            this,
            "REFRESH_CONSULT_PAGE",
            String::class.java
        ) {
            initData()  // 刷新页面 = 重新调initData
        }
          adapter = ConsultPhysicianAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // params carries the status and room id for the live player ("1") and detail ("4",
                // "5") screens; the replay branch builds its own bundle instead.
                val params = Bundle()
                params.putString("consultStatus", item.showStatus)
                params.putString("liveRoomId", item.id)
                // TextUtils.isEmpty covers both null and "", and the when has no else branch, so
                // an empty status or one outside "1" to "5" does nothing on tap.
                if (!TextUtils.isEmpty(item.showStatus)) {
                    when (item.showStatus) {
                        "1" -> {
                            startActivity(ConsultPlayerActivity::class.java, params)
                        }
                        "2" -> {
                            // The replay page is opened as a web URL built from the path plus
                            // replay=1, the room id and the current auth token, with the item
                            // title passed alongside.
                            val query = HashMap<String, String>()
                            query["replay"] = "1"
                            query["liveRoomId"] = item.id
                            query["token"] = RetrofitClient.getAuthToken()
                            val bundle1 = Bundle()
                            bundle1.putString("WEB_URL", UrlBuilder2.buildUrl("play/play.html#/consultreplay",query))
                            bundle1.putString("title", item.title)
                            startActivity(ConsultPlaybackActivity::class.java, bundle1)
                        }
                        "3" -> {
                            ToastUtils.showShort("回放生成中")
                        }
                        "4" -> {
                            startActivity(ConsultDetailActivity::class.java, params)
                        }
                        "5" -> {
                            startActivity(ConsultDetailActivity::class.java, params)
                        }
                    }
                }
            }
        }
    }

}
