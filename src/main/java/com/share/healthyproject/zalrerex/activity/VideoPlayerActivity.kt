/*
 * Runs a live-lesson room screen that loads a VideoBean, picks one of two player backends and
 * relays the viewer's actions to a bound WebSocket service. The id extras read in initParam feed
 * viewModel.loadVideo in initData. The videoEvent observer then stores videoBean, chooses the BJY
 * controller or the ZalreRex (ht) SDK through playerType, and schedules the like animation. Room
 * events come in through BJY callbacks, htSdk listeners and a local broadcast receiver. Chat,
 * share, line-switch, red-pocket and pay actions go out as "Behavior_"-prefixed JSON through
 * socketService, which stays null until the service connection completes. Most actions check
 * hasVideoBean first, because videoBean is lateinit and is only set once the first video arrives.
 */
package com.share.healthyproject.zalrerex.activity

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
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import com.share.healthyproject.BR
import com.share.healthyproject.zalrerex.utils.ReceiverCompat as ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.livecore.context.LPError
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.share.healthyproject.R
import com.share.healthyproject.baijia.livemessage.BJYLiveMessage
import com.share.healthyproject.baijia.webscoket.LivingWebSocketClientService
import com.share.healthyproject.databinding.VideoPlayerActivityBinding
import com.share.healthyproject.jPush.PushHelper
import com.share.healthyproject.zalrerex.dialog.BottomPayPopupView
import com.share.healthyproject.zalrerex.dialog.RedPocketTipPopupView
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.share.healthyproject.zalrerex.entity.RedAndCartBean
import com.share.healthyproject.zalrerex.entity.ShareLessonBean
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.share.healthyproject.zalrerex.entity.VirtualBean
import com.share.healthyproject.zalrerex.utils.OrientationManager
import com.share.healthyproject.zalrerex.utils.PopupManager
import com.share.healthyproject.zalrerex.viewmodel.VideoPlayerViewModel
import com.share.healthyproject.ui.main.MainActivity
import com.share.healthyproject.ui.order.bean.PayBean
import com.share.healthyproject.ui.school.bean.InformationBean
import com.share.healthyproject.ui.school.course.detail.CourseDetailActivity
import com.share.healthyproject.ui.school.info.InformationRepository
import com.share.healthyproject.ui.school.info.InformationHelper
import com.share.healthyproject.utils.ImageLoader
import com.share.healthyproject.utils.MmkvManager
import com.zalrerex.sdk.HtSdk
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.event.OnSocketConnectListener

import app.factory.ViewModelFactory
import app.share.wechat.ShareHelper
import app.ui.FloatingVideoWindow
import live.listener.LiveErrorListener
import live.listener.LiveRoomListener
import live.listener.VideoChangeForwarder

import tabconfig.SpannedTabConfig
import tabconfig.TabConfig

import java.util.HashMap

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.Messenger
import me.goldze.mvvmhabit.utils.ToastUtils

import util.ViewUtils

import org.json.JSONObject

