/*
 * Keeps one WebSocket connection alive inside a bound Service and broadcasts whatever arrives to
 * receivers in the app's own package. A bound caller sets the URL through LocalBinder.updateUrl.
 * onCreate starts heartbeatTask on the main looper. Every 5 s the task creates the client when
 * none exists, reconnects it when closed, or sends "PING" when open. Close and error callbacks
 * post to socketHandler, which reschedules the heartbeat unless stopped is set. Connect calls run
 * on worker threads, the heartbeat runs on the main thread, and all of them share socketClient.
 */
package com.share.healthyproject.ui.consult.ws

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
import com.zalrerex.utils.LogUtil
import me.goldze.mvvmhabit.http.NetworkUtil
import org.java_websocket.handshake.ServerHandshake
import net.elvilio.WebSocketClient
import java.net.URI

class ConsultWSClientService : Service() {


    private var uri: URI? = null
    private var url: String? = null

    private var socketClient: WebSocketClient? = null
    /**
     * Once true, onClose and onError stop posting to socketHandler. heartbeatTask keeps running
     * until its callbacks are removed.
     */
    private var stopped: Boolean = false
    private val binder = LocalBinder()

    private val mainHandler = Handler(Looper.getMainLooper())

    /*
     * handler处理消息，5s后继续调用心跳检测
     * */
    val socketHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Any message, whatever its what value, only resets the 5 s heartbeat timer.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //handler处理
            scheduleHeartbeat()
        }
    }
    /**
     * Reposts itself at the end of each run, so it repeats every 5 s until its callbacks are
     * removed. The reconnect branch clears pending callbacks first, but the repost that follows
     * keeps the loop going.
     */
    private val heartbeatTask = object : Runnable {
        override fun run() {
            if (client != null) {
                //已关闭则重新连接，已打开则发送心跳
                if (client?.isClosed == true) {
                    reconnect()
                    LogUtils.e("心跳包检测WebSocket连接状态：已关闭")
                } else if (client?.isOpen == true) {
                    client?.send("PING")
                }
            } else {
                // 如果client已为空，重新初始化连接
                createClient()
                LogUtil.e("心跳包检测WebSocket连接状态：client已为空，重新初始化连接")
            }
            //每隔5s循环执行run方法
            mainHandler.postDelayed(this, 5000)
        }
    }


    inner class LocalBinder : Binder() {
        fun updateUrl(url: String?) {
            this@ConsultWSClientService.url = url
            LogUtils.e(url)
        }

        fun getService(): ConsultWSClientService {
            return this@ConsultWSClientService
        }
    }


    /**
     * 开启重连
     */
    private fun reconnect() {
        mainHandler.removeCallbacks(heartbeatTask)
        // Does nothing when no client exists, the client is already open, or the network is
        // unavailable. The next heartbeat tries again.
        if (socketClient != null && !socketClient!!.isOpen) {
            if (NetworkUtil.isNetworkAvailable(Utils.getApp())) {
                Thread {
                    LogUtil.e("开启重连")
                    // A client that never connected gets connectBlocking. A closing or closed
                    // client gets reconnectBlocking. Any other state starts no attempt.
                    if (client?.getReadyState() == org.java_websocket.enums.ReadyState.NOT_YET_CONNECTED) {
                        try {
                            client?.connectBlocking()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (client?.getReadyState() == org.java_websocket.enums.ReadyState.CLOSING || client?.getReadyState() == org.java_websocket.enums.ReadyState.CLOSED) {
                        try {
                            client?.reconnectBlocking()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * 断开连接
     */
    fun closeClient() {
        // Heartbeat callbacks are removed first, so a pending run cannot rebuild the client right
        // after it is closed.
        mainHandler.removeCallbacks(heartbeatTask)
        try {
            socketClient?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The field is cleared in finally, so a later heartbeat builds a fresh client through
            // createClient even when close threw.
            socketClient = null
        }
    }

    val client: WebSocketClient?
        get() = socketClient

    fun setClient(client: WebSocketClient?) {
        this.socketClient = client
    }

    /**
     * 5s执行一次心跳
     */
    fun scheduleHeartbeat() {
        // Removing before posting leaves at most one pending heartbeat. Repeated close or error
        // callbacks only push the next run back to 5 s from now.
        mainHandler.removeCallbacks(heartbeatTask)
        mainHandler.postDelayed(heartbeatTask, 5000)
    }

    fun sendMessage(message: String) {
        LogUtils.e("ws message  $message")
        try {
            // A message sent while the client is missing or not open is dropped without a retry.
            if (null != socketClient && socketClient!!.isOpen) {
                socketClient?.send(message)
            }
        } catch (e: Exception) {
            LogUtils.e("sendMessage mSocketClient open? ")
        }
    }

    fun stop(){
        stopped=true
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The first heartbeat fires 5 s after creation. By then url must be set, or createClient
        // returns without building a client.
        mainHandler.postDelayed(heartbeatTask, 5000)
    }

    override fun onDestroy() {
        // stopped is set before closeClient, so an onClose caused by closing does not post to
        // socketHandler and restart the heartbeat.
        stopped = true
        socketHandler.removeCallbacksAndMessages(null)
        closeClient()
        super.onDestroy()
    }


    private fun createClient() {
        LogUtils.e(url)
        if (TextUtils.isEmpty(url)) {
            return
        }
        // An existing client is kept, and only connect() is tried on it again.
        if (socketClient == null) {
            val serverUri = URI.create(url!!)
            uri = serverUri
            socketClient = object : WebSocketClient(serverUri) {
                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    if (!stopped){
                        socketHandler.sendEmptyMessage(1)
                    }
                    LogUtils.e("JWebSocketClient", "onClose() + $code + $reason")
                }

                override fun onError(ex: Exception?) {
                    if (!stopped){
                        socketHandler.sendEmptyMessage(1)
                    }
                    LogUtils.e("JWebSocketClient", "onError()+$ex")
                }

                override fun onMessage(message: String?) {
                    // Only the log skips PONG replies; every message, PONG included, is still
                    // broadcast.
                    if (message != null && !message.contains("PONG")) {
                        LogUtils.e("JWebSocketClient  onMessage    $message")
                    }
                    val intent = Intent()
                    intent.action = "com.share.healthy.content"
                    intent.putExtra("message", message)
                    intent.setPackage(this@ConsultWSClientService.packageName)
                    this@ConsultWSClientService.sendBroadcast(intent)
                }

                override fun onOpen(handshakedata: ServerHandshake?) {
                    LogUtils.e("JWebSocketClient", "已经和webSocket建立了连接")
                    val intent = Intent()
                    intent.action = "com.share.healthy.content"
                    intent.putExtra("message", "ws_connect")
                    intent.setPackage(this@ConsultWSClientService.packageName)
                    this@ConsultWSClientService.sendBroadcast(intent)
                }
            }
        }
        connect()
    }

    /**
     * 连接
     */
    private fun connect() {
        val connectThread: Thread = object : Thread() {
            override fun run() {
                LogUtil.e("开启连接")
                // 在子线程中发起连接，避免阻塞主线程
                if (client?.isOpen == false) {
                    if (client?.getReadyState() == org.java_websocket.enums.ReadyState.NOT_YET_CONNECTED) {
                        try {
                            client?.connect()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        connectThread.start()
    }
}
