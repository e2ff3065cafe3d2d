/*
 * Runs a consultation live-room screen. It loads room data through the view model, enters the live
 * SDK room with the returned signature, and plays remote audio and video. It also lets the user
 * accept or refuse an invitation to speak and then publish their own microphone and camera. A
 * bound websocket service carries the consultation queue: its messages arrive as broadcasts to
 * WsMessageReceiver, which keeps consultList, selfBean and waitingCount and passes them to
 * ConsultPopHelper, while sendWsMessage sends queue actions back. Nothing touching liveRoom,
 * player or recorder can run until liveRoomLiveData has delivered user info and enterRoom has
 * succeeded.
 */
package com.share.healthyproject.ui.consult.living

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.share.healthyproject.zalrerex.utils.ReceiverCompat as ContextCompat
import androidx.lifecycle.Observer
import com.aliyun.player.alivcplayerexpand.util.TimeFormater
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPLaunchListener
import com.baijiayun.livecore.models.LPSignEnterRoomModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.LPPlayer
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.baijia.livemessage.ConsultLiveMessage
import com.share.healthyproject.databinding.ConsultPlayerLiveRoomBinding
import com.share.healthyproject.global.GlobalParams
import com.share.healthyproject.jPush.PushHelper
import com.share.healthyproject.zalrerex.utils.LivePermissionHelper
import com.share.healthyproject.zalrerex.utils.OrientationManager
import com.share.healthyproject.zalrerex.view.NewUserView
import com.share.healthyproject.ui.consult.ConsultPhysicianModel
import com.share.healthyproject.ui.consult.bean.AnchorInfo
import com.share.healthyproject.ui.consult.bean.ConsultLiveBean
import com.share.healthyproject.ui.consult.bean.ConsultPersonBean
import com.share.healthyproject.ui.consult.bean.UserInfo
import com.share.healthyproject.ui.consult.pop.CommonTipsPop
import com.share.healthyproject.ui.consult.pop.ConsultListPop
import com.share.healthyproject.ui.consult.ws.ConsultWSClientService
import com.share.healthyproject.ui.login.PersonInfoCache
import com.share.healthyproject.ui.main.MainActivity
import com.share.healthyproject.utils.ImageLoader
import app.config2.ApiUrls
import consult.AppointTimeComparator
import consult.ConsultPopHelper
import course.listener.CourseActionListener
import util.ViewUtils
import live.listener.LiveErrorListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import me.goldze.mvvmhabit.base.BaseActivity
import org.json.JSONObject

/**
 * Implements View.OnClickListener for the debounced buttons registered in initViews and the two
 * ConsultLiveMessage listeners registered on liveMessageView. onSendMessage is reached through
 * setOnSendMessageListener(this).
 */