class VideoPlayerActivity : BaseActivity<VideoPlayerActivityBinding, VideoPlayerViewModel>(),
    LiveErrorListener, View.OnClickListener,
    BJYLiveMessage.OnFingerClickListener,
    BJYLiveMessage.OnLessonOperateListener,
    BjyLiveRoomController.OnBjyReceiveMessageListener,
    BjyLiveRoomController.OnBjyInitListener,
    BjyLiveRoomController.OnBjyClassEndListener,
    BjyLiveRoomController.OnBjyChatForbidListener {

    /**
     * Parcelable extra "living_param"; when it is absent, the sNo/sccNo/scNo ids passed to
     * loadVideo, loadBuyedCourseId and the detail page are all null.
     */
    private var livingBean: LivingBean? = null
    /**
     * Lazily fetched singleton. onResume, onPause and onDestroy call into it whichever backend was
     * chosen, so it is created even in BJY rooms.
     */
    private val htSdk by lazy { HtSdk.getInstance() }
    /**
     * Assigned only in the "bjy" branch of the videoEvent observer, inside the same expression
     * that sets playerType to "bjy". Whenever playerType is "bjy", this is therefore initialized.
     */
    private lateinit var bjyManager: BjyLiveRoomController

    private lateinit var videoBean: VideoBean
    /**
     * Set by setShareLayout (status 1 true, 0 false). It decides where notices are shown and which
     * container is handed to and restored from the floating player.
     */
    private var isShareLayout = false
    private var tempInformation: InformationBean? = null
    /**
     * Created in registerHeartBeat during initView and unregistered in onDestroy.
     */
    private lateinit var heartBeatReceiver: HeartBeatReceiver
    /**
     * Both stay null until onServiceConnected runs. Every send uses a safe call, so behaviour
     * events raised before binding completes are dropped silently.
     */
    private var socketBinder: LivingWebSocketClientService.LocalBinder? = null
    private var socketService: LivingWebSocketClientService? = null
    /**
     * Latest "C" broadcast. Once non-null, reportPay takes its order ids from redAndCart.cpm
     * instead of videoBean.pushMessage.
     */
    private var redAndCart: RedAndCartBean? = null
    private var isServiceBound = false
    /**
     * Copied from pushMessage.isRandom on load and overwritten by every "C" broadcast. The value
     * "1" triggers loadRandomPrice and sends isRandom=true with the pay request.
     */
    private var randomFlag: String? = null

    /**
     * Only the BJY chat-forbid callback updates this, and only the BJY branch of sendChatMessage
     * reads it.
     */
    private var isChatForbidden = false
    /**
     * Stays "ht" until the first video arrives, so the line button and chat use the ht path before
     * then.
     */
    private var playerType: String = "ht"
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Self-rescheduling task that fires five like animations every TIME_INTERVAL (60 s) while
     * bottomMenu is VISIBLE. The first run in which the menu is INVISIBLE or GONE does not repost,
     * so the chain stops until scheduleBottomMenu posts it again.
     */
    private val bottomMenuRunnable = object : Runnable {
        override fun run() {
            if (binding.bottomMenu.visibility == View.VISIBLE) {
                repeat(5) {
                    binding.likeView.startLike()
                }
                mainHandler.postDelayed(this, TIME_INTERVAL)
            }
        }
    }

    override fun initContentView(b: Bundle?): Int {
        return R.layout.activity_video_player
    }

    override fun initViewModel(): VideoPlayerViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance()).get(
            VideoPlayerViewModel::class.java
        )
    }

    override fun initParam() {
        val intent = intent
        livingBean = intent?.getParcelableExtra<LivingBean?>("living_param")
    }

    override fun initViewObservable() {
        // A non-empty course id (for example after CLOSE_ORDER_PAGE reloads it) shows the
        // fill-address button and prefetches the information that onClick needs for the form.
        viewModel.courseIdEvent.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                ViewUtils.show(binding.imgFillAddress)
                loadTempInformation(it)
            }
        }
        viewModel.videoEvent.observe(
            this
        ) {
            // A null video is ignored, so videoBean keeps its previous value and no backend is
            // started.
            if (it == null) return@observe
            videoBean = it
            updateLiveInfo(it)
            updateBuyedCourse(it)

            // Only a source of exactly "bjy" selects the BJY room. Any other value, including
            // null, falls back to the ZalreRex ("ht") player.
            playerType = if (TextUtils.equals(it.liveInfo?.source, "bjy")) {
                // All four listeners are attached before start is called, so any callback that
                // start raises already reaches this activity.
                BjyLiveRoomController().apply {
                    setOnBJYInitListener(this@VideoPlayerActivity)
                    setOnBJYReceiveMessageListener(this@VideoPlayerActivity)
                    setOnBJYClassEndListener(this@VideoPlayerActivity)
                    setOnBJYChatForbidListener(this@VideoPlayerActivity)
                    start(this@VideoPlayerActivity, it, binding)
                    // Assigned inside apply after start, before the outer expression yields "bjy"
                    // to playerType.
                    bjyManager = this
                }.also {
                    binding.inputBar.setRoomType("bjy")
                }
                "bjy"
            } else {
                // The HtManager instance is not kept. Only the listeners that initHtSdkListeners
                // installs on the shared htSdk stay active.
                HtManager().apply {
                    setup(this@VideoPlayerActivity, it, binding, htSdk)
                    initHtSdkListeners()
                }.also {
                    binding.inputBar.setRoomType("ht")
                }
                "ht"
            }

            // 将视频数据缓存到 MMKV
            MmkvManager.getMmkv().encode(
                "VIDEO_BEAN",
                GsonUtils.toJson(it)
            )

            // 发送视频数据到服务
            socketBinder?.setVideoBean(it)
            // Each emission of videoEvent posts one more run of bottomMenuRunnable, with its first
            // like burst one minute later.
            scheduleBottomMenu()
        }

        // When the view model signals finish, the player moves into a floating window instead of
        // the screen closing here.
        viewModel.finishEvent.observe(this) { showFloatingPlayer() }
    }

    /**
     * Results come back asynchronously through videoEvent and courseIdEvent, which
     * initViewObservable has already registered.
     */
    override fun initData() {
        viewModel.loadVideo(
            livingBean?.sNo, livingBean?.sccNo, livingBean?.scNo
        )
    }

    override fun onStart() {
        super.onStart()
        binding.marqueeView.startFlipping()
        binding.toolbar.marqueeView.startFlipping()
        // Called on every start, but it only acts while viewModel.isLocked is set by the floating
        // player.
        restoreFromFloating()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 处理新的 Intent
        restoreFromFloating()
    }


    override fun onResume() {
        super.onResume()
        htSdk.onResume()
        com.gyf.immersionbar.ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }

    /**
     * Besides wiring views, this binds LivingWebSocketClientService with BIND_AUTO_CREATE and
     * records whether the bind was accepted, so onDestroy unbinds only in that case.
     */
    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.likeView.addResourceArray(
            R.drawable.icon_heart1,
            R.drawable.icon_heart2,
            R.drawable.icon_heart3,
            R.drawable.icon_heart4,
            R.drawable.icon_heart5,
            R.drawable.icon_heart6
            )

        // 绑定服务
        isServiceBound = bindService(
            Intent(this, LivingWebSocketClientService::class.java),
            serviceConnection, BIND_AUTO_CREATE
        )

        binding.inputBar.setOnSendMessageListener(this)

        // Both views route to onClick, and rapid repeated taps are debounced into one.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.tvInput, binding.imgFillAddress),
            this
        )

        binding.noticeText.setOnClickListener {
            binding.likeView.startLike()
        }

        binding.onlineCountText.setOnClickListener {
            // 分享行为
            shareBehavior()
        }

        binding.titleText.setOnClickListener {
            // 分享行为
            shareBehavior()
        }

        // Enlarges the back button's touch area by 10 (units as defined by ClickUtils).
        ClickUtils.expandClickArea(
            binding.backButton,
            10
        )

        // 返回按钮
        ClickUtils.applySingleDebouncing(binding.backButton) {
            // 检查主页面是否在栈顶
            if (!PushHelper.isMainActivityOpen()) {
                // MainActivity is started first when it is not open, so finishing does not leave
                // the user without a screen beneath.
                startActivity(MainActivity::class.java)
            }
            finish()
        }
        // 注册直播间消息的广播接收器
        registerHeartBeat()
        // 注册关闭订单页的消息监听
        registerCloseOrderMessage()
        // 设置动画
        setupLottie()

        // Opens the red-pocket tip with status 1. showRedPocketTip does nothing until videoBean is
        // loaded.
        binding.lavCircle.setOnClickListener {
            // 显示红包提示
            showRedPocketTip(1)
        }
        // Line-switch button. In a BJY room it leaves and rejoins with the current videoBean, so
        // playerType "bjy" guarantees that bjyManager is set. The ht path just reloads the SDK.
        // Either way a "line" behaviour event is sent afterwards, even when the BJY path returned
        // early only through the network or video checks.
        binding.hintText.setOnClickListener {
            if (playerType == "bjy") {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("网络未连接，请检测网络设置")
                    return@setOnClickListener
                }
                // 点击直播线路
                if (!hasVideoBean()) return@setOnClickListener

                // 当前退出房间，重新加入房间
                if (this::bjyManager.isInitialized) {
                    bjyManager.getLiveRoom()?.quitRoom()
                }
                bjyManager.start(this@VideoPlayerActivity, videoBean, binding)

                // The service is re-sent the same videoBean after the rejoin.
                socketBinder?.setVideoBean(videoBean)
            } else {
                htSdk.reload()
            }

            // Builds the wire text "Behavior_{"type":"line"}" by appending the JSON to
            // BEHAVIOR_KEY.
            val jsonObject = JSONObject()
            jsonObject.put("type", "line")
            socketService?.sendMessage("$BEHAVIOR_KEY$jsonObject")
        }

        // Opens the course detail page keyed by the sNo extra under "fUuid" and closes this room.
        binding.playerSettings.detailButton.setOnClickListener {
            // 详情按钮
            val b1 = Bundle()
            b1.putString("fUuid", livingBean?.sNo)
            startActivity(CourseDetailActivity::class.java, b1)
            finish()
        }

        binding.liveMessageView.setOnClickFingerListener(this)
        binding.liveMessageView.setOnLessonOperateListener(this)
    }

    /**
     * Listens for the "com.share.healthy.content" action with a non-exported registration through
     * the ReceiverCompat import aliased as ContextCompat. The handling lives in HeartBeatReceiver.
     */
    private fun registerHeartBeat() {
        heartBeatReceiver = HeartBeatReceiver()
        val intentFilter = IntentFilter("com.share.healthy.content")
        ContextCompat.registerReceiver(
            this,
            heartBeatReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * After an order page closes, the red-pocket animation is hidden and the bought course id is
     * reloaded. Its result arrives through courseIdEvent, which refreshes the fill-address button.
     */
    private fun registerCloseOrderMessage() {
        Messenger.getDefault().register(
            this, "CLOSE_ORDER_PAGE",
            String::class.java
        ) {
            ViewUtils.hide(binding.lavCircle)
            viewModel.loadBuyedCourseId(
                livingBean?.sNo,
                livingBean?.sccNo,
                livingBean?.scNo
            )
        }
    }


    private fun setupLottie() {
        // 设置动画
        binding.lavCircle.setAnimation("anim/shangcheng.json")
        binding.lavCircle.setImageAssetsFolder("images/")
        // Repeats 100000 times, which keeps the animation running for practical purposes until
        // onDestroy clears it.
        binding.lavCircle.setRepeatCount(100000)
        binding.lavCircle.playAnimation()
    }

    /**
     * Installed only when the ht backend is chosen, and after videoBean has been set, so the chat
     * listener below can read videoBean.member directly.
     */
    private fun initHtSdkListeners() {
        // 初始化 ZalreRex SDK 相关的监听器
        htSdk.setLiveListener(
            LiveRoomListener(
                this,
                object : LiveRoomListener.LiveRoomCallback {
                    // 直播结束
                    override fun onStop() {
                        showLiveEnded()
                    }

                    // 直播开始
                    override fun onLaunch() {
                        updateLiveStatus()
                    }
                }
            ))

        htSdk.setOnVideoChangeListener(
            VideoChangeForwarder(
                object : VideoChangeForwarder.VideoCameraListener {
                    override fun onModeChanging(status: Int) {
                        setShareLayout(status)
                    }

                    override fun onCameraHide() {
                        // 摄像头隐藏的时候
                        showAnchorInfo()
                    }

                    override fun onCameraShow() {
                        // 摄像头显示的时候
                        hideProgress()
                    }
                }
            )
        )

        // In share layout, a notice goes to the toolbar marquee, which is shown only for non-empty
        // content. Otherwise empty content hides the controls through controlVisibility and
        // non-empty content fills priceText.
        htSdk.setHtDispatchNoticeListener { noticeEntity ->
            if (isShareLayout) {
                ViewUtils.setVisible(
                    binding.toolbar.llShareMarquee,
                    !TextUtils.isEmpty(noticeEntity.getContent())
                )
                binding.toolbar.tvNotice.text = noticeEntity.getContent()
                binding.toolbar.tvNotice.isSelected = true
            } else {
                if (TextUtils.isEmpty(noticeEntity.content)) {
                    viewModel.controlVisibility.set(View.GONE)
                } else {
                    viewModel.controlVisibility.set(View.VISIBLE)
                    binding.priceText.text = noticeEntity.content
                    binding.priceText.isSelected = true
                }
            }
        }
        // Each connection callback switches to the UI thread before touching views. Failures also
        // clear the progress indicator, while reconnecting only shows the status button.
        htSdk.addSocketConnectionListener(object : OnSocketConnectListener {
            // 连接成功的回调
            override fun onConnect() {
                runOnUiThread {
                    binding.statusButton.visibility = View.GONE
                }
            }

            //连接失败的回调
            override fun onConnectFailed() {
                // 连接失败
                runOnUiThread {
                    binding.statusButton.visibility = View.VISIBLE
                    viewModel.progressVisibility.set(View.GONE)
                }
            }

            //连接成功的回调
            override fun onConnectSuccess() {
                runOnUiThread {
                    binding.statusButton.visibility = View.GONE
                }
            }

            //重连失败的回调
            override fun onReconnectFailed() {
                // 重连失败
                runOnUiThread {
                    binding.statusButton.visibility = View.VISIBLE
                    viewModel.progressVisibility.set(View.GONE)
                }
            }

            override fun onReconnecting() {
                // 重连中
                runOnUiThread {
                    binding.statusButton.visibility = View.VISIBLE
                }
            }
        })
        htSdk.setHtDispatchChatMessageListener { chatEntity ->
            LogUtils.e(chatEntity)
            // A message carrying the forbidden-word marker is shown only when its nickname equals
            // the current member's nickName. All other messages are always shown.
            if (!chatEntity.msg.contains("命中禁词") || chatEntity.nickname == videoBean.member?.nickName) {
                binding.liveMessageView.addZalrerexMessage(chatEntity)
            }
        }
    }

    /**
     * Any status other than 0 or 1 leaves both the flag and clBottom unchanged.
     */
    private fun setShareLayout(status: Int) {
        when (status) {
            1 -> {
                isShareLayout = true
                binding.toolbar.clBottom.visibility = View.VISIBLE
            }

            0 -> {
                isShareLayout = false
                binding.toolbar.clBottom.visibility = View.GONE
            }
        }

    }

    /**
     * Portrait only. An ACTION_DOWN outside inputBar collapses the input, unless the focused view
     * is an EditText and the touch falls inside its visible rect. The event always continues to
     * super, so taps still reach their targets.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (OrientationManager.getInstance(this).isPortrait) {
            if (!isTouchInside(binding.inputBar, event.x, event.y)) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // 在点击时间时关于隐藏表情输入框和键盘的操作
                    val view = currentFocus
                    if (view is EditText) {
                        val outRect = Rect()
                        view.getGlobalVisibleRect(outRect)
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                            view.clearFocus()
                            hideInputAndMenu()
                        }
                    } else {
                        hideInputAndMenu()
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Inclusive bounds from the view's on-screen position plus its measured size. For example, a
     * view at (0, 1500) measuring 1080 by 120 covers y from 1500 to 1620.
     */
    private fun isTouchInside(view: View?, x: Float, y: Float): Boolean {
        if (view == null) return false
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // 区域判断
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * The share event is sent before the popup and report in shareCourse, and is still sent when
     * shareCourse returns early for a missing video.
     */
    private fun shareBehavior() {
        // 分享的逻辑
        val jsonObject = JSONObject()
        jsonObject.put("type", "share")
        socketService?.sendMessage("$BEHAVIOR_KEY$jsonObject")
        shareCourse()
    }

    /**
     * Reports busType "directCourse" with busId set to the stage course id. When stage.uuid is
     * non-null, the type becomes "stageCourse" and lsId/lcId are added. Missing ids are sent as
     * empty strings.
     */
    private fun shareCourse() {
        if (!hasVideoBean()) return

        ShareHelper().showLessonPopup()

        val hashMap = HashMap<String, String>()
        hashMap["memberId"] = viewModel.userId
        hashMap["busId"] = videoBean.stageCourse?.id ?: ""
        hashMap["busType"] = "directCourse"
        hashMap["shareType"] = "liveRoom"
        hashMap["shareMode"] = "friend"
        hashMap["shareContent"] = ""
        hashMap["shareResult"] = ""
        if (videoBean.stage?.uuid != null) {
            hashMap["busType"] = "stageCourse"
            hashMap["lsId"] = videoBean.stage?.id ?: ""
            hashMap["lcId"] = videoBean.stageCourse?.id ?: ""
        }
        viewModel.reportWatchRecord(hashMap)
    }


    /**
     * Tears down in this order: SDK, service binding (only if bound), receiver, socket, PPT view,
     * lottie, pending like task, and lastly the BJY room when a BJY controller was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放 ZalreRex SDK
        htSdk.release()
        // 解绑服务
        if (isServiceBound) {
            unbindService(serviceConnection)
        }
        // 注销广播接收器
        unregisterReceiver(heartBeatReceiver)
        // 停止WebSocket连接
        socketService?.disconnect()
        // Called after disconnect on the same service reference.
        socketService?.markExiting()

        binding.pptView.destroy()
        binding.lavCircle.clearAnimation()

        mainHandler.removeCallbacks(bottomMenuRunnable)

        if (this::bjyManager.isInitialized) {
            bjyManager.getLiveRoom()?.quitRoom()
            bjyManager.release()
        }
    }

    override fun onPause() {
        super.onPause()
        htSdk.onPause()
    }


    /**
     * Receives only the two debounced views registered in initView.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.tvInput -> {
                ViewUtils.invisible(binding.bottomMenu)
                ViewUtils.show(binding.inputBar)
                binding.inputBar.focusInput()
            }

            binding.imgFillAddress -> {
                // Nothing happens until both the video and the fetched tempInformation are
                // available. On a successful submit the button is hidden.
                if (!hasVideoBean()) return

                tempInformation?.let {
                    InformationHelper.showFillPop(
                        it, object : InformationRepository.InfoSubmitCallback {
                            override fun onSuccess() {
                                ViewUtils.hide(binding.imgFillAddress)
                            }

                            override fun onFailure() {
                            }
                        })
                }
            }

            else -> Unit
        }
    }

    override fun onStop() {
        super.onStop()
        // Collapses the input so the screen comes back showing the bottom menu.
        hideInputAndMenu()
        binding.marqueeView.stopFlipping()
        binding.toolbar.marqueeView.stopFlipping()
    }

    /**
     * Restores the bottom menu, then checks the text against disableWords split on "|". Empty
     * keywords, as from "a||b" or "", never match, and a null message always counts as forbidden.
     * For example, with disableWords "foo|bar" and message "a bar", "【命中禁词】a bar" is sent to the
     * room and in the "msg" behaviour event.
     */
    override fun onSendMessage(message: String?) {
        if (!hasVideoBean()) return

        binding.inputBar.hideKeyboard()
        ViewUtils.hide(binding.inputBar)
        ViewUtils.show(binding.bottomMenu)

        var containForbidden = false
        for (keyword in videoBean.disableWords.split("|")) {
            if (message == null || (keyword.isNotEmpty() && message.indexOf(keyword) != -1)) {
                containForbidden = true
                break
            }
        }

        val jsonObject = JSONObject()
        if (containForbidden) {
            sendChatMessage("【命中禁词】$message")
            jsonObject.put("msg", "【命中禁词】$message")
        } else {
            sendChatMessage(message)
            // The forbidden branch always handles null, so this branch only ever sees a non-null
            // message.
            jsonObject.put("msg", message.toString())
        }

        jsonObject.put("type", "msg")
        socketService?.sendMessage("$BEHAVIOR_KEY$jsonObject")
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Handles exactly four codes. -12 and -21 show their string resources and close the room, -52
     * shows the ended panel, -1 shows a network toast, and every other code is only logged.
     */
    override fun onKickOut(error: LPError) {
        LogUtils.e("BJYPlayerActivity  onLaunchError ${error.getCode().toInt()}    ${error.getMessage()}")
        when (error.getCode().toInt()) {
            -12 -> {
                val string = resources.getString(R.string.member_forceout)
                ToastUtils.showShort(string)
                finish()
            }

            -21 -> {
                val string = resources.getString(R.string.member_kick)
                ToastUtils.showShort(string)
                finish()
            }

            -52 -> {
                showLiveEnded()
            }

            -1 -> {
                ToastUtils.showShort("网络未连接，请检测网络设置")
            }

            else -> {}
        }
    }

    /**
     * Launch errors reuse the same code table as kick-outs.
     */
    override fun onLaunchError(error: LPError) {
        onKickOut(error)
    }

    override fun onLaunchSuccess() {
    }

    override fun onClassEnd() {
        showLiveEnded()
    }

    /**
     * BJY messages reach here only after the controller was started with a loaded videoBean, so
     * reading videoBean.member is valid.
     */
    override fun onMessageReceived(message: IMessageModel) {
        val msg = message.content

        // Same rule as the ZalreRex chat: a message with the forbidden-word marker is shown only to
        // the member whose name matches the sender.
        if (!msg.contains("命中禁词") || message.from.name == videoBean.member?.nickName) {
            binding.liveMessageView.addLpMessage(message)
        }
    }

    /**
     * Only the flag is stored. sendChatMessage consults it on the next send.
     */
    override fun onChatForbidChanged(forbid: Boolean) {
        isChatForbidden = forbid
        LogUtils.e("当前用户是否被禁言  $forbid")
    }

    private fun hasVideoBean() = this::videoBean.isInitialized

    /**
     * The course name is always set. An ended or errored state then shows the ended panel and
     * skips the red-pocket and random-price handling.
     */
    private fun updateLiveInfo(bean: VideoBean) {
        binding.speedText.text = bean.stageCourse?.name

        if (bean.state == "LiveEnded" || bean.state == "LiveError") {
            showLiveEnded()
            return
        }

        // Duration 1 opens the tip in snatch status (2) and shows the animation, while duration -1
        // only shows the animation. The same pair of checks is applied to "C" broadcasts in
        // HeartBeatReceiver.
        if (bean.pushMessage?.packageCourse?.hBSuspensionDuration == RED_POCKET_DISPLAY_DURATION) {
            showRedPocketTip(RED_POCKET_SNATCH_STATUS)
            ViewUtils.show(binding.lavCircle)
        }

        if (bean.pushMessage?.packageCourse?.hBSuspensionDuration == RED_POCKET_BUY_DURATION) {
            ViewUtils.show(binding.lavCircle)
        }

        if (bean.pushMessage != null) {
            randomFlag = bean.pushMessage?.isRandom
            // When isRandom is "1", packageCourse is dereferenced with !!, so this path requires
            // packageCourse to be present.
            if (bean.pushMessage?.isRandom == "1") {
                viewModel.loadRandomPrice(
                    bean.pushMessage!!.packageCourse!!.id,
                    bean.pushMessage!!.packageCourse!!.price.toString()
                )
            }
        }
    }

    private fun updateBuyedCourse(bean: VideoBean) {
        // Visibility follows non-null, so an empty id still shows the button, but information is
        // fetched only for a non-empty id.
        ViewUtils.setVisible(binding.imgFillAddress, bean.buyedCourseId != null)

        if (!TextUtils.isEmpty(bean.buyedCourseId)) {
            loadTempInformation(bean.buyedCourseId)
        }
    }

    /**
     * Overlays the settings container with the lesson title. Its back button closes the screen
     * directly, without the MainActivity check.
     */
    private fun showLiveEnded() {
        binding.playerSettings.container.visibility = View.VISIBLE
        binding.playerSettings.titleText.text = livingBean?.title
        binding.playerSettings.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs asynchronously. tempInformation stays at its previous value (initially null) until the
     * callback fires.
     */
    private fun loadTempInformation(buyedCourseId: String?) {
        InformationHelper.fetchInformation(buyedCourseId,
            object : InformationHelper.InformationCallback {
                override fun onInformationReady(informationBean: InformationBean) {
                    tempInformation = informationBean
                }
            })
    }

    /**
     * Reads getInitLiveStatus for the values "stop", "start" and "wait". Any other value changes
     * nothing. On start the overlay is hidden, and the progress state follows isVideoShow.
     */
    private fun updateLiveStatus() {
        if ("stop" == htSdk.getInitLiveStatus()) {
            // 直播结束
            LogUtils.e("TAG", "直播已结束")
            showLiveEnded()
        } else if ("start" == htSdk.getInitLiveStatus()) {
            LogUtils.e("TAG", "直播已开始")
            binding.playerSettings.container.visibility = View.GONE
            if (htSdk.isVideoShow) {
                hideProgress()
            } else {
                showAnchorInfo()
            }
        } else if ("wait" == htSdk.getInitLiveStatus()) {
            // 直播未开始
            LogUtils.e("TAG", "直播未开始")
        }
    }

    /**
     * The first like burst comes after one TIME_INTERVAL rather than immediately.
     */
    private fun scheduleBottomMenu() {
        // 1分钟后产生动画
        mainHandler.postDelayed(bottomMenuRunnable, TIME_INTERVAL)
    }

    /**
     * Reads videoBean without a guard. It is reached only from ht callbacks, which are installed
     * after the video is set.
     */
    private fun showAnchorInfo() {
        // 加载头像
        ImageLoader.loadPortrait(
            videoBean.anchor?.photoUrl,
            binding.ivHead
        )

        ImageLoader.loadResource(R.drawable.maikef, binding.ivMkf)
        // 管理进度条
        viewModel.progressVisibility.set(View.VISIBLE)
    }

    private fun hideProgress() {
        viewModel.progressVisibility.set(View.GONE)
    }

    /**
     * The confirm action in the tip opens the same pay popup as the lesson "buy" button.
     */
    private fun showRedPocketTip(status: Int) {
        if (!hasVideoBean()) return

        PopupManager.showRedPocketTip(
            status,
            videoBean,
            redAndCart,
            object : RedPocketTipPopupView.OnRedPocketActionListener {
                override fun onRedPocketAction(videoBean: VideoBean) {
                    showPayPopup()
                }
            }
        )
    }

    // 直播间消息广播接收器
    inner class HeartBeatReceiver : BroadcastReceiver() {

        /**
         * Ignores "HeartBeat"-prefixed and null messages, then dispatches on the JSON key "t". A
         * missing or empty "t" is ignored, and any parse or mapping exception is printed and
         * swallowed.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val message = intent?.getStringExtra("message")
            if (message?.startsWith("HeartBeat") == true) {
                return
            }
            if (message == null) return

            try {
                val jsonObject = JSONObject(message)
                if (!jsonObject.has("t") || TextUtils.isEmpty(jsonObject.getString("t"))) {
                    return
                }
                when (jsonObject.getString("t")) {
                    "C" -> {
                        redAndCart = GsonUtils.fromJson(message, RedAndCartBean::class.java)
                        randomFlag = redAndCart?.isRandom
                        // The visibility checks run before cpm is required. A "C" message without
                        // cpm can still update redAndCart and randomFlag, then returns before the
                        // random-price lookup.
                        if (redAndCart?.cpm?.t == RED_POCKET_DISPLAY_DURATION) {
                            showRedPocketTip(RED_POCKET_SNATCH_STATUS)
                            binding.lavCircle.visibility = View.VISIBLE
                        }

                        if (redAndCart?.cpm?.t == RED_POCKET_BUY_DURATION) {
                            binding.lavCircle.visibility = View.VISIBLE
                        }
                        val packageCourse = redAndCart?.cpm ?: return
                        if (redAndCart?.isRandom == "1") {
                            viewModel.loadRandomPrice(
                                packageCourse.id,
                                packageCourse.sp.toString()
                            )
                        }
                    }

                    "F" -> {
                        // 赠课
                        var nickName: String? = null
                        val shareLessonBean = GsonUtils.fromJson(
                            message,
                            ShareLessonBean::class.java
                        )
                        // A gift message without sm1 still adds a line, with a null nickname.
                        if (shareLessonBean?.sm1 != null) {
                            nickName = shareLessonBean.sm1?.memberName
                        }
                        addGiftMessage(nickName)
                    }

                    "S" -> {
                        // 购买的虚拟数据动画
                        if (binding.lavCircle.visibility != View.VISIBLE) return
                        var nickName: String? = null
                        val bean = GsonUtils.fromJson(
                            message,
                            VirtualBean::class.java
                        )
                        if (bean?.sm != null) {
                            nickName = bean.sm?.memberName
                        }
                        addBuyMessage(nickName)
                    }

                    else -> Unit
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mirrors the toolbar back button: MainActivity is started if it is not open, then this screen
     * finishes.
     */
    override fun onBackPressed() {
        // 检查主页面是否在栈顶
        if (!PushHelper.isMainActivityOpen()) {
            startActivity(MainActivity::class.java)
        }
        finish()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            LogUtils.d(" 服务与活动成功绑定")
            // Unchecked cast. Binding to any service whose binder is not this LocalBinder would
            // throw here.
            socketBinder = service as LivingWebSocketClientService.LocalBinder
            socketService = socketBinder?.getService()
        }

        // Only logs. socketBinder and socketService keep the references from the last connection.
        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtils.d("服务与活动成功断开")
        }
    }

    /**
     * Hands over the container that matches the current layout. restoreFromFloating re-adds the
     * same one using the same flag.
     */
    private fun showFloatingPlayer() {
        if (isShareLayout) {
            viewModel.startFloatingPlayer(this, binding.toolbar.flContainer, livingBean, htSdk)
        } else {
            viewModel.startFloatingPlayer(this, binding.questionLayout, livingBean, htSdk)
        }
    }

    /**
     * Sends the "redPack" event, then opens the popup with the current priceEvent value. That
     * value is whatever loadRandomPrice last produced, or unset if it never ran.
     */
    private fun showPayPopup() {
        if (!hasVideoBean()) return

        // 购买行为
        val jsonObject = JSONObject()
        jsonObject.put("type", "redPack")
        socketService?.sendMessage("$BEHAVIOR_KEY$jsonObject")

        // 显示支付弹窗
        PopupManager.showBottomPayPopup(
            viewModel.priceEvent.getValue(),
            videoBean,
            redAndCart,
            randomFlag,
            object : BottomPayPopupView.OnPayConfirmListener {
                override fun onPayConfirmed(bean: PayBean?) {
                    reportPay(bean)
                }
            }
        )
    }

    /**
     * Shows loading and sends a "pay" event whose msg is set only for the two H5 pay types. It
     * then builds a "cpm" order. Ids come from redAndCart.cpm whenever a "C" broadcast was
     * received, otherwise from pushMessage.packageCourse. When the chosen source has no package,
     * no ids are sent.
     */
    private fun reportPay(bean: PayBean?) {
        if (!hasVideoBean()) return

        viewModel.showLoading()

        val jsonObject = JSONObject()
        jsonObject.put("type", "pay")


        // 微信h5和支付宝h5的支付单独处理
        if (bean?.payType == WX_H5_PAY_TYPE) {
            jsonObject.put("msg", "WX_MP")
        } else if (bean?.payType == ZFB_H5_PAY_TYPE) {
            jsonObject.put("msg", "ZFB_H5")
        }
        socketService?.sendMessage("$BEHAVIOR_KEY$jsonObject")

        val hashMap = HashMap<String, Any?>()
        hashMap["busType"] = "cpm"

        if (bean != null) {
            hashMap["payType"] = bean.payType
        }
        if (redAndCart != null) {
            redAndCart?.cpm?.let {
                hashMap["preOrderNo"] = it.pono
                hashMap["stageId"] = it.lsid
                hashMap["courseId"] = it.lcid
                hashMap["busId"] = it.id
            }
        } else {
            videoBean.pushMessage?.packageCourse?.let {
                hashMap["preOrderNo"] = it.pono
                hashMap["stageId"] = it.liveStageId
                hashMap["courseId"] = it.liveCourseId
                hashMap["busId"] = it.id
            }
        }
        // Sent as a Boolean: true only for randomFlag "1", and false for null or any other value.
        hashMap["isRandom"] = randomFlag == "1"
        viewModel.payOrder(hashMap, bean?.payType)
    }

    /**
     * Used by outside taps and onStop. It leaves inputBar hidden and bottomMenu shown, which lets
     * bottomMenuRunnable keep rescheduling.
     */
    private fun hideInputAndMenu() {
        // 在点击接受外关于隐藏表情输入框和键盘的操作
        binding.inputBar.hideExpression()
        binding.inputBar.hideKeyboard()
        ViewUtils.hide(binding.inputBar)
        ViewUtils.show(binding.bottomMenu)
    }

    /**
     * Builds a rich-text entry with the buyer's name and fixed texts, using selection 2, and
     * passes it to replaceMessages. addGiftMessage differs only in its texts and selection 1.
     */
    private fun addBuyMessage(nickName: String?) {
        val replacement = SpannedTabConfig()
        replacement.label = nickName
        replacement.url = "购买了进阶课"
        replacement.index = TabConfig.MessageType.getRichTextType()
        replacement.selection = 2
        replacement.path = "我也购买"

        binding.liveMessageView.replaceMessages(replacement)
    }

    private fun addGiftMessage(nickName: String?) {
        val replacement = SpannedTabConfig()
        replacement.label = nickName
        replacement.url = "赠课给好友"
        replacement.index = TabConfig.MessageType.getRichTextType()
        replacement.selection = 1
        replacement.path = "我也赠课"

        binding.liveMessageView.replaceMessages(replacement)
    }

    /**
     * Opens the input bar prefilled with the tapped message and hides the bottom menu, so the like
     * loop stops at its next run.
     */
    override fun onFingerClick(message: String) {
        binding.bottomMenu.visibility = View.INVISIBLE
        binding.inputBar.visibility = View.VISIBLE
        binding.inputBar.setMessage(message)
    }

    override fun onBuyLessonClicked() {
        showPayPopup()
    }

    /**
     * Unlike shareBehavior, the report and popup run before the "share" event is sent.
     */
    override fun onGiftLessonClicked() {
        shareCourse()

        // 分享
        val jsonObject = JSONObject()
        jsonObject.put("type", "share")
        socketService?.sendMessage("$BEHAVIOR_KEY$jsonObject")
    }

    /**
     * In a BJY room with chat forbidden, the text is only shown locally as a system message under
     * the member's nickname. Otherwise it goes to the BJY chat VM, or is emitted as "chat:send" on
     * htSdk, where only failures are reported with a toast.
     */
    private fun sendChatMessage(message: String?, type: String = "") {
        if (playerType == "bjy") {
            if (isChatForbidden) {
                if (!hasVideoBean()) return
                binding.liveMessageView.addSystemMessage(message, videoBean.member?.nickName)
            } else {
                // playerType "bjy" guarantees that bjyManager is initialized here. A null live
                // room or chat VM drops the message.
                bjyManager.getLiveRoom()?.chatVM?.sendMessage(message)
            }
        } else {
            // ZalreRex send failures are surfaced as a toast with the SDK's message.
            htSdk.emit("chat:send", message, object : Callback<Any> {
                override fun failed(msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun success(data: Any?) {
                }
            })
        }
    }

    /**
     * Acts only while isLocked is set. It hides the floating window, re-adds the container chosen
     * by isShareLayout to bottomLayout and clears the lock. Clearing the lock lets onStart and
     * onNewIntent both call this without adding the view twice.
     */
    private fun restoreFromFloating() {
        if (viewModel.isLocked.get()) {
            val floatingView = FloatingVideoWindow.find(this)
            floatingView?.hide()
            if (isShareLayout) {
                binding.bottomLayout.addView(binding.toolbar.flContainer)
            } else {
                binding.bottomLayout.addView(binding.questionLayout)
            }
            viewModel.isLocked.set(false)
        }
    }

    companion object {
        // 常量定义
        private const val TIME_INTERVAL = 60000L
        /**
         * Compared with pushMessage.packageCourse.hBSuspensionDuration and with cpm.t from "C"
         * broadcasts.
         */
        private const val RED_POCKET_BUY_DURATION = -1
        private const val RED_POCKET_DISPLAY_DURATION = 1
        /**
         * Status passed to the red-pocket tip when the display-duration value matches.
         */
        private const val RED_POCKET_SNATCH_STATUS = 2
        private const val WX_H5_PAY_TYPE = "WX_H5"
        private const val ZFB_H5_PAY_TYPE = "ZFB_H5"
        /**
         * Prefix placed directly before the JSON text of every behaviour event sent to the socket
         * service.
         */
        private const val BEHAVIOR_KEY = "Behavior_"
    }

}
