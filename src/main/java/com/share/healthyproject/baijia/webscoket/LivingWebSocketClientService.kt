/*
 * Keeps one WebSocket connection alive from a bound service. An activity binds and passes a
 * VideoBean through LocalBinder. A heartbeat on the main looper then creates the client,
 * reconnects it or pings it every 20 seconds. When the socket opens it sends a Login_ message
 * built from the VideoBean, and each incoming text frame is rebroadcast as an Intent with the
 * "com.share.healthy.content" action. Unless the service is exiting, close and error callbacks
 * message messageHandler, which restarts the heartbeat after five seconds. Connect calls run on
 * new threads, while the heartbeat and handlers run on the main thread.
 */
package com.share.healthyproject.baijia.webscoket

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
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.zalrerex.utils.LogUtil
import me.goldze.mvvmhabit.http.NetworkUtil
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import net.elvilio.WebSocketClient
import java.net.URI

class LivingWebSocketClientService : Service() {
    private var videoBean: VideoBean? = null
    private var isStopped = false
    /**
     * Set before teardown so that onClose and onError stop queuing reconnects; nothing here resets
     * it to false.
     */
    private var isExiting = false

    private var socketClient: WebSocketClient? = null
    private val binder = LocalBinder() //用于activity绑定service

    private var serviceUri: URI? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every message it receives restarts the heartbeat, whatever its what value; onClose and
     * onError send what = 1.
     */
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            scheduleReconnect()
        }
    }
    /**
     * Each run takes one of three paths: a closed client is reconnected, an open one gets a
     * HeartBeat_<millis> ping, and a null client is built again by createSocket. A client that is
     * still connecting gets nothing this round. The task then re-posts itself for 20 000 ms, which
     * undoes the removeCallbacks done inside reconnect.
     */
    private val heartbeatTask = object : Runnable {
        override fun run() {
            //开启心跳，检测WebSocket服务器是否已经断开，若断开，再次进行连接
            if (socketClient != null) {
                if (socketClient?.isClosed == true) {
                    //重连
                    reconnect()
                    LogUtils.e("心跳包检测WebSocket连接状态：已关闭")
                } else if (socketClient?.isOpen == true) {
                    socketClient?.send("HeartBeat_" + System.currentTimeMillis())
                    LogUtils.e("心跳包检测WebSocket连接状态：已连接")
                }
            } else {
                createSocket()
                LogUtil.e("心跳包检测WebSocket连接状态：client已为空，重新初始化连接")
            }
            mainHandler.postDelayed(this, 1000 * 20.toLong())
        }
    }

    /**
     * setVideoBean must be called before the heartbeat can build a socket, because createSocket
     * returns early while wsDomain is empty.
     */
    inner class LocalBinder : Binder() {
        fun getService(): LivingWebSocketClientService = this@LivingWebSocketClientService
        fun setVideoBean(videoBean: VideoBean) {
            this@LivingWebSocketClientService.videoBean = videoBean
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The first heartbeat runs 5 000 ms after creation; if no usable VideoBean is set by then,
        // it only re-posts itself.
        mainHandler.postDelayed(heartbeatTask, 1000 * 5)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        // Set before disconnect so that the onClose triggered by close() does not queue another
        // heartbeat restart.
        isExiting = true
        messageHandler.removeCallbacksAndMessages(null)
        disconnect()
        super.onDestroy()
    }

    fun markExiting() {
        isExiting = true
    }

    /**
     * 连接websocket
     */
    private fun connectSocket() {
        object : Thread() {
            override fun run() {
                // connect to websocket server
                LogUtil.e("开启连接")
                // With a null client both checks are false and nothing happens; only a client that
                // was never connected is connected here.
                if (socketClient?.isOpen == false) {
                    if (socketClient?.readyState == ReadyState.NOT_YET_CONNECTED) {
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
     * 建立socket连接
     */
    private fun createSocket() {
        val wsDomain = videoBean?.appCfg?.wsDomain

        // A null or empty domain leaves socketClient null, so the next heartbeat tries again.
        if (TextUtils.isEmpty(wsDomain)) return

        // An existing client is kept and only connectSocket runs, whose state check skips clients
        // that are already connected.
        if (socketClient == null) {
            serviceUri = URI.create(videoBean?.appCfg?.wsDomain)
            socketClient = object : WebSocketClient(serviceUri) {
                override fun onOpen(handshake: ServerHandshake?) {
                    LogUtils.e("JWebSocketClient", "已经和webSocket建立了连接")
                    sendLoginInfo()
                }

                override fun onMessage(message: String?) {
                    LogUtils.e("JWebSocketClient   $message")
                    val intent = Intent()
                    intent.action = "com.share.healthy.content"
                    intent.putExtra("message", message)
                    sendBroadcast(intent)
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    if (!isExiting) {
                        messageHandler.sendEmptyMessage(1)
                    }
                    LogUtils.e("JWebSocketClient", "onClose() + $code + $reason")
                }

                override fun onError(ex: Exception?) {
                    if (!isExiting) {
                        messageHandler.sendEmptyMessage(1)
                    }
                    LogUtils.e("JWebSocketClient", "onError()+$ex")
                }

            }
        }
        connectSocket()
    }

    /**
     * 开启重连
     */
    private fun reconnect() {
        // When called from the heartbeat, that run re-posts itself right after this removal, so
        // the 20 s cycle continues.
        mainHandler.removeCallbacks(heartbeatTask)
        // Runs only when a client exists, is not open, and the network is available.
        if (socketClient != null && !socketClient!!.isOpen
            && NetworkUtil.isNetworkAvailable(Utils.getApp())
        ) {
            object : Thread() {
                override fun run() {
                    // test for reconnection
                    LogUtil.e("开启重连")
                    // A never-connected client uses reconnect, while a closing or closed one uses
                    // reconnectBlocking, which holds this worker thread until it finishes.
                    if (socketClient?.readyState == ReadyState.NOT_YET_CONNECTED) {
                        try {
                            socketClient?.reconnect()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (socketClient?.readyState == ReadyState.CLOSING || socketClient?.readyState == ReadyState.CLOSED) {
                        try {
                            socketClient?.reconnectBlocking()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }.start()
        }
    }

    /**
     * 发送登录信息
     */
    private fun sendLoginInfo() {
        videoBean?.run {
            val jsonObject = JSONObject()
            // Without a stage uuid, LiveStarted sends play 7 and LivePlayBacked sends play 8; with
            // a uuid they send 1 and 0. Any other state leaves play out.
            if (stage?.uuid == null) {
                if (state == "LiveStarted") {
                    jsonObject.put("play", 7)
                } else if (state == "LivePlayBacked") {
                    jsonObject.put("play", 8)
                }
            } else {
                if (state == "LiveStarted") {
                    jsonObject.put("play", 1)
                } else if (state == "LivePlayBacked") {
                    jsonObject.put("play", 0)
                }
            }

            // org.json removes a key when the value is null, so missing ids are omitted. liveId
            // and liveCourseId both carry stageCourse id, and roomId and tbRoomId both carry room
            // id.
            jsonObject.put("unionId", member?.unionId)
            jsonObject.put("liveId", stageCourse?.id)
            jsonObject.put("liveStageId", stage?.id)
            jsonObject.put("liveCourseId", stageCourse?.id)
            jsonObject.put("roomId", room?.id)
            jsonObject.put("memberId", member?.id)
            jsonObject.put("tbRoomId", room?.id)
            jsonObject.put("source", "android" )
            LogUtils.e("发送连接信息 ${jsonObject}")
            // Called from onOpen, so the open check in sendMessage passes.
            sendMessage("Login_${jsonObject}")
        }

    }


    /**
     * 断开连接
     */
    fun disconnect() {
        // Stops the heartbeat and clears socketClient even if close() throws; a later heartbeat,
        // restarted through scheduleReconnect, would build a fresh client.
        mainHandler.removeCallbacks(heartbeatTask)
        try {
            socketClient?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            socketClient = null
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(message: String) {
        // A message is dropped without notice when the client is null or not open; exceptions from
        // send are only logged.
        try {
            if (socketClient?.isOpen == true) {
                socketClient?.send(message)
            }
        } catch (e: Exception) {
            LogUtils.e("sendMessage mSocketClient open? ")
        }

    }

    fun getSocketClient(): WebSocketClient? {
        return socketClient
    }

    /**
     * Replaces the reference without closing the previous client.
     */
    fun setSocketClient(client: WebSocketClient?) {
        socketClient = client
    }

    fun getMessageHandler(): Handler {
        return messageHandler
    }

    /**
     * Removing before posting leaves at most one pending heartbeat, which runs 5 000 ms later.
     */
    fun scheduleReconnect() {
        mainHandler.removeCallbacks(heartbeatTask)
        mainHandler.postDelayed(heartbeatTask, 1000 * 5)
    }
}
