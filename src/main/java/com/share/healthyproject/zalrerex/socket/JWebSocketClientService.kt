/*
 * Keeps one WebSocket connection to the live room open for as long as the service lives. onCreate
 * reads the cached VideoBean JSON from MMKV, takes the server URI from it and connects. When the
 * socket opens, a login string is sent and the 3-minute heartbeat starts. Incoming text is
 * rebroadcast as an Intent. A close or error posts to reconnectHandler, which reconnects on a
 * background thread, one attempt at a time. Bound components reach the instance through
 * LocalBinder; onDestroy runs release, which stops the heartbeat, closes the client and clears
 * queued reconnect messages.
 */
package com.share.healthyproject.zalrerex.socket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.share.healthyproject.utils.MmkvManager
import com.zalrerex.utils.LogUtil
import me.goldze.mvvmhabit.http.NetworkUtil
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean
import org.java_websocket.handshake.ServerHandshake
import websocket.JWebSocketClient

class JWebSocketClientService : Service() {

    /**
     * Parsed once in onCreate and never refreshed; it supplies both the server URI and every field
     * of the login message.
     */
    private var videoBean: VideoBean? = null
    private var serverUri: URI? = null
    /**
     * Each connectWebSocket call replaces this reference, and disconnect sets it to null; the
     * heartbeat's null branch builds a fresh client.
     */
    var webSocketClient: JWebSocketClient? = null
    private val binder = LocalBinder()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Any message, whatever its what value, runs reconnectIfNeeded on the main looper, so listener
     * callbacks only need to post here.
     */
    val reconnectHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            reconnectIfNeeded()
        }
    }
    /**
     * The heartbeat reposts itself every 3 minutes from every branch. It stops only when
     * removeCallbacks runs in disconnect; onOpen2 replaces a queued copy.
     */
    private val heartBeatRunnable: Runnable = object : Runnable {
        override fun run() {
            // If the client is neither closed nor open (connecting or closing), this run sends
            // nothing and only reschedules itself.
            if (webSocketClient != null) {
                if (webSocketClient?.isClosed == true) {
                    reconnectIfNeeded()
                    LogUtils.e("心跳包检测WebSocket连接状态：已关闭")
                } else if (webSocketClient?.isOpen == true) {
                    webSocketClient?.send("HeartBeat_" + System.currentTimeMillis())
                    LogUtils.e("心跳包检测WebSocket连接状态：已连接")
                }
            } else {
                connectWebSocket()
                LogUtil.e("心跳包检测WebSocket连接状态：client已为空，重新初始化连接")
            }
            mainHandler.postDelayed(this, 3 * 60 * 1000L)
        }
    }
    private var manuallyClosed = false
    /**
     * Ensures at most one reconnect thread runs at a time; compareAndSet claims the flag, and the
     * thread's finally block releases it.
     */
    private val reconnecting = AtomicBoolean(false)

    inner class LocalBinder : Binder() {
        val service: JWebSocketClientService
            get() = this@JWebSocketClientService
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        // 获取播放信息
        videoBean = GsonUtils.fromJson(
            MmkvManager.getMmkv().decodeString("VIDEO_BEAN"),
            VideoBean::class.java
        )
        // wsDomain must be a valid URI string; URI.create throws on null or malformed input, which
        // would fail onCreate before any connection starts.
        serverUri = URI.create(videoBean?.appCfg?.wsDomain)
        connectWebSocket()
    }

    private fun connectWebSocket() {
        // A new client is built and stored before connecting; reconnectIfNeeded later works on
        // whichever client this field holds when it runs.
        webSocketClient = JWebSocketClient.create(serverUri,
            object : JWebSocketClient.SocketListener {
                override fun onClose2(i: Int, s: String?, b: Boolean) {
                    reconnectHandler.sendEmptyMessage(1)
                    LogUtils.d("JWebSocketClient", "onClose() + $i + $s")
                }

                override fun onOpen2(h: ServerHandshake?) {
                    LogUtils.e("JWebSocketClient", "onOpen()")
                    sendLoginInfo()
                    // The first heartbeat runs 3 minutes (180000 ms) after open. Any queued copy is
                    // removed first, so each successful open leaves only one copy.
                    mainHandler.removeCallbacks(heartBeatRunnable)
                    mainHandler.postDelayed(heartBeatRunnable, (3 * 60 * 1000).toLong())
                }

                // The raw text goes unchanged into the "message" extra of a broadcast with action
                // com.share.healthy.content; receivers must register for that action.
                override fun onMessage2(s: String?) {
                    LogUtils.e("JWebSocketClient  " + s + "")
                    val intent = Intent()
                    intent.setAction("com.share.healthy.content")
                    intent.putExtra("message", s)
                    sendBroadcast(intent)
                }

                override fun onError(e: Exception?) {
                    reconnectHandler.sendEmptyMessage(1)
                    LogUtils.d("JWebSocketClient", "onError()+$e")
                }
            })
        // connectBlocking waits for the handshake, so it runs on its own thread rather than the
        // onCreate caller's thread.
        startConnectThread()
    }

    private fun startConnectThread() {
        Thread {
            LogUtil.e("开启连接")
            // With a null client the comparison is null == false, which is false, so nothing
            // happens; an open client is also skipped.
            if (webSocketClient?.isOpen == false) {
                if (webSocketClient?.getReadyState() == org.java_websocket.enums.ReadyState.NOT_YET_CONNECTED) {
                    try {
                        webSocketClient?.connectBlocking()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace() // 如果已经连接或者连接未完成，打印错误日志
                    }
                } else if (webSocketClient?.getReadyState() == org.java_websocket.enums.ReadyState.CLOSING || webSocketClient?.getReadyState() == org.java_websocket.enums.ReadyState.CLOSED) {
                    webSocketClient?.reconnectBlocking()
                }
            }
        }.start()
    }

    /**
     * The message is "Login_" followed by JSON. With no stage uuid, LiveStarted gives play 7 and
     * LivePlayBacked gives 8; with a uuid they give 1 and 0. Any other state adds no play key.
     * Example: state LiveStarted, uuid null, sends Login_{"play":7,...}. liveId and liveCourseId
     * both carry the stageCourse id, and roomId and tbRoomId both carry the room id. Nothing is
     * sent when videoBean is null.
     */
    private fun sendLoginInfo() {
        LogUtils.d("发送登陆信息")
        val stringBuilder = StringBuilder()
        videoBean?.let { bean ->
            val json = JSONObject()
            if (bean.stage?.uuid == null) {
                if (bean.state == "LiveStarted")
                    json.put("play", 7) else if (bean.state == "LivePlayBacked") json.put("play", 8)
            } else {
                if (bean.state == "LiveStarted")
                    json.put("play", 1) else if (bean.state == "LivePlayBacked") json.put("play", 0)
            }
            // Android's JSONObject.put with a null value removes the key, so absent member, stage,
            // course or room ids are left out of the message.
            json.put("unionId", bean.member?.unionId)
            json.put("liveId", bean.stageCourse?.id)
            json.put("liveStageId", bean.stage?.id)
            json.put("liveCourseId", bean.stageCourse?.id)
            json.put("roomId", bean.room?.id)
            json.put("memberId", bean.member?.id)
            json.put("tbRoomId", bean.room?.id)
            json.put("source", "android")
            stringBuilder.append("Login_").append(json)
            sendMessage(stringBuilder.toString())
        }
    }

    // 发送消息
    fun sendMessage(message: String) {
        try {
            // Messages are dropped without notice when there is no client or it is not open; send
            // failures are only logged.
            if (webSocketClient != null && webSocketClient!!.isOpen) {
                webSocketClient!!.send(message)
            }
        } catch (e: Exception) {
            LogUtils.e("sendMessage mSocketClient open? ")
        }
    }

    fun disconnect() {
        // The heartbeat is removed first because its null-client branch would otherwise call
        // connectWebSocket after the reference is cleared below.
        mainHandler.removeCallbacks(heartBeatRunnable) // 停止心跳包
        try {
            if (webSocketClient != null) {
                webSocketClient!!.close() // 关闭连接
            }
            manuallyClosed = true // 标记为手动关闭
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // With the field null, a reconnect message posted by the resulting onClose2 finds no
            // client when it is handled after this method returns, so it does nothing.
            webSocketClient = null // 清空客户端引用
        }
    }

    // 清理资源
    fun release() {
        disconnect() // 停止心跳包和关闭连接
        // Passing null removes every queued message and callback on reconnectHandler, so no
        // pending reconnect runs after release.
        reconnectHandler.removeCallbacksAndMessages(null) // 移除所有回调和消息
    }

    /**
     * Does nothing when there is no client, it is already open, or the network is unavailable; the
     * next heartbeat then tries again.
     */
    fun reconnectIfNeeded() {
        // A local copy gives the background thread a fixed reference even if connectWebSocket or
        // disconnect replaces the field meanwhile.
        val client = webSocketClient
        if (client != null && !client.isOpen) {
            if (NetworkUtil.isNetworkAvailable(Utils.getApp())) {
                // The heartbeat stays queued, so a request dropped while a reconnect runs is retried
                // by it; onOpen2 replaces it once the connection opens.
                if (reconnecting.compareAndSet(false, true)) {
                    Thread {
                        try {
                            reconnectClient(client)
                        } finally {
                            reconnecting.set(false)
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * The client is chosen by ready state as in startConnectThread: NOT_YET_CONNECTED uses
     * connectBlocking, CLOSING or CLOSED uses reconnectBlocking, and any other state does nothing.
     */
    private fun reconnectClient(client: JWebSocketClient) {
        LogUtil.e("开启重连")
        if (client.getReadyState() == org.java_websocket.enums.ReadyState.NOT_YET_CONNECTED) {
            try {
                client.connectBlocking()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (client.getReadyState() == org.java_websocket.enums.ReadyState.CLOSING || client.getReadyState() == org.java_websocket.enums.ReadyState.CLOSED) {
            try {
                client.reconnectBlocking()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }
}
