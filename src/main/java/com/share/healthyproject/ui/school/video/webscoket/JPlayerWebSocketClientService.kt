/*
 * Keeps one WebSocket connection alive while a component is bound. The bound component hands in
 * the video detail through LocalBinder. A main-thread heartbeat runs five seconds after creation
 * and then every three minutes; on each run it builds the client from wsDomain, reconnects a
 * closed client or pings an open one. On open the client logs in. On close or error it asks
 * reconnectHandler to rerun the heartbeat, unless stop() was called.
 */
package com.share.healthyproject.ui.school.video.webscoket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.share.healthyproject.ui.school.bean.VideoDetailBean
import com.zalrerex.utils.LogUtil

import java.net.URI

import me.goldze.mvvmhabit.http.NetworkUtil

import org.json.JSONObject

import org.java_websocket.enums.ReadyState

import org.java_websocket.handshake.ServerHandshake

import net.elvilio.WebSocketClient

class JPlayerWebSocketClientService : Service() {

    private var videoDetail: VideoDetailBean? = null
    private lateinit var serverUri: URI
    var socketClient: WebSocketClient? = null
    private var reconnecting: Boolean = false
    /**
     * Set only by stop() and never cleared; once true, close and error callbacks stop scheduling
     * retries.
     */
    private var stopped = false

    // 构造请求binder，可以对外暴露接口或者回调接口
    private val binder = LocalBinder()

    //定义全局handler
    private val mainHandler = Handler(Looper.getMainLooper())