class ConsultPlayerActivity : BaseActivity<ConsultPlayerLiveRoomBinding, ConsultPhysicianModel>(),
    View.OnClickListener,
    LiveErrorListener,
    ConsultLiveMessage.LessonOperateListener,
    ConsultLiveMessage.FingerClickListener {
    /**
     * True only when bindService reported success. onDestroy unbinds only in that case, because
     * unbinding a connection that was never bound throws.
     */
    private var serviceBound = false
    /**
     * Filled in onServiceConnected. Until then, updateUrl calls from the token observer are
     * skipped by the safe call, and the connection callback pushes wsUrl itself.
     */
    private var wsBinder: ConsultWSClientService.LocalBinder? = null
    /**
     * Null until the service connects, so sendWsMessage silently drops any message sent before
     * that.
     */
    private var wsService: ConsultWSClientService? = null
    /**
     * Created in registerWsReceiver and unregistered in onDestroy.
     */
    private var receiver: WsMessageReceiver? = null

    /**
     * Assigned from the return value of LiveSDK.enterRoom. initLiveRoom and every observer read
     * it, so they may only run after enterRoom has been called.
     */
    private lateinit var liveRoom: LiveRoom

    /**
     * Fetched again from liveRoom on every createVideoView call, so it is only set once a remote
     * view has been created.
     */
    private lateinit var player: LPPlayer

    /**
     * First assigned in observeSpeakInvites. onDestroy, stopPublishing, publishAudio and
     * publishAudioVideo check isInitialized, while openCamera, closeLocalVideo and switchCamera
     * assume it is already set.
     */
    private lateinit var recorder: LPRecorder

    /**
     * Local camera preview. It is created lazily in openCamera or by the delayed camera task in
     * observeSpeakQueue, then added to frameOne. It is kept after stopPublishing clears frameOne,
     * so openCamera can add it again.
     */
    private var cameraView: LPCameraView? = null

    // 聊天禁言状态
    private var chatForbidden = false

    /**
     * Rebuilt whenever a websocket token arrives. The service receives it both from that observer
     * and from onServiceConnected, so whichever of the two happens last delivers the URL.
     */
    private var wsUrl: String? = ""

    /**
     * Read from the launching intent. The only value checked is "5", which makes a websocket
     * connect show the 咨询中 label.
     */
    private var consultStatus: String? = ""

    // gif图片资源
    private val whiteGifUrl =  "file:///android_asset/gif/consult_white.gif"

    // gif图片资源
    private val playerGifUrl =  "file:///android_asset/gif/consult_player.gif"

    /**
     * Queue entries from the server, sorted by AppointTimeComparator after each full query and
     * each addition. The whole list is replaced only by a non-empty query result.
     */
    private var consultList = ArrayList<ConsultPersonBean>()

    /**
     * Number of entries whose consultStatus is "0". refreshConsultList recomputes it, and the
     * start and delete paths of updateConsultList adjust it step by step.
     */
    private var waitingCount: Int = 0

    /**
     * Replaced on each startVibration call. Calling cancel() on it stops the looping pattern.
     */
    private var vibrator: Vibrator? = null

    /**
     * The queue entry whose userId matches PersonInfoCache.getPersonId(). It is passed to
     * ConsultPopHelper with each update, and cleared on a full query or when the user's own entry
     * is deleted.
     */
    private var selfBean: ConsultPersonBean? = null

    /**
     * Room data from liveRoomLiveData. It stays unset while the room status is "0", so views fed
     * from it show nothing until a later emission.
     */
    private var liveBean: ConsultLiveBean? = null

    // 直播间ID
    private var liveRoomId: String? = ""

    /**
     * Set when a video answer is granted. The next media-publish event consumes it and schedules
     * the camera to attach 3 s later.
     */
    private var pendingCamera = false

    // 是否正在连麦
    private var speaking = false

    // 保存当前进入房间用户列表
    private val userNames = HashMap<String, String>()

    /**
     * Room status from the latest room data, or "-1" until that data arrives. confirmExit asks for
     * confirmation only when it is "1", and showRoomEnd shows a duration only when it is "2".
     */
    private var liveStatus: String? = "-1"

    /**
     * Raised on each websocket connect so that the next APP_CONSULT_QUERY reply only updates an
     * already open list (type 2) instead of opening the popup. That reply lowers it again.
     */
    private var queryPending: Boolean = false

    /**
     * Main-looper handler for the like timer and the delayed camera task. onDestroy removes all of
     * its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds every RxJava subscription to the live room. It is disposed in onDestroy before
     * publishing stops and the room is quit.
     */
    private val disposables = CompositeDisposable() // 统一管理

    /**
     * Captures the service binder. Binding is started in initView, and the connection is released
     * in onDestroy only when serviceBound is true.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            LogUtils.d(" 服务与活动成功绑定")
            wsBinder = service as ConsultWSClientService.LocalBinder
            wsService = wsBinder?.getService()
            // Pushes whatever URL is known at bind time. If the token has not arrived yet, the
            // wsTokenLiveData observer pushes the complete URL later through wsBinder.
            wsBinder?.updateUrl(wsUrl)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only logs; wsBinder and wsService keep their old references.
            LogUtils.d("服务与活动成功断开")
        }
    }

    /**
     * Handles every broadcast the service sends with action com.share.healthy.content. The payload
     * is the string extra "message": either a marker such as ws_connect or PONG, or a JSON object
     * with code, type and data.
     */
    inner class WsMessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val message: String? = intent?.getStringExtra("message")
            // On connect, the queue button is shown and a query is sent with queryPending raised.
            // The marker text then still reaches the JSON parse below, whose failure lands in the
            // catch.
            if (TextUtils.equals(message, "ws_connect")) {
                ViewUtils.show(binding.stlConsultContainer)
                if (consultStatus == "5") {
                    binding.tvAction.text = "咨询中"
                }
                queryPending = true
                sendWsMessage("APP_CONSULT_QUERY")
            }
            /* 心跳响应 */
            if (message == "PONG") {
                return
            }
            try {
                if (message != null) {
                    // 解析 JSON 数据
                    val jsonObject = JSONObject(message)
                    if (jsonObject.has("code")) {
                        val code = jsonObject.get("code").toString()
                        // Any code present other than "200" drops the message; for example
                        // {"code":500,...} gives "500" and returns. Messages without a code are
                        // processed.
                        if (code != "200") {
                            return
                        }
                    }
                    if (jsonObject.has("type") && !TextUtils.isEmpty(jsonObject.get("type").toString())) {
                        when (jsonObject.get("type").toString()) {    // 待议列表查询
                            "APP_CONSULT_QUERY" -> {
                                // A full query replaces local state: the list and selfBean are
                                // reset. If the data parses to null or an empty list, the list
                                // stays empty.
                                consultList.clear()
                                selfBean = null
                                val data = jsonObject.get("data").toString()
                                val qList = GsonUtils.getGson().fromJson(
                                    data,
                                    GsonUtils.getListType(ConsultPersonBean::class.java)
                                ) as ArrayList<ConsultPersonBean>?
                                if (qList != null && qList.isNotEmpty()) {
                                    consultList = qList
                                }
                                Collections.sort(consultList, AppointTimeComparator())
                                // The reply to the connect-time query only refreshes an open popup
                                // (type 2). Any other reply, such as one to a tap on the queue
                                // button, opens the popup (type 0).
                                if (queryPending) {
                                    refreshConsultList(consultList, 2)
                                    queryPending = false
                                } else {
                                    refreshConsultList(consultList, 0)
                                }
                            }
                            // 新待议成功
                            "APP_CONSULT_APPLY" -> {
                                val data1 = jsonObject.get("data").toString()
                                val applyBean: ConsultPersonBean = GsonUtils.fromJson(data1, ConsultPersonBean::class.java)
                                updateConsultList(applyBean, "add")
                            }
                            // 开始咨询通知
                            "APP_CONSULT_START" -> {
                                val data1 = jsonObject.get("data").toString()
                                val applyBean: ConsultPersonBean = GsonUtils.fromJson(data1, ConsultPersonBean::class.java)
                                updateConsultList(applyBean, "start")
                            }
                            "APP_CONSULT_END",
                            "APP_CONSULT_CANCEL" -> {
                                // With no local entries there is nothing to remove, so the data is
                                // not parsed.
                                if (consultList.isEmpty()) {
                                    return
                                }
                                val data1 = jsonObject.get("data").toString()
                                val applyBean: ConsultPersonBean = GsonUtils.fromJson(data1, ConsultPersonBean::class.java)
                                updateConsultList(applyBean, "delete")
                            }
                            // session 过期，重新申请
                            "SESSION_EXPIRY" -> {
                                // Asks the view model for a new token. Its arrival rebuilds wsUrl
                                // through wsTokenLiveData and pushes it to the service.
                                viewModel.fetchWsToken()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse or cast failure, including a non-JSON body, is printed and the message
                // is dropped.
                e.printStackTrace()
            }

        }
    }

    /**
     * Fires five like animations and reposts itself every 60 s, but only while bottomMenu is
     * visible. If the menu is hidden when it runs, the chain ends until startBottomMenuTimer posts
     * it again.
     */
    private val bottomMenuRunnable: Runnable = object : Runnable {
        override fun run() {
            if (binding.bottomMenu.visibility == View.VISIBLE) {
                for (i in 1..5) {
                    binding.likeView.startLike()
                }
                handler.postDelayed(this, 60 * 1000)
            }
        }
    }

    @Synchronized
    private fun updateConsultList(applyBean: ConsultPersonBean, type: String) {
        when (type) {
            "start" -> {
                // Every entry with the applicant's userId is marked "3", and waitingCount falls by
                // one per match without going below zero. The list is pushed to the popup without
                // re-sorting or renumbering.
                consultList.forEachIndexed { index, bean ->
                    if (applyBean.userId == bean.userId) {
                        consultList.get(index).consultStatus ="3"
                        if (waitingCount > 0) {
                            waitingCount--
                        }
                    }
                }
                ConsultPopHelper.updateConsultList(consultList, selfBean, waitingCount)
            }
            // 新待议
            "add" -> {
                // Adds the entry only when no existing one has the same userId, so a repeated
                // apply leaves the list unchanged. refreshConsultList then renumbers positions and
                // recounts waitingCount.
                if (consultList.isNotEmpty()) {
                    var isExist = false
                    for (bean in consultList) {
                        if (bean.userId == applyBean.userId) {
                            isExist = true
                            break
                        }
                    }
                    // 不存在则添加到列表
                    if (!isExist) {
                        consultList.add(applyBean)
                    }
                } else {
                    consultList.add(applyBean)
                }
                // 排序后刷新列表
                Collections.sort(consultList, AppointTimeComparator())
                refreshConsultList(consultList, 1)
            }
            // 取消咨询
            "delete" -> {
                var index = -1
                // The loop runs to the end, so index ends on the last matching entry. If the
                // matching entry is the current user's, the button label and selfBean are reset.
                consultList.forEachIndexed { i, bean ->
                    if (applyBean.userId == bean.userId) {
                        index = i
                        if (applyBean.userId == PersonInfoCache.getPersonId()) {
                            binding.tvAction.text = "咨询"
                            selfBean = null
                        }
                    }
                }
                LogUtils.e("JWebSocketClient ", index)
                // waitingCount falls by one only when the removed bean was still waiting.
                if (index > -1) {
                    val removed = consultList.removeAt(index)
                    if (removed.consultStatus == "0" && waitingCount > 0) {
                        waitingCount--
                    }
                }
                ConsultPopHelper.updateConsultList(consultList, selfBean, waitingCount)
            }
        }
    }


    /**
     * 刷新待议列表
     */
    private fun refreshConsultList(list: ArrayList<ConsultPersonBean>, type: Int) {
        // Renumbers positions from 1, recounts waiting entries and finds the user's own entry.
        // Example: statuses ["3","0","0"] with the user third gives positions 1,2,3, waitingCount
        // 2 and label 等待中. selfBean is only ever set here, never cleared, so callers reset it
        // first when needed.
        waitingCount = 0
        val  newList = ArrayList<ConsultPersonBean>()
        list.forEachIndexed{ index, bean ->
            bean.position = index+1
            newList.add(bean)
            if (bean.userId == PersonInfoCache.getPersonId()) {
                selfBean = bean
                if (bean.consultStatus == "3") {
                    binding.tvAction.text = "咨询中"
                } else if (bean.consultStatus == "0") {
                    binding.tvAction.text = "等待中"
                }
            }
            if (bean.consultStatus == "0") {
                waitingCount++
            }
        }
        when (type) {
            // Type 0 opens the list popup with apply and cancel actions. Apply asks the view model
            // to update the live status for this room, and the result comes back through
            // statusLiveData.
            0 -> {
                ConsultPopHelper.showConsultList(newList, selfBean, waitingCount,object : ConsultListPop
                .ConsultActionListener {
                    override fun onApplyClick() {
                      liveRoomId?.let { viewModel.updateLiveStatus(it) }
                    }

                    override fun onCancelClick() {
                        confirmCancelConsult()
                    }
                })
            }
            // 已有咨询列表弹窗，待议刷新列表
            1, 2 -> {
                // Types 1 and 2 only refresh a popup that is already showing.
                ConsultPopHelper.updateConsultList(newList, selfBean, waitingCount)
            }
        }
    }

    /**
     * Vibrates in a loop until cancelled: a 200 ms delay, 400 ms on, 200 ms off, 400 ms on, with
     * repeat index 1 looping back to the first 400 ms step. Refusing, answering, a withdrawn
     * invite and onDestroy all cancel it.
     */
    private fun startVibration() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val pattern = longArrayOf(200, 400, 200, 400) // 震动模式的延迟时间和持续时间
        vibrator!!.vibrate(pattern, 1)
    }

    /**
     * Prepares the screen before any room data arrives: keeps the screen on, turns off the SDK's
     * landscape resolution mode, sets up the like animation, binds the websocket service and
     * registers its receiver.
     */
    override fun initView() {
        // 常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 设置横竖屏
        LiveSDK.IS_TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE = false

        // 连接点赞动画
        initHeartAnimation()
        // 绑定websocket服务
        bindWsService()
        // 注册广播和过滤器
        registerWsReceiver()
        initViews()
        initInputBar()
    }

    /**
     * liveRoomId may be null when the intent lacks it, in which case initData loads nothing.
     */
    override fun initParam() {
        liveRoomId = intent?.getStringExtra("liveRoomId")

        consultStatus = intent?.getStringExtra("consultStatus")
    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.consult_player_live_room
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Clears any typed text and returns to the bottom menu, so the input bar is closed when the
     * screen comes back.
     */
    override fun onStop() {
        super.onStop()
        binding.inputBar.resetInput()
        resetInputBar()
    }

    private fun resetInputBar() {
        // 隐藏表情
        binding.inputBar.hideExpression()
        binding.inputBar.hideKeyboard()
        ViewUtils.hide(binding.inputBar)
        ViewUtils.show(binding.bottomMenu)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.black).init()

    }

    /**
     * Tears down in a fixed order: service, vibration, receiver, socket, handler callbacks and
     * subscriptions first, then local publishing and the room itself.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 解绑Service
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        vibrator?.cancel()
        // 注销广播
        unregisterReceiver(receiver)
        wsService?.closeClient()
        wsService?.stop()
        // 移除定时器
        handler.removeCallbacksAndMessages(null)
        // Disposed before publishing stops and the room is quit, so later emissions from the room
        // reach no handler in this activity.
        disposables.dispose()

        // 退出推流
        if (::recorder.isInitialized) {
            // recorder is only set once observeSpeakInvites has run, which is why this and the
            // room quit are guarded by isInitialized.
            recorder.stopPublishing()
        }
        // 退出直播间
        if (::liveRoom.isInitialized) {
            liveRoom.quitRoom()
        }
    }

    /**
     * Dispatches the debounced buttons by identity comparison against the binding's views.
     */
    override fun onClick(view: View) {
        if (view === binding.tvInput) {
            ViewUtils.invisible(binding.bottomMenu)
            ViewUtils.show(binding.inputBar)
            binding.inputBar.focusInput()
        } else if (view === binding.imgConsultRefuse) { // 拒绝接听
            // Refusing sends APP_CONSULT_REJECT over the websocket, answers the room invite with 0
            // and hides the incoming-call panel.
            speaking = false
            vibrator?.cancel()
            // ws发送
            sendWsMessage("APP_CONSULT_REJECT")
            binding.tvAction.text = "咨询"
            // 拒绝接听
            liveRoom.speakQueueVM.sendSpeakInvite(0)
            ViewUtils.hide(binding.ctlConsultConnectContainer)
        } else if (view === binding.imgConsultVideo) { // 接听视频
            vibrator?.cancel()
            // Answering with video needs both permissions. On grant it reports APP_CONSULT_START,
            // accepts the invite with 1, publishes, and leaves the camera to the delayed task
            // keyed on pendingCamera. Denial does nothing and leaves the panel open.
            LivePermissionHelper.requestCameraAndAudio(this,object :
                LivePermissionHelper.PermissionCallback{
                override fun onGranted() {
                    speaking = true
                    binding.tvAction.text = "咨询中"
                    // ws发送
                    sendWsMessage("APP_CONSULT_START")
                    // 同意接听
                    liveRoom.speakQueueVM.sendSpeakInvite(1)
                    // 推流后延迟打开摄像头
                    pendingCamera = true
                    // 推流音视频
                    publishAudioVideo()
                }

                override fun onDenied() {
                }
            })
        } else if (view === binding.imgConsultAudio) { // 接听语音
            vibrator?.cancel()
            // Same as answering with video, but publishes audio only and never sets pendingCamera.
            LivePermissionHelper.requestCameraAndAudio(this,object :
                LivePermissionHelper.PermissionCallback{
                override fun onGranted() {
                    speaking = true
                    binding.tvAction.text = "咨询中"
                    // ws发送
                    sendWsMessage("APP_CONSULT_START")
                    // 同意接听
                    liveRoom.speakQueueVM.sendSpeakInvite(1)
                    // 推流音频
                    publishAudio()
                }

                override fun onDenied() {
                }
            })
        } else if (view === binding.imgChangeCamera) {
            // 摄像头方向
            switchCamera()
        } else if (view === binding.imgCloseVideo) { // 关闭视频
            closeLocalVideo()
        } else if (view === binding.imgOpenVideo) { // 开启视频
            openCamera()
        } else if (view === binding.imgClose) { // 退出咨询
            confirmExit()
        } else if (view === binding.stlConsultContainer) { // 显示咨询列表
            // The server's reply, with queryPending already lowered, opens the list popup.
            sendWsMessage("APP_CONSULT_QUERY")
        }
    }

    /**
     * 显示申请咨询弹窗
     */
    private fun showApplyPop() {
        // Shown when statusLiveData reports 2033. A successful submission enqueues the user over
        // the websocket and closes the list popup.
        ConsultPopHelper.showLivingQuestionPop(liveRoomId, object : CourseActionListener {
            override fun onSubmitted() {
                sendWsMessage("APP_CONSULT_APPLY")
                binding.tvAction.text = "等待中"
                ConsultPopHelper.dismissConsultList()
            }

            override fun onSubmitFailed() {
                // 不需要处理
            }
        })
    }

    /**
     * 确认取消咨询
     */
    private fun confirmCancelConsult() {
        // Confirming only changes the label and sends APP_CONSULT_CANCEL. The list itself changes
        // when the server's cancel event reaches the receiver.
        ConsultPopHelper.showTips("你正在“预约”咨询\n确认取消么？", object : CommonTipsPop.ConfirmListener {
            override fun onConfirm() {
                binding.tvAction.text = "咨询"
                sendWsMessage("APP_CONSULT_CANCEL")
            }
        })
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back is routed through confirmExit instead of the default behaviour, hence the
        // suppressed super call.
        confirmExit()
    }

    override fun initData() {
        // With a room id, stores it globally and then requests the room data and the cached
        // websocket token. Both results come back through the observers in initViewObservable.
        liveRoomId?.let {
            // 设置直播间ID
            GlobalParams.setLiveRoomId(it)
            // 加载直播间信息
            viewModel.loadLiveRoom(it)
            viewModel.loadWsTokenCached()
        }
    }

    /**
     * 输入框发送消息
     */
    override fun onSendMessage(message: String?) {
        // Closes the input bar before sending. sendChatText drops the text while chat is
        // forbidden.
        binding.inputBar.hideKeyboard()
        ViewUtils.hide(binding.inputBar)
        ViewUtils.show(binding.bottomMenu)
        sendChatText(message)
    }

    /**
     * ------------------------方法块------------------------------------------
     */
    /**
     * 显示语音头像
     */
    private fun showVoiceAvatar() {
        // Shows the anchor's portrait from liveBean; the URL is empty when room data never
        // arrived.
        ViewUtils.show(binding.clVoiceContainer)
        val headUrl: String? = liveBean?.anchorInfo?.headUrl
        ImageLoader.loadPortrait(headUrl, binding.ivHead)
    }

    /**
     * 退出询问
     */
    private fun confirmExit() {
        // Only status "1" asks first; any other status, including the initial "-1", exits at once.
        // MainActivity is started first whenever PushHelper reports it is not open.
        if (liveStatus == "1") {
            ConsultPopHelper.showTips("您正在退出咨询室\n确认退出么？", object :
                CommonTipsPop.ConfirmListener {
                override fun onConfirm() {
                    if (!PushHelper.isMainActivityOpen())  {
                        startActivity(MainActivity::class.java)
                    }
                    finish()
                }
            })
        } else {
            if (!PushHelper.isMainActivityOpen())  {
                startActivity(MainActivity::class.java)
            }
            finish()
        }
    }

    /**
     * 触摸事件分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // In portrait, a press outside the input bar closes it. If an EditText has focus, this
        // happens only when the press is also outside that field's visible rect, and focus is
        // cleared first. The event always goes on to super, so the tap still reaches its target.
        if (OrientationManager.getInstance(this).isPortrait) {
            // 点击输入框外收起键盘
            if (!isTouchInside(binding.inputBar, ev.x, ev.y) && ev.action == MotionEvent.ACTION_DOWN) {
                val focusedView = this.currentFocus
                // 隐藏输入框
                if (focusedView is EditText) {
                    val outRect = Rect()
                    focusedView.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        focusedView.clearFocus()
                        resetInputBar()
                    }
                } else {
                    resetInputBar()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 手指点击评论
     *
     * @param message
     */
    override fun onFingerClick(message: String) {
    }

    /**
     * 购买课程
     */
    override fun onBuyLessonClick() {

    }

    /**
     * 我也赠课
     */
    override fun onGiftLessonClick() {
        ToastUtils.showShort("我也赠课")

    }

    /**
     * ------------------------初始化块------------------------------------------
     */
    private fun bindWsService() {
        // BIND_AUTO_CREATE creates the service if needed. The return value records whether
        // onDestroy must unbind.
        val intent = Intent(this, ConsultWSClientService::class.java)
        serviceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    private fun initHeartAnimation() {
        // Registers the six heart drawables that likeView draws on each startLike.
        binding.likeView.addResourceArray(
            R.drawable.icon_heart1,
            R.drawable.icon_heart2,
            R.drawable.icon_heart3,
            R.drawable.icon_heart4,
            R.drawable.icon_heart5,
            R.drawable.icon_heart6
        )
    }

    /**
     * 定义广播，接收消息
     */
    private fun registerWsReceiver() {
        // Registers through ReceiverCompat, imported under the name ContextCompat, with the
        // RECEIVER_NOT_EXPORTED flag, so WsMessageReceiver gets broadcasts with action
        // com.share.healthy.content.
        receiver = WsMessageReceiver()
        val intentFilter = IntentFilter("com.share.healthy.content")
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 监听点击事件
     */
    private fun initViews() {
        // 发送消息监听
        binding.inputBar.setOnSendMessageListener(this)
        // The message view reports lesson and finger clicks back to the handlers above;
        // onFingerClick and onBuyLessonClick are empty, and gifting only shows a toast.
        binding.liveMessageView.setOnLessonOperateListener(this)
        binding.liveMessageView.setOnClickFingerListener(this)
        // 需要点击事件的视图列表
        val clickViews = arrayOf<View>(
            binding.tvInput,
            binding.stlConsultContainer,
            binding.imgConsultAudio,
            binding.imgConsultRefuse,
            binding.imgConsultVideo,
            binding.imgChangeCamera,
            binding.imgCloseVideo,
            binding.imgOpenVideo,
            binding.imgClose
        )
        // Each listed view gets one debounced listener, so a rapid double tap cannot, for example,
        // send the same websocket message twice.
        ClickUtils.applySingleDebouncing(clickViews, this)
        ClickUtils.expandClickArea(binding.imgClose, 20)
        binding.tvTitle.setOnClickListener { binding.likeView.startLike() }
    }

    /**
     * 连接直播间
     */
    private fun enterRoom(model: LPSignEnterRoomModel) {
        // liveRoom is assigned from the value this call returns, and onLaunchSuccess then reads
        // that field in initLiveRoom.
        liveRoom = LiveSDK.enterRoom(Utils.getApp(), model, object : LPLaunchListener {
            override fun onLaunchSteps(currentStep: Int, totalStep: Int) {
                LogUtils.e("BJYPlayerActivity  onLaunchSteps")
            }

            /**
             * 进入直播间成功
             * @param room
             */
            override fun onLaunchSuccess(room: LiveRoom) {
                LogUtils.e("BJYPlayerActivity  onLaunchSuccess")
                // All room observers, the like timer and the speak-queue request start only after
                // launch succeeds. On a launch error the failure is only logged, with no retry.
                initLiveRoom()
            }

            override fun onLaunchError(error: LPError) {
                LogUtils.e("BJYPlayerActivity  onLaunchError " + error.code + "    " + error.exception)
            }
        })
    }

    /**
     * 直播间功能开启
     */
    private fun initLiveRoom() {
        // 开启底部计时器
        startBottomMenuTimer()
        // 自动播放屏幕分享及媒体
        LiveSDK.AUTO_PLAY_SHARING_SCREEN_AND_MEDIA = true
        // 监听上麦消息
        observeSpeakQueue()
        // 监听聊天消息
        observeChatMessages()
        // 监听被拉黑
        observeBlockedUsers()
        // 直播间监听
        setLiveRoomListener()
        // 监听踢出
        observeKickOut()
        // 监听直播结束
        observeClassEnd()
        // 监听禁言状态
        observeChatForbid()
        // 观察自己被邀请上麦
        observeSpeakInvites()
    }

    /**
     * 观察某个用户进入直播间
     */
    private fun observeUserIn() {
        // Each arrival with a non-empty name is stored by userId, overwriting an earlier name for
        // the same id, and showUserNames is called to display a name.
        disposables.add(
            liveRoom.getObservableOfUserIn()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liveUserModel ->
                    if (!TextUtils.isEmpty(liveUserModel.user.name)) {
                        userNames[liveUserModel.user.userId] = liveUserModel.user.name
                        showUserNames(userNames)
                    }
                }

        )
    }

    /**
     * 观察自己被邀请上麦
     */
    private fun observeSpeakInvites() {
        // recorder is first assigned here, so any publishing call before initLiveRoom has run is
        // skipped or fails.
        recorder = liveRoom.recorder
        disposables.add(
            liveRoom.getObservableOfSpeakInvite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { speakInviteModel ->
                    val invite = speakInviteModel.invite
                    // An invite value of 1 starts vibration and shows the answer panel with its
                    // animated gif. Any other value stops vibration and closes all three call
                    // panels.
                    if (invite == 1) {
                        startVibration()
                        ViewUtils.show(binding.ctlConsultConnectContainer)
                        com.bumptech.glide.Glide.with(binding.imageEight).asGif()
                            .load(whiteGifUrl)
                            .into(binding.imageEight)

                    } else {
                        vibrator?.cancel()
                        ViewUtils.hide(binding.ctlConsultConnectContainer)
                        ViewUtils.hide(binding.ctlConnectVideoContainer)
                        ViewUtils.hide(binding.ctlConnectAudioContainer)
                    }
                }

        )

        // When the media control reports the application as not agreed, publishing stops,
        // APP_CONSULT_END goes to the websocket and every call panel hides.
        disposables.add(liveRoom.speakQueueVM.getObservableOfMediaControl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mediaControlModel ->
                if (!mediaControlModel.isApplyAgreed) {
                    vibrator?.cancel()
                    //当老师结束连麦后，mediaControlModel.isApplyAgreed可以判断是否再次是未连麦状态。
                    //根据需求做相应处理：将摄像头关闭或隐藏摄像头View
                    stopPublishing()
                    // ws发送
                    sendWsMessage("APP_CONSULT_END")
                    ViewUtils.hide(binding.ctlConsultConnectContainer)
                    ViewUtils.hide(binding.ctlConnectVideoContainer)
                    ViewUtils.hide(binding.ctlConnectAudioContainer)
                }
            }
        )
    }

    /**
     * 停止推流
     */
    private fun stopPublishing() {
        // Clearing frameOne detaches the local preview, but cameraView keeps its reference for a
        // later openCamera.
        if (::recorder.isInitialized) {
            recorder.stopPublishing()
            binding.frameOne.removeAllViews()
        }
    }

    /**
     * 推流音频
     */
    private fun publishAudio() {
        // Shows the audio panel. If already publishing it stops there, so a second answer does not
        // republish.
        ViewUtils.hide(binding.ctlConsultConnectContainer)
        ViewUtils.hide(binding.ctlConnectVideoContainer)
        ViewUtils.show(binding.ctlConnectAudioContainer)
        if (::recorder.isInitialized) {
            if (recorder.isPublishing) {
                return
            }
            recorder.attachAudio()
            recorder.publish()
        }
    }

    /**
     * 推流音视频
     */
    private fun publishAudioVideo() {
        ViewUtils.hide(binding.ctlConnectAudioContainer)
        ViewUtils.hide(binding.ctlConsultConnectContainer)
        ViewUtils.show(binding.ctlConnectVideoContainer)
        // Audio is always attached, but video only if cameraView already exists; otherwise the
        // camera comes later from the delayed task in observeSpeakQueue. After publishing,
        // playback for media id "-1" is closed and any view tagged "-1" is removed, using the
        // player fetched by the last createVideoView call.
        if (::recorder.isInitialized) {
            // 音频
            recorder.attachAudio()
            // 视频
            var camera = cameraView
            if (camera != null) {
                recorder.setPreview(camera)
                recorder.attachVideo()
            }
            recorder.publish()
            player.playAVClose("-1")

            // 移除视频View
            val videoView = findVideoView("-1")
            if (videoView != null) {
                binding.flVideoContainer.removeView(videoView)
            }
        }
    }

    /**
     * 观察自己被踢出直播间
     */
    private fun observeKickOut() {
        // Kick-out errors go through the same handleLiveError switch as room listener errors.
        disposables.add(
            liveRoom.getObservableOfKickOut()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { error -> handleLiveError(error) }

        )
    }

    /**
     * 观察自己的禁言状态
     */
    private fun observeChatForbid() {
        // Keeps chatForbidden current for sendChatText.
        disposables.add(
            liveRoom.getObservableOfIsSelfChatForbid()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { forbidChat -> chatForbidden = forbidChat }

        )
    }

    /**
     * 设置直播间回调
     */
    private fun setLiveRoomListener() {
        // Every room error reported by the listener goes to handleLiveError.
        liveRoom.setOnLiveRoomListener { error -> handleLiveError(error) }
    }

    /**
     * 观察连麦用户及媒体推流
     */
    private fun observeSpeakQueue() {
        disposables.add(
            liveRoom.speakQueueVM.observableOfActiveUsers
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { users ->
                    refreshAudioTip("observableOfActiveUsers")
                    // A non-empty snapshot rebuilds the container: all views are removed, then
                    // each user gets a new view through handleMediaModel. An empty snapshot leaves
                    // the existing views in place.
                    if (!users.isEmpty()) {
                        binding.flVideoContainer.removeAllViews()
                        for (user in users) {
                            handleMediaModel(user)
                        }
                    }
                }
        )
        disposables.add(
            liveRoom.speakQueueVM.observableOfMediaPublish
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { user ->
                    refreshAudioTip("observableOfMediaPublish")
                    // Each publish event updates a single user's view in place.
                    handleMediaModel(user)
                    // 延迟3秒打开摄像头
                    if (pendingCamera) {
                        pendingCamera = false
                        // After 3000 ms a new preview is built, appended to frameOne and attached
                        // to the recorder. Each run creates a fresh LPCameraView and replaces the
                        // field.
                        handler.postDelayed({
                            ViewUtils.show(binding.ctlConnectVideoContainer)
                            cameraView = LPCameraView(this@ConsultPlayerActivity)
                            cameraView!!.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
                            cameraView!!.setZOrderMediaOverlay(true)
                            cameraView!!.setAspectRatio(LPConstants.LPAspectRatio.Fill)
                            cameraView!!.setMixModeAspectRatio(LPConstants.LPAspectRatio.Fill)
                            binding.frameOne.addView(cameraView, -1)
                            recorder.setPreview(cameraView)
                            recorder.attachVideo()
                            pendingCamera = false
                        }, 3000)
                    }
                }
        )
        // Mixed-mode publish events only refresh the audio tip.
        disposables.add(
            liveRoom.getSpeakQueueVM().getObservableOfMixModeMediaPublish()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model -> refreshAudioTip("observableOfMixModeMediaPublish") }

        )
        // Requested only after all three subscriptions exist, so a reply delivered through
        // observableOfActiveUsers finds a subscriber.
        liveRoom.speakQueueVM.requestActiveUsers()
    }

    /**
     * The tip shows only with two or more active users and at least one who has audio without
     * video and is neither the anchor (matched by name) nor the signed-in user (matched by
     * number). With several such users, the last one's avatar is shown.
     */
    private fun refreshAudioTip(tip: String) {
        // 判断是否有多个连麦
        val activeUsers: List<IMediaModel> = liveRoom.getSpeakQueueVM().getActiveUserList()
        if (!activeUsers.isEmpty() && activeUsers.size > 1) {
            var show = false
            activeUsers.forEach { model ->
                if (!model.user.name.equals(liveBean?.anchorInfo?.name)
                    && !model.user.number.equals(liveBean?.userInfo?.number)
                    && model.isAudioOn && !model.isVideoOn
                ) {
                    show = true
                    com.bumptech.glide.Glide.with(binding.imageNine).asGif()
                        .load(whiteGifUrl)
                        .into(binding.imageNine)
                    binding.avatarTwo.setImageURI(model.user.avatar)
                }
            }
            ViewUtils.setVisible(binding.ctlConnectAudioTipContainer, show)
        } else {
            ViewUtils.hide(binding.ctlConnectAudioTipContainer)
        }
    }

    /**
     * 添加并播放视频
     */
    private fun addVideoView(model: IMediaModel) {
        val videoView = createVideoView()
        player.playVideo(model.mediaId, videoView)
        binding.flVideoContainer.addView(videoView)
    }

    /**
     * 处理连麦视频音频
     *
     * @param user
     */
    @SuppressLint("LongLogTag")
    private fun handleMediaModel(user: IMediaModel) {
        // Views are tagged with mediaId, and that tag is how an existing view is found. For a
        // known view, playback is closed and then restarted as video or audio; with both off, the
        // view is removed and the voice avatar shown. An unknown user gets a view only when audio
        // or video is on. Video hides the voice avatar, audio shows it.
        val videoView = findVideoView(user.mediaId)
        if (videoView != null) {
            // 说明这个视频view是当前用户的
            player.playAVClose(user.mediaId)
            if (user.isVideoOn) {
                // 播放视频
                ViewUtils.hide(binding.clVoiceContainer)
                player.playVideo(user.mediaId, videoView)
            } else if (user.isAudioOn) {
                // 播放音频
                showVoiceAvatar()
                player.playAudio(user.mediaId)
            } else {
                // 音视频都未开启，则显示挂麦
                showVoiceAvatar()
                player.playAVClose(user.mediaId)
                val videoViews = findVideoView(user.mediaId)
                if (videoViews != null) {
                    binding.flVideoContainer.removeView(videoViews)
                }
            }
        } else {
            // 开始播放 音频、或是视频
            if (user.isVideoOn || user.isAudioOn) {
                val view: LPVideoView = createVideoView()
                view.setTag(user.mediaId)
                binding.flVideoContainer.addView(view)
                if (user.isVideoOn) {
                    // 播放视频
                    ViewUtils.hide(binding.clVoiceContainer)
                    player.playVideo(user.mediaId, view)
                } else {
                    // 显示音频视图
                    showVoiceAvatar()
                    player.playAudio(user.mediaId)
                }
            }
        }
    }

    /**
     * Linear scan of flVideoContainer for the first LPVideoView whose tag equals the given id.
     * Other child types are skipped, and null is returned when none match.
     */
    private fun findVideoView(userId: String): LPVideoView? {
        val childCount: Int = binding.flVideoContainer.getChildCount()
        for (i in 0 until childCount) {
            val childAt: View = binding.flVideoContainer.getChildAt(i)
            if (childAt is LPVideoView) {
                val tag = childAt.tag
                if (tag == userId) {
                    return childAt
                }
            }
        }
        return null
    }

    /**
     * Also refreshes the player field from liveRoom, so the room must have been entered before any
     * view is created.
     */
    private fun createVideoView(): LPVideoView {
        val videoView = LPVideoView(this)
        videoView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
        videoView.setAspectRatio(LPConstants.LPAspectRatio.Fill)
        videoView.setMixModeAspectRatio(LPConstants.LPAspectRatio.Fill)
        player = liveRoom.getPlayer()
        return videoView
    }

    /**
     * 刷新状态
     */
    override fun initViewObservable() {
        //直播间数据及流秘钥
        viewModel.liveRoomLiveData.observe(this, Observer { item ->
            liveStatus = item?.status
            // Status "0" shows the not-started screen and returns before liveBean is stored; "2"
            // and "3" show the end screen. Any other status goes on to room entry and anchor
            // display.
            if (item?.status == "0") {
                showNotStarted()
                return@Observer
            } else {
                liveBean = item
            }
            if (item?.status == "2" || item?.status == "3") {
                showRoomEnd()
                return@Observer
            }
            // 显示视频，音频
            if (item?.userInfo != null) {
                val userInfo: UserInfo = item.userInfo
                // The privateDomainPrefix is set on LiveSDK before enterRoom, so the launch that
                // follows uses it. The user enters as a student with the server-provided
                // signature.
                LiveSDK.customEnvironmentPrefix = item.privateDomainPrefix
                val model = LPSignEnterRoomModel(
                    item.roomId,
                    userInfo.name,
                    userInfo.number,
                    userInfo.avatar,
                    0,
                    LPConstants.LPUserType.Student,
                    item.sign
                )
                binding.avatarOne.setImageURI(userInfo.avatar)
                enterRoom(model)
            }
            if (item?.anchorInfo != null) {
                val info1: AnchorInfo = item.anchorInfo
                binding.avatarFour.setImageURI(info1.headUrl)
                binding.avatarThree.setImageURI(info1.headUrl)
                binding.tvNameThree.setText(info1.name)
                binding.tvNameFour.setText(info1.name)
                binding.tvNameOne.setText(info1.title)
            }
        })

        // 加入或申请会话成功状态码 0
        viewModel.statusLiveData.observe(this) { status ->
            if (status != null) {
                // Status 0 enqueues the user over the websocket and closes the list; 2033 opens
                // the apply form instead. Other codes are ignored.
                if (status == 0) {
                    sendWsMessage("APP_CONSULT_APPLY")
                    binding.tvAction.text = "等待中"
                    ConsultPopHelper.dismissConsultList()
                    ToastUtils.showShort("预约成功")
                } else if (status == 2033) {
                    showApplyPop()
                }
            }
        }

        viewModel.wsTokenLiveData.observe(this) {
            // Example: room "88" and token "abc" append ws?liveRoomId=88&token=abc&type=mobile to
            // ApiUrls.webSocketUrl. The URL is pushed only if the service is already bound;
            // otherwise onServiceConnected delivers it.
            wsUrl = ApiUrls.webSocketUrl + "ws?liveRoomId=" + liveRoomId + "&token=" + it + "&type=mobile"
            wsBinder?.updateUrl(wsUrl)
        }

    }

    /**
     * 显示进入用户名
     */
    private fun showUserNames(currentNameMap: HashMap<String, String>) {
        // Shows the first entry in the map's iteration order. When its animation ends,
        // RemoveUserCallback deletes that key and calls back here, so names are shown one at a
        // time until the map is empty.
        if (currentNameMap.isEmpty()) {
            return
        }

        val entryIterator: MutableIterator<MutableMap.MutableEntry<String, String>> =
            currentNameMap.entries.iterator()
        if (entryIterator.hasNext()) {
            val nextOne: MutableMap.MutableEntry<String, String> = entryIterator.next()
            val key: String = nextOne.key
            val value: String = nextOne.value

            val removeCallback = RemoveUserCallback(currentNameMap, key, this)

            binding.userView.showWithCallback(value, removeCallback)
        }
    }

    /**
     * 监听聊天消息
     */
    private fun observeChatMessages() {
        // Every received chat message is appended to liveMessageView on the main thread.
        disposables.add(
            liveRoom.chatVM
                .getObservableOfReceiveMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    val name: String = message.getFrom().getName()
                    val content: String? = message.getContent()
                    binding.liveMessageView.addIMessage(message)
                }

        )
    }

    /**
     * 监听被拉黑
     */
    private fun observeBlockedUsers() {
        // Being blocked closes the screen with the same text used for a kick-out.
        disposables.add(
            liveRoom.getObservableOfBlockedUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { blockModel ->
                    val string: String = resources.getString(R.string.member_kick)
                    ToastUtils.showShort(string)
                    finish()
                }

        )
    }

    /**
     * 监听直播结束
     */
    private fun observeClassEnd() {
        // Class end shows the end screen; the activity stays open until its close button is
        // tapped.
        disposables.add(
            liveRoom.getObservableOfClassEnd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { i ->
                    showRoomEnd()

                    LogUtils.e("BJYPlayerActivity  onLaunchError $i")
                }

        )
    }


    /**
     * 底部菜单点赞定时器，1分钟后执行
     */
    private fun startBottomMenuTimer() {
        // The first like burst comes 60 s after room entry.
        handler.postDelayed(bottomMenuRunnable, (60 * 1000).toLong())
    }

    /**
     * 发送聊天消息
     * @param text
     * @param imgUrl
     */
    private fun sendChatText(text: String?, imgUrl: String = "") {
        // While forbidden, the text is dropped with no notice to the user.
        if (!chatForbidden) {
            liveRoom.getChatVM().sendMessage(text)
        }
    }

    /**
     * 发送给websocket服务
     * @param type
     */
    private fun sendWsMessage(type: String) {
        LogUtils.e("sendMessage  $type")
        // Builds {"data":{"liveRoomId":ID},"type":"TYPE"} by concatenation, with liveRoomId
        // unquoted. For example, id 88 and APP_CONSULT_QUERY give
        // {"data":{"liveRoomId":88},"type":"APP_CONSULT_QUERY"}. Nothing is sent until the service
        // connects.
        wsService?.sendMessage("{\"data\":{\"liveRoomId\":$liveRoomId},\"type\":\"${type}\"}")
    }

    /**
     * ------------------------输入框或表情块-----------------------------
     */
    private fun initInputBar() {
        binding.inputBar.setInputEdtHint("匿名发言…")
        binding.inputBar.setRoomType("bjy")
    }

    /**
     * ------------------------展示对应页面--------------------------
     */
    /**
     * 显示直播已结束
     */
    private fun showRoomEnd() {
        // Called from room data, from class-end events and from error -52. Anchor fields come from
        // liveBean and stay empty if it was never set. Duration shows only for status "2",
        // formatted by TimeFormater.formatMs from liveBean.length.
        ViewUtils.show(binding.roomEnd.ctlEndContainer)
        binding.roomEnd.ivAnchorHead.setImageURI(liveBean?.anchorInfo?.headUrl)
        binding.roomEnd.tvAnchorName.text = liveBean?.anchorInfo?.name
        if (liveStatus == "2") {
            liveBean?.let {
                val format = TimeFormater.formatMs(it.length)
                binding.roomEnd.tvDuration.text=format
            }
        }
        // 点击关闭直播间
        ClickUtils.expandClickArea(binding.roomEnd.ivClose, 10)
        ClickUtils.applySingleDebouncing(
            binding.roomEnd.ivClose
        ) { finish() }
    }

    private fun showNotStarted() {
        // The not-started layer plays a bundled asset gif, and its close button finishes the
        // activity.
        ViewUtils.show(binding.roomNotStart.ctlNotStartContainer)
        com.bumptech.glide.Glide.with(binding.roomNotStart.ivGif).asGif()
            .load(playerGifUrl).into(binding.roomNotStart.ivGif)
        // 点击关闭
        ClickUtils.expandClickArea(binding.roomNotStart.ivClose, 10)
        ClickUtils.applySingleDebouncing(
            binding.roomNotStart.ivClose
        ) { finish() }
    }


    /********************************本地摄像头的处理******************************************************* */
    private fun openCamera() {
        // Switches to the video panel even if it then returns. It requires an active publish and
        // skips when video is already attached. A detached cameraView, such as one left after
        // stopPublishing cleared frameOne, is added back before attaching.
        ViewUtils.hide(binding.ctlConnectAudioContainer)
        ViewUtils.show(binding.ctlConnectVideoContainer)
        if (!recorder.isPublishing()) {
            ToastUtils.showShort("请先开始推流")
            return
        }

        // 摄像头已开启则不处理
        if (recorder.isVideoAttached()) {
            return
        }

        if (cameraView == null) {
            cameraView = LPCameraView(this)
            cameraView!!.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
            cameraView?.setAspectRatio(LPConstants.LPAspectRatio.Fill)
            cameraView?.setMixModeAspectRatio(LPConstants.LPAspectRatio.Fill)
            binding.frameOne.addView(cameraView)
        } else if (cameraView?.parent == null) {
            binding.frameOne.addView(cameraView)
        }
        recorder.setPreview(cameraView)
        recorder.attachVideo()
    }

    private fun closeLocalVideo() {
        // Swaps to the audio panel first, then detaches video only when it is attached; publishing
        // and audio continue.
        ViewUtils.hide(binding.ctlConnectVideoContainer)
        ViewUtils.show(binding.ctlConnectAudioContainer)
        if (!recorder.isVideoAttached()) {
            LogUtils.e("recorder closeLocalVideo " + " 摄像头未打开")
            return
        }
        recorder.detachVideo()
    }

    /**
     * 切换前后摄像头
     */
    private fun switchCamera() {
        // Requires attached video first and then an active publish; each failed check only informs
        // and returns.
        if (!recorder.isVideoAttached()) {
            ToastUtils.showShort("请先打开摄像头")
            return
        }
        if (!recorder.isPublishing()) {
            LogUtils.e("recorder switchCameraOrientation 请先开始推流 ")
            return
        }
        recorder.switchCamera()
    }

    /**
     * 判断点击是否在指定视图中
     * @return
     */
    private fun isTouchInside(view: View?, x: Float, y: Float): Boolean {
        // Inclusive rectangle test against the view's on-screen position and measured size. For
        // example, a view at (0,1800) measuring 1080×200 contains y=1900 but not y=1700. A null
        // view counts as outside.
        if (view == null) {
            return false
        }

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        return y >= viewY && y <= viewY + view.measuredHeight && x >= viewX && x <= viewX + view.measuredWidth
    }


    /********************************handleLiveError块*********************************************** */
    private fun handleLiveError(error: LPError) {
        // Converts the SDK error code to an int. -52 shows the end screen, -21 and -12 toast and
        // finish, -1 toasts a network message, and any other code is ignored.
        when (error.code.toInt()) {
            -52 -> {
                // 直播已结束
                showRoomEnd()
                return
            }

            -21 -> {
                // 被踢出房间
                val kickoutContent: String =
                    getResources().getString(R.string.member_kick)
                ToastUtils.showShort(kickoutContent)
                finish()
                return
            }

            -12 -> {
                // 被强制下线
                val fourceContent: String =
                    getResources().getString(R.string.member_forceout)
                ToastUtils.showShort(fourceContent)
                finish()
                return
            }

            -1 -> {
                ToastUtils.showShort("网络未连接，请检测网络设置")
                return
            }

            else -> return
        }
    }

    /**
     * Holds the map, the key being shown and the activity. When the name animation ends, it
     * removes that key and asks the activity to show the next name.
     */
    internal class RemoveUserCallback(
        private val currentNameMap: HashMap<String, String>,
        private val key: String,
        private val activity: ConsultPlayerActivity
    ) :
        NewUserView.AnimationEndCallback {
        override fun onFinished() {
            currentNameMap.remove(key)
            activity.showUserNames(currentNameMap)
        }
    }
}
