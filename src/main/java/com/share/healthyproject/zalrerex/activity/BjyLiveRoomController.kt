/*
 * Connects a video player screen to a live room from the live SDK and turns room events into view
 * updates and listener callbacks. start stores the activity, video data and view binding, parses
 * the JSON room info into sign-in data and enters the room. Once launch succeeds, setupLiveRoom
 * attaches the PPT view, registers a room listener and subscribes to the room's streams, all
 * delivered on the main thread. Rx subscriptions share one CompositeDisposable that release
 * clears. The binding, video bean, context and room are lateinit, so start must run first, and
 * most handlers assume launch succeeded; every listener is optional and skipped when null.
 */
package com.share.healthyproject.zalrerex.activity

import android.text.TextUtils
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPLaunchListener
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel
import com.baijiayun.livecore.models.LPSignEnterRoomModel
import com.baijiayun.livecore.models.imodels.IAnnouncementModel
import com.baijiayun.livecore.models.imodels.ILoginConflictModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.models.imodels.IUserInModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.livecore.wrapper.LPPlayer
import com.baijiayun.livecore.wrapper.impl.LPVideoView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.share.healthyproject.R
import com.share.healthyproject.databinding.VideoPlayerActivityBinding
import com.share.healthyproject.zalrerex.entity.BjyLiveInfo
import com.share.healthyproject.zalrerex.entity.VideoBean
import com.share.healthyproject.zalrerex.view.NewUserView
import com.share.healthyproject.utils.ImageLoader
import util.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the state of one room session; release only clears subscriptions and leaves every lateinit
 * field and listener in place.
 */
class BjyLiveRoomController() {

    /**
     * Every Rx subscription made in setupLiveRoom is collected here so release can drop them
     * together; clear keeps the container usable for later adds.
     */
    private val disposables = CompositeDisposable()
    private lateinit var liveRoom: LiveRoom
    private lateinit var binding: VideoPlayerActivityBinding
    private lateinit var mVideoBean: VideoBean
    private lateinit var mContext: VideoPlayerActivity
    /**
     * lpPlayer and lpVideoView are assigned only in createVideoView, so both stay uninitialized
     * until the first video stream is rendered, and lpVideoView always refers to the most recently
     * created view.
     */
    private lateinit var lpPlayer: LPPlayer
    private lateinit var lpVideoView: LPVideoView
    private var receiveMessageListener: OnBjyReceiveMessageListener? = null
    private var classEndListener: OnBjyClassEndListener? = null
    private var chatForbidListener: OnBjyChatForbidListener? = null
    private var initListener: OnBjyInitListener? = null
    /**
     * Keyed by user id, so a user who enters again before their notice is shown keeps one entry
     * holding the latest name; entries leave the map only when their notice finishes animating.
     */
    private val newUserMap = hashMapOf<String, String>()//新用户进入

    fun setOnBJYInitListener(listener: OnBjyInitListener) {
        this.initListener = listener
    }

    /**
     * 收到聊天消息的回调
     */
    interface OnBjyReceiveMessageListener {
        fun onMessageReceived(message: IMessageModel)
    }

    /**
     * 结束直播的回调
     */
    interface OnBjyClassEndListener {
        fun onClassEnd()
    }

    /**
     * 禁言的回调
     */
    interface OnBjyChatForbidListener {
        fun onChatForbidChanged(isChatForbid: Boolean)
    }

    /**
     * 初始化的回调
     */
    interface OnBjyInitListener {
        fun onLaunchSuccess()
        fun onLaunchError(lpError: LPError)
        fun onKickOut(lpError: LPError)
    }

    /**
     * Must be called before any other method, because it sets binding, mVideoBean and mContext.
     * The room info arrives as a JSON string in videoBean.liveInfo and is parsed into BjyLiveInfo,
     * whose room id, user name, number, avatar and sign feed the sign-based enter model.
     */
    fun start(
        context: VideoPlayerActivity,
        videoBean: VideoBean,
        viewBinding: VideoPlayerActivityBinding
    ) {
        binding = viewBinding
        mVideoBean = videoBean
        mContext = context
        // The PPT container is made visible up front; setupPpt attaches the room to it only after
        // launch succeeds.
        ViewUtils.show(viewBinding.bjyPptContainer)
        val bjyLiveInfo = GsonUtils.fromJson(videoBean.liveInfo?.liveInfo, BjyLiveInfo::class.java)
        // Set before enterRoom, so the prefix is already in place when the room is entered.
        LiveSDK.customEnvironmentPrefix = bjyLiveInfo.privateDomainPrefix
        // Arguments follow the constructor order of LPSignEnterRoomModel, with the user type fixed
        // to Student.
        val lpSignEnterRoomModel = LPSignEnterRoomModel(
            bjyLiveInfo.roomId,//房间号
            bjyLiveInfo.userInfo?.name,//用户信息
            bjyLiveInfo.userInfo?.number,
            bjyLiveInfo.userInfo?.avatar,
            0, LPConstants.LPUserType.Student,//用户类型
            bjyLiveInfo.sign,//签名信息
        )
        enterRoom(lpSignEnterRoomModel)
    }

