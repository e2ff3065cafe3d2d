/*
 * Wires a live-class SDK into a video player screen and greets newly joined members one at a time.
 * setup stores the activity, video data, binding and SDK, then runs initPlayer, which initializes
 * the SDK from the stored live info, applies display settings and registers listeners in
 * bindEvents. Join events fill newUserMap, which also serves as a display queue: showNewUsers
 * shows one name, waits for its animation to end, removes it and recurses until the map is empty.
 */
package com.share.healthyproject.zalrerex.activity

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.databinding.VideoPlayerActivityBinding
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.share.healthyproject.zalrerex.view.NewUserView
import com.zalrerex.sdk.HtSdk
import com.zalrerex.sdk.consts.TFMode
import org.json.JSONObject
import utils.prepareContainer

class HtManager {
    private lateinit var mContext: Activity

    private lateinit var binding: VideoPlayerActivityBinding

    private lateinit var mHtSdk: HtSdk
    private val newUserMap: HashMap<String, String> = HashMap<String, String>()

    private lateinit var mVideoBean: VideoBean

    private fun bindEvents() {
        ClickUtils.applySingleDebouncing(binding.statusButton) {
            mHtSdk.reload()
        }
        //用于获取新加入的用户
        mHtSdk.on(
            "member:join:other"
        ) { args ->
            if (args == null || args.isEmpty()) {
                return@on
            }
            //回调内获取数据
            for (param in args) {
                val userInfo = param as JSONObject
                val info = userInfo.getJSONObject("args").getJSONObject("member")
                val nickname = info.getString("nickname")
                val uid = info.getString("xid")
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(uid)) {
                    // This is checked before the insert, so only a join into an empty map starts
                    // the display chain. For example, if A arrives while the map is empty, A is
                    // shown; B arriving during A's animation is only queued and is picked up by
                    // the recursion.
                    val idle = newUserMap.isEmpty()
                    newUserMap[uid] = nickname
                    if (idle) {
                        showNewUsers(newUserMap)
                    }
                }
            }
        }

    }

    //传入mode和accessToken
    private fun initPlayer() {
        val info = mVideoBean.liveInfo
        if (info != null) {
            val liveInfo = JSONObject(info.liveInfo)
            // Without live info or an access_token, init is skipped, but the settings below are
            // still applied.
            if (liveInfo.has("access_token")) {
                val accessToken = liveInfo.getString("access_token")
                mHtSdk.init(
                    mContext,
                    binding.pptContainer,
                    binding.questionLayout,
                    accessToken,
                    TFMode.LIVE_NORMAL
                )
            }
        }
        //视频默认填充模式
        mHtSdk.setVideoScaleMode(2)
        //进入后台视频不暂停
        mHtSdk.setPauseInBackground(false)
        //设置视频容器,活动需要在初始化之后调用
        mHtSdk.setDesktopVideoContainer(binding.toolbar.videoContainer)
        //设置白板背景透明
        mHtSdk.setWhiteboardBackgroudColor(Color.TRANSPARENT)
        mHtSdk.onResume()
        //绑定一些事件
        bindEvents()
    }

    /**
     * 显示新加入用户  欢迎XX
     */
    private fun showNewUsers(map: HashMap<String, String>) {
        if (map.isEmpty()) {
            return
        }
        // Only one entry is taken per call, and HashMap order, not join order, decides which
        // waiting name is shown next.
        val iterator = map.entries.iterator()
        if (iterator.hasNext()) {
            val entry = iterator.next()
            val uid = entry.key
            val name = entry.value
            // 显示用户并回调是否显示完毕
            ThreadUtils.runOnUiThread {
                binding.newUserView.showWithCallback(name, object : NewUserView.AnimationEndCallback {
                    override fun onFinished() {
                        // 处理完成逻辑
                        map.remove(uid)
                        showNewUsers(map)
                    }
                })
            }
        }
    }

    /**
     * This must run first, because every other member reads the lateinit fields assigned here, and
     * initPlayer needs them all set.
     */
    fun setup(context: Activity, videoBean: VideoBean, mBinding: VideoPlayerActivityBinding, htSdk: HtSdk) {
        //获取binding
        this.mContext = context
        this.mVideoBean = videoBean
        this.binding = mBinding
        this.mHtSdk = htSdk
        mBinding.pptContainer.prepareContainer()

        initPlayer()
    }
}