    inner class LocalBinder : Binder() {
        val service: JPlayerWebSocketClientService
            get() = this@JPlayerWebSocketClientService

        // Until this is called, createClient returns early, so each heartbeat run retries without
        // building a client.
        fun setVideoDetail(videoDetail: VideoDetailBean) {
            this@JPlayerWebSocketClientService.videoDetail = videoDetail
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }


    override fun onCreate() {
        super.onCreate()
        mainHandler.postDelayed(heartbeatTask, 5000)
    }

    /**
     * stop() must come before disconnect() so the onClose raised by close() does not queue a
     * reconnect; any such queued message is cleared afterwards.
     */
    override fun onDestroy() {
        stop()
        disconnect()
        reconnectHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * Returns when wsDomain is null or empty. An existing client is reused rather than rebuilt,
     * and connect() is then tried on whichever client is held.
     */
    private fun createClient() {
        val wss: String?=videoDetail?.appCfg?.wsDomain
        if (TextUtils.isEmpty(wss)) {
            // 如果wss为空，则直接返回
            return
        }
        if(socketClient==null) {
            serverUri = URI.create(wss)
            socketClient = object : WebSocketClient(serverUri) {

                override fun onMessage(message: String?) {
                    LogUtils .e("JWebSocketClient   $message")
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    // 如果没有被人为停止，则尝试重建连接。
                    if (!stopped) {
                        reconnectHandler.sendEmptyMessage(1)
                    }
                    LogUtils. e("JWebSocketClient", "onClose() + $code + $reason")
                }

                override fun onOpen(handshake: ServerHandshake?) {
                    LogUtils. e("JWebSocketClient", "已经和webSocket建立了连接")
                    // 连接成功发送一条登录信息
                    sendLoginMessage()
                }

                override fun onError(ex: Exception?) {
                    // 如果没有被人为停止，则尝试重建连接。
                    if (!stopped) {
                        reconnectHandler.sendEmptyMessage(1)
                    }
                    LogUtils. e("JWebSocketClient", "onError()+$ex")
                }
            }
        }
        connect()
    }

    /**
     * Runs on a new thread and connects only a client that is not open and has never connected;
     * other states are left to reconnectSocket. An IllegalStateException from connect is printed
     * and dropped.
     */
    private fun connect() {
        object : Thread() {
            override fun run() {
                LogUtil.e("开启连接")
                if (socketClient?.isOpen == false) {
                    if (socketClient?.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                        try {
                            socketClient?.connect()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }.start()
    }

    /**
     * Any message, whatever its code, reruns scheduleHeartbeat, so a close or error leads to a
     * heartbeat check five seconds later.
     */
    val reconnectHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            scheduleHeartbeat()
        }
    }

    /**
     * 发送登录信息
     */
    private fun sendLoginMessage() {
        LogUtils.d("发送连接信息")
        // Produces text such as
        // Login_{"play":2,"unionId":...,"sccId":...,"scId":...,"source":"android"}; unionId is
        // added only when member is present.
        val loginData = JSONObject()
        loginData.put("play", 2)
        videoDetail?.apply {
            this.member?.let { member -> loginData.put("unionId", member.unionId) }
            loginData.put("sccId", this.chapter?.id)
            loginData.put("scId", this.chapter?.fCourseId)
        }
        loginData.put("source", "android")
        sendMessage("Login_$loginData")
    }

    /**
     * Sends only on an open client, so messages sent while disconnected are dropped rather than
     * queued; exceptions from send are logged and swallowed.
     */
    private fun sendMessage(message: String) {
        try {
            socketClient?.run{
                if(this.isOpen) this.send(message)
            }
        } catch (e: java.lang.Exception) {
            LogUtils .e("sendMessage mSocketClient open? ")
        }
    }

    //心跳检测
    private val heartbeatTask: Runnable = object : Runnable {
        override fun run() {
            // A connecting or closing client matches neither branch and is only rechecked on the
            // next run.
            if (socketClient != null) {
                if(socketClient!!.isClosed) {
                    reconnectSocket()
                    LogUtils.e("心跳包检测WebSocket连接状态：已关闭")
                } else if(socketClient!!.isOpen) {
                    socketClient?.send("HeartBeat_" + System.currentTimeMillis())
                    LogUtils.e("心跳包检测WebSocket连接状态：已连接")
                }
            } else {
                //如果client已为空，重新初始化连接
                createClient()
                //每隔一定的时间，对长连接进行一次心跳检测
                LogUtil.e("心跳包检测WebSocket连接状态：client已为空，重新初始化连接")
            }
            // Reposted on every branch, even after reconnectSocket removed pending runs, so checks
            // repeat every 180000 ms until disconnect removes them.
            mainHandler.postDelayed(this, 180000L)
        }
    }

    /**
     * Does nothing when there is no client, it is already open, or the network is down. Otherwise
     * a new thread calls connectBlocking on a never-connected client and reconnectBlocking on a
     * closing or closed one.
     */
    private fun reconnectSocket() {
        mainHandler.removeCallbacks(heartbeatTask)
        if (socketClient?.isOpen == false) {
            if (NetworkUtil.isNetworkAvailable( Utils.getApp())) {
                object : Thread() {
                    override fun run() {
                        LogUtil.e("开启重连")
                        if (socketClient?.getReadyState() == ReadyState.NOT_YET_CONNECTED) {
                            try {
                                socketClient?.connectBlocking()
                                //重连操作
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else if (socketClient?.getReadyState() == ReadyState.CLOSING ||
                            socketClient?.getReadyState() == ReadyState.CLOSED
                        ) {
                            try {
                                socketClient?.reconnectBlocking()
                                //重连操作
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * 主动释放连接
     */
    fun disconnect() {
        // Nulling the client in finally means a later createClient builds a fresh one.
        mainHandler.removeCallbacks(heartbeatTask)
        try {
            socketClient?.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            socketClient = null
        }
    }

    /**
     * Replaces any pending heartbeat with one five seconds out, so repeated calls collapse into a
     * single run.
     */
    fun scheduleHeartbeat() {
        mainHandler.removeCallbacks(heartbeatTask)
        mainHandler.postDelayed(heartbeatTask, 5000)
    }

    fun stop() {
        stopped = true
    }

}