    private fun enterRoom(lPSignEnterRoomModel: LPSignEnterRoomModel) {
        val lpJoinCodeEnterRoomModel = LPJoinCodeEnterRoomModel(
            "ezggfz", "张三", null, LPConstants.LPUserType.Student
        )
        // The returned room is stored in liveRoom at once, so getLiveRoom returns it even while
        // launch is still running or after it fails.
        liveRoom = LiveSDK.enterRoom(
            Utils.getApp(),
            lPSignEnterRoomModel,
            object : LPLaunchListener {
                override fun onLaunchSteps(step: Int, totalSteps: Int) {
                    LogUtils.e("BJYPlayerActivity  onLaunchSteps")
                }

                // On failure setupLiveRoom never runs, so no subscriptions exist and only
                // initListener hears about it.
                override fun onLaunchError(lpError: LPError) {
                    initListener?.onLaunchError(lpError)
                    LogUtils.e("BJYPlayerActivity  onLaunchError " + lpError.code.toInt() + "    " + lpError.message)
                }

                override fun onLaunchSuccess(liveRoom: LiveRoom) {
                    LogUtils.e("BJYPlayerActivity  onLaunchSuccess")
                    // The room is set up before the caller is told of success, so subscriptions
                    // and the PPT view already exist when its onLaunchSuccess runs. The callback's
                    // own liveRoom argument is not used; setupLiveRoom reads the field.
                    setupLiveRoom()
                    initListener?.onLaunchSuccess()
                }
            })
    }

    private fun setupLiveRoom() {

        // This is a static flag on LiveSDK, so it applies process-wide and is set again on every
        // successful launch.
        LiveSDK.AUTO_PLAY_SHARING_SCREEN_AND_MEDIA = true
        observeSpeakQueue()//监听当前活跃用户和上下麦
        observeUserIn()//监听用户进入直播间
        setupPpt()//设置 PPT 视图
        observeAnnouncement() //监听公告
        observeChatMessages()//监听聊天消息
        observeLoginConflict()//监听登录冲突
        observeBlockedUsers()//监听用户拉黑事件
        bindLiveRoomErrors()//获取直播间错误提示
        observeKickOut()//监听用户踢出事件
        observeClassEnd()//监听直播课结束事件
        observeChatForbid()//监听禁言状态变化
    }

    private fun observeChatForbid() {
        disposables.add(liveRoom.getObservableOfIsSelfChatForbid()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onChatForbidChange(it) })
    }

    private fun onChatForbidChange(it: Boolean) {
        chatForbidListener?.onChatForbidChanged(it)
    }

    private fun observeClassEnd() {
        disposables.add(liveRoom.getObservableOfClassEnd()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onClassEnd(it) })
    }

    private fun onClassEnd(it: Int) {
        classEndListener?.onClassEnd()
        // The class-end value is only logged; the listener receives no argument.
        LogUtils.e("BJYPlayerActivity  onLaunchError $it")
    }

    private fun observeKickOut() {
        disposables.add(liveRoom.getObservableOfKickOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onKickOut(it) })
    }

    private fun onKickOut(it: LPError) {
        // Kick-outs and room errors both reach the caller through this same onKickOut callback.
        initListener?.onKickOut(it)
    }

    private fun observeUserIn() {
        disposables.add(liveRoom.getObservableOfUserIn()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onUserIn(it)
            })
    }

    private fun onUserIn(it: IUserInModel) {
        // Users with an empty name are ignored; each named arrival is added or overwrites its id's
        // entry, and the display chain is started again from the map's first entry.
        if (!TextUtils.isEmpty(it.user.name)) {
            newUserMap[it.user.userId] = it.user.name
            showNewUsers(newUserMap)
        }
    }


    private fun bindLiveRoomErrors() {
        // This is a plain listener rather than an Rx stream, so it is not held in disposables and
        // release does not detach it.
        liveRoom.setOnLiveRoomListener {
            onLiveRoomError(it)
        }
    }

    private fun onLiveRoomError(it: LPError?) {
        initListener?.onKickOut(it!!)
    }


    private fun observeLoginConflict() {
        disposables.add(liveRoom.getObservableOfLoginConflict()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onLoginConflict(it) })
    }

    private fun onLoginConflict(it: ILoginConflictModel) {
        // Login conflicts and blocked users are only logged; no listener is told about them.
        LogUtils.e("您的帐号在其他地方登陆,您已下线.")
    }

    private fun observeBlockedUsers() {
        disposables.add(liveRoom.getObservableOfBlockedUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onBlockedUser(it) })
    }

    private fun onBlockedUser(it: LPResRoomBlockedUserModel) {
        LogUtils.e("拉黑了" + it.blockedUser.name)
    }


    private fun observeChatMessages() {
        disposables.add(liveRoom.chatVM.observableOfReceiveMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message: IMessageModel -> this.onChatMessage(message) })
    }


    /**
     * Each message is logged as name and content, then passed unchanged to the receive-message
     * listener.
     */
    private fun onChatMessage(it: IMessageModel) {
        val message =
            it.from.name + ":" + it.content
        LogUtils.e("onReceiveMessageEvent  message " + message + "  type  " + it.from.type + "  " + it.messageType + " channel " + it.channel)
        receiveMessageListener?.onMessageReceived(it)


    }

    /**
     * 显示新加入用户
     */
    private fun showNewUsers(mNewUserHashMap: HashMap<String, String>) {
        // An empty map ends the chain, both on the first call and after the last notice finishes.
        if (mNewUserHashMap.isEmpty()) {
            return
        }
        // Takes whichever entry the HashMap iterator yields first, so display order is not arrival
        // order. With u1 and u2 queued, one is shown, removed when its animation ends, then the
        // other, and the next call returns on the empty map.
        val (key, value) = mNewUserHashMap.entries.iterator().next()
        LogUtils.e("mNewUserHashMap $key    $value")
        binding.newUserView.showWithCallback(value, object : NewUserView.AnimationEndCallback {
            override fun onFinished() {
                mNewUserHashMap.remove(key)
                showNewUsers(mNewUserHashMap)
            }
        })
    }

    private fun observeSpeakQueue() {
        disposables.add(liveRoom.speakQueueVM.observableOfActiveUsers
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onActiveUsers(it) })
        disposables.add(liveRoom.speakQueueVM.observableOfMediaPublish
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onMediaPublish(it) })
        disposables.add(liveRoom.speakQueueVM.observableOfMixModeMediaPublish
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onMixModeMediaPublish(it) })


        // The request runs after the three subscriptions so its reply reaches onActiveUsers.
        liveRoom.speakQueueVM.requestActiveUsers()
    }

    private fun onActiveUsers(it: List<IMediaModel>) {

        // An empty list keeps the current views; otherwise all views are cleared and each model is
        // rendered again, so two video-on models yield two video views.
        if (it.isEmpty()) {
            return
        }
        binding.questionLayout.removeAllViews()
        for (mediaModel in it) {
            renderMedia(mediaModel)
        }


    }

    private fun onMediaPublish(it: IMediaModel) {

        // A single publish replaces everything in questionLayout with this one stream, even if
        // other streams were showing.
        binding.questionLayout.removeAllViews()
        renderMedia(it)
    }

    private fun onMixModeMediaPublish(iMediaModel: IMediaModel) {
        // Only main screen share models are handled; any other source is ignored here.
        if (iMediaModel.mediaSourceType == LPConstants.MediaSourceType.MainScreenShare
        ) {
            // Both branches close and replay the same stream id on the newest video view and
            // differ only in aspect ratio, Fit while sharing video is on and Fill when it is off.
            // The isInitialized check covers lpPlayer too, since createVideoView sets both
            // together.
            if (iMediaModel.isVideoOn) {
                // 小窗播放屏幕共享
                if (::lpVideoView.isInitialized) {
                    LogUtils.e("meida type  开启屏幕共享")

                    lpVideoView.setAspectRatio(LPConstants.LPAspectRatio.Fit)
                    lpPlayer.playAVClose("-1")
                    lpPlayer.playVideo("-1", lpVideoView)
                }
            } else {
                if (::lpVideoView.isInitialized) {
                    lpVideoView.setAspectRatio(LPConstants.LPAspectRatio.Fill)
                    lpPlayer.playAVClose("-1")
                    lpPlayer.playVideo("-1", lpVideoView)
                }
                LogUtils.e("meida type  关闭屏幕共享")
            }
        }
    }


    private fun renderMedia(iMediaModel: IMediaModel) {
        LogUtils.e("iMediaModel.isVideoOn " + iMediaModel.isVideoOn)
        // Video on hides the voice placeholder and adds a video view; video off shows the voice
        // container with the anchor's portrait and a fixed drawable, and adds no view.
        if (iMediaModel.isVideoOn) {
            ViewUtils.hide(binding.clVoiceContainer)
            playMediaStream(iMediaModel)
        } else {
            ViewUtils.show(binding.clVoiceContainer)

            ImageLoader.loadPortrait(
                mVideoBean.anchor?.photoUrl, binding.ivHead
            )
            ImageLoader.loadResource(R.drawable.maikef, binding.ivMkf)
        }
    }

    private fun playMediaStream(iMediaModel: IMediaModel) {
        val videoView = createVideoView()
        // Only a mixed stream whose source is the main screen share switches to Fit; every other
        // stream keeps the Fill ratio set in createVideoView.
        if (iMediaModel.isMixedStream()
            && iMediaModel.mediaSourceType == LPConstants.MediaSourceType.MainScreenShare
        ) {//屏幕共享视频流显示为fit模式
            videoView.aspectRatio = LPConstants.LPAspectRatio.Fit
        }
        lpPlayer.playVideo(iMediaModel.mediaId, videoView)
        // The view is tagged with its media id after playback starts.
        videoView.setTag(iMediaModel.mediaId)
        binding.questionLayout.addView(videoView)
    }

    private fun createVideoView(): LPVideoView {
        // Each call builds a new view and overwrites lpVideoView, and lpPlayer is read again from
        // the room each time.
        lpVideoView = LPVideoView(mContext)
        lpVideoView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
        lpVideoView.aspectRatio = LPConstants.LPAspectRatio.Fill

        lpVideoView.setMixModeAspectRatio(LPConstants.LPAspectRatio.Fill)

        lpPlayer = liveRoom.player
        return lpVideoView
    }


    private fun onAnnouncementChange(iAnnouncementModel: IAnnouncementModel) {
        // Empty content hides the marquee row; any text shows it and replaces the previous
        // announcement.
        if (TextUtils.isEmpty(iAnnouncementModel.content)) {
            ViewUtils.hide(binding.llMarqueeContainer)

        } else {
            ViewUtils.show(binding.llMarqueeContainer)
            binding.priceText.text = iAnnouncementModel.content
            // A TextView with marquee ellipsizing only scrolls while selected.
            binding.priceText.isSelected = true
        }
    }

    private fun setupPpt() {
        val pptView = binding.bjyPptContainer
        // The page indicator is hidden and the PPT is shown covered before the room is attached.
        pptView.hidePageView()
        pptView.setPPTShowWay(LPConstants.LPPPTShowWay.SHOW_COVERED)
        pptView.attachLiveRoom(liveRoom)

        // All three callbacks are empty, so PPT animation load events and errors have no effect.
        binding.bjyPptContainer.setPPTErrorListener(object : PPTView.OnPPTErrorListener {
            override fun onAnimPPTLoadStart() {
            }

            override fun onAnimPPTLoadFinish() {

            }

            override fun onAnimPPTLoadError(
                errorType: Int,
                msg: String?
            ) {

            }
        })
    }

    private fun observeAnnouncement() {
        // The announcement is requested first, then its change stream is subscribed.
        liveRoom.requestAnnouncement()
        disposables.add(liveRoom.getObservableOfAnnouncementChange()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.onAnnouncementChange(it) })
    }

    fun release() {
        // Only the Rx subscriptions are disposed; the room listener, the PPT attachment, the room
        // and the registered listeners are left as they are.
        disposables.clear()
    }

    fun getLiveRoom(): LiveRoom? {
        // Returns null only before enterRoom has assigned liveRoom.
        if (::liveRoom.isInitialized) return liveRoom
        return null
    }

    /**
     * 监听聊天消息的回调
     *
     * @param listener 实现该接口，并在 [OnBjyReceiveMessageListener.onMessageReceived] 接口中获取各种聊天消息
     */
    fun setOnBJYReceiveMessageListener(listener: OnBjyReceiveMessageListener) {
        receiveMessageListener = listener
    }

    /**
     * 监听结束直播的回调
     *
     * @param listener 实现该接口，获取直播结束
     */
    fun setOnBJYClassEndListener(listener: OnBjyClassEndListener) {
        classEndListener = listener
    }


    /**
     * 设置禁言监听
     *
     * @param listener 通过实现该接口，获取禁言状态
     */
    fun setOnBJYChatForbidListener(listener: OnBjyChatForbidListener) {
        chatForbidListener = listener
    }


}
