/*
 * Shows one course: its header, price and purchase bar, three tabs (intro, catalogue, notes) and a
 * player for the chapter videos. initParam picks the course and the playing chapter from the
 * intent or from MMKV, initView sets up the player and binds the WebSocket service, and initData
 * requests the course detail. The view model's LiveData observers then drive everything else: the
 * course detail builds the header and tabs, the sub-chapter list picks a chapter and requests its
 * video detail, and the video detail gives the player its VidAuth. The listener objects installed
 * in setupPlayer are built with this activity, and its public methods handle completion, chapter
 * advance, progress saving and picture-in-picture. playingChapterUuid, subChapters,
 * progressSaveEnabled, playState and inPictureInPicture are shared across all these paths.
 */
package com.share.healthyproject.ui.school.course.bought

import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.view.common.CommonSelectBean
import com.aliyun.player.alivcplayerexpand.view.common.DefinitionSelectPopup
import com.aliyun.player.alivcplayerexpand.view.common.OnItemSelectedListener
import com.aliyun.player.aliyunplayerbase.util.PhoneUtils
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils
import com.aliyun.player.aliyunplayerbase.view.tipsview.BuyCourseView
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidAuth
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils as UtilScreenUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.share.healthyproject.BR
import com.share.healthyproject.R
import com.share.healthyproject.databinding.CourseBoughtDetailBinding
import com.share.healthyproject.share.ShareBean
import com.share.healthyproject.ui.login.WeChatHelper
import com.share.healthyproject.ui.order.ConfirmOrderActivity
import com.share.healthyproject.ui.order.bean.CourseDetailBean
import com.share.healthyproject.ui.school.SchoolModel
import com.share.healthyproject.ui.school.SchoolRequest
import com.share.healthyproject.ui.school.bean.Chapter
import com.share.healthyproject.ui.school.bean.CourseBoughtDetailBean
import com.share.healthyproject.ui.school.bean.HomeChapter
import com.share.healthyproject.ui.school.bean.SubChapter
import com.share.healthyproject.ui.school.bean.VideoDetailBean
import com.share.healthyproject.ui.school.info.InformationRepository
import com.share.healthyproject.ui.school.info.InformationHelper
import com.share.healthyproject.ui.school.video.catalogue.CatalogueSelectPopup
import com.share.healthyproject.ui.school.video.webscoket.JPlayerWebSocketClientService
import com.share.healthyproject.ui.school.view.BuyCoursePopView
import com.share.healthyproject.ui.school.view.CourseWriteNotePop
import com.share.healthyproject.ui.school.view.JoinGroupPopView
import com.share.healthyproject.utils.MmkvManager

import course.ui.CourseListFragment
import course.ui.NoteListFragment
import app.cookie.PlayerHelper
import course.CourseIntroFragment
import app.disease.DiseasePagerAdapter
import ext.hide
import ext.setVisible
import ext.show
import helper.EventTracker
import com.share.healthyproject.utils.ImageLoader
import app.player.BackClickListener
import app.player.ChapterListView
import app.player.NetworkStateListener
import app.player.NoteListView
import app.player.PicModeClickListener
import app.player.PlayNextClickListener
import app.player.PlayerCompletionListener
import app.player.PlayerErrorListener
import app.player.PlayerEventListener
import app.player.PlayerInfoListener
import app.player.PreparedListener
import app.player.ScreenBrightnessListener
import app.player.ShareClickListener
import app.player.SpeedClickListener
import app.player.TipClickListener
import app.player.TrackInfoClickListener
import app.share.wechat.ShareHelper

import me.goldze.mvvmhabit.base.BaseActivity

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import java.util.ArrayList
import java.util.HashMap

/**
 * The layout's binding type and SchoolModel are the view model. The class is its own click
 * listener for the header views that initView registers with debouncing.
 */
class CourseBoughtDetailActivity : BaseActivity<CourseBoughtDetailBinding, SchoolModel>(),
    View.OnClickListener {

    /**
     * Holds the result of bindService. onDestroy unbinds only when this is true.
     */
    private var serviceBound = false
    /**
     * Set in onServiceConnected. Until then onVideoLoaded cannot pass the video detail to the
     * service.
     */
    private var playerBinder: JPlayerWebSocketClientService.LocalBinder? = null
    /**
     * The tab index last reported by onSelected. After leaving PiP it decides again whether the
     * write-note bar is shown.
     */
    private var tabIndex = 0
    /**
     * Mirrors onPictureInPictureModeChanged. While it is true, showReplayView and showReplayOrBuy
     * only record playState and show no view.
     */
    private var inPictureInPicture = false
    // View to restore after leaving PiP: 0 none, 1 replay, 2 replay or buy, 3 replay or buy at a chapter end
    private var playState = 0
    private var pipRequested = false          // 调 enterPIPMode 时置 true
    /**
     * Set in enterPictureInPicture and cleared in onResume. onStop finishes the screen only when
     * this and inPictureInPicture are both true.
     */
    private var enteredPip = false
    /**
     * Gates writing the play position to MMKV in onPlayerInfo. It is turned off whenever a new
     * video detail is requested and turned on again in restorePlayPosition. Without it, positions
     * reported before the new video seeks would be written under the new chapter's key.
     */
    private var progressSaveEnabled = false
    /**
     * Copied from the auditionFlag LiveData. finishWithSave stores the home chapter only when it
     * is true.
     */
    private var fullScreen = false
    /**
     * False until the first video detail arrives. After that, each new detail first resets the
     * WebSocket service.
     */
    private var videoLoaded = false
    /**
     * The current play position in whole seconds, updated by onPlayerInfo and sent with a new
     * note.
     */
    private var seekTime = 0
    /**
     * The last course detail received. It supplies the course id for notes and the mini program
     * config for the join action.
     */
    private var courseDetail: CourseBoughtDetailBean? = null
    private var isBoughtCourse = false
    private var portrait: Boolean = true
    /**
     * Filled by fillCourseDetail and parcelled to ConfirmOrderActivity under "confirm_order".
     */
    private var courseDetailBean = CourseDetailBean()
    /**
     * Filled by fillShareBean. The share panel opens only once shareTitle is non-empty.
     */
    private var shareBean = ShareBean()
    /**
     * Created in initParam. onDestroy checks isInitialized before releasing it.
     */
    private lateinit var aliPlayer: AliPlayer
    private var authLoaded = false
    /**
     * Read in initParam and handed to the player view in setupPlayer.
     */
    private var screenBrightness = 0
    /**
     * Null until the service connects and again after it disconnects, so every call on it goes
     * through ?.
     */
    private var webSocketService: JPlayerWebSocketClientService? = null
    /**
     * Rebuilt by setupFragments in tab order: 0 intro, 1 catalogue, 2 notes. refreshNoteFragment
     * and openNote reach fragments by these indexes.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Three titles. Their count sets both the number of navigator tabs and the number of fragments
     * created.
     */
    private val tabTitles = arrayListOf("课程简介", "课程目录", "我的笔记")
    private var courseUuid: String? = ""
    /**
     * The chapter being played. It is also the MMKV key under which that chapter's play position
     * is saved.
     */
    private var playingChapterUuid: String? = ""
    /**
     * Taken from the video detail's chapter id and converted to Int when a note is written.
     */
    private var chapterId: String? = ""
    private var qrCodeUrl: String? = ""
    private var subChapters: ArrayList<SubChapter> = arrayListOf()
    /**
     * Set to UnConnectInternet by onNetworkDisconnected and reset by resetErrorInfo. While it is
     * set, playNextChapter shows replay instead of advancing.
     */
    private var errorInfo = ErrorInfo.Normal
    /**
     * Tracks the playing chapter and the course cover. finishWithSave stores it as JSON.
     */
    private var homeChapter = HomeChapter()
    private var chapters: ArrayList<Chapter> = arrayListOf()
    /**
     * Makes the mobile-data tip appear only on the first restorePlayPosition.
     */
    private var firstLoad = true

    /**
     * Read once when the activity is constructed. It sets the PiP width, with the height derived
     * as 9/16 of it.
     */
    private val screenWidth = UtilScreenUtils.getScreenWidth()

    /**
     * For a bought course, shows the join-group pop with the adviser QR code, and joining launches
     * the mini program from appJumpMiniConfig. Otherwise it shows the buy pop, which confirms into
     * the order screen.
     */
    private fun onPurchaseClick() {
        if (isBoughtCourse) {
            EventTracker.showJoinGroupPop(1, qrCodeUrl, object : JoinGroupPopView.OnJoinListener {
                override fun onJoin() {
                    WeChatHelper.launchMiniProgram(
                        this@CourseBoughtDetailActivity,
                        courseDetail?.appJumpMiniConfig?.originId,
                        courseDetail?.appJumpMiniConfig?.campPath
                    )
                }
            })
        } else {
            EventTracker.showBuyPopView(object : BuyCoursePopView.OnConfirmListener {
                override fun onConfirm() {
                    goConfirmOrder()
                }
            })
        }
    }

    /**
     * Given to the player's buy-course view in showReplayOrBuy. Tapping buy opens the order
     * screen.
     */
    inner class BuyCourseListener : BuyCourseView.OnBuyCourseClickListener {
        override fun onBuyCourse() {
            goConfirmOrder()
        }
    }

    /**
     * Passed to the catalogue fragment. Selecting the chapter that is already playing is ignored,
     * so it is not reloaded.
     */
    inner class ChapterSelectListener : PlayerEventListener {
        override fun onPlayerEvent(
            fUuid: String,
            fName: String,
            duration: Int
        ) {
            if (TextUtils.equals(fUuid, playingChapterUuid)) {
                return
            }
            playChapter(fUuid, fName, duration)
        }
    }

    /**
     * Shows btnThird for 3 seconds, but only when the device is online and not on Wi-Fi, i.e. on
     * mobile data.
     */
    private fun showWifiTipTemporarily() {
        if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
            binding.btnThird.show()
            ThreadUtils.runOnUiThreadDelayed({ hideWifiTip() }, 3000L)
        }
    }

    private fun hideWifiTip() {
        binding.btnThird.hide()
    }

    /**
     * Resets playState to 0 so that leaving PiP does not bring back the end view of the previous
     * video. The player view gets a VidAuth built from the server's videoId and playAuth. Because
     * autoplay is on from setupPlayer, playback starts once it is prepared.
     */
    private fun setVideoAuth(bean: VideoDetailBean) {
        authLoaded = true
        playState = 0
        val vidAuth = VidAuth()
        vidAuth.vid = bean.videoId
        vidAuth.playAuth = bean.playAuth
        vidAuth.region = "cn-shanghai"
        binding.playerView.setAuthInfo(vidAuth)
    }

    /**
     * Pushes the current chapters to the catalogue fragment at index 1. The as? cast does nothing
     * when that fragment is not a ChapterListView.
     */
    private fun refreshNoteFragment() {
        if (fragments.isNullOrEmpty() && fragments.size < 3) {
            return
        }
        (fragments[1] as? ChapterListView)?.updateChapters(chapters)
    }

    /**
     * Builds 16:9 PiP params from the screen width, with the render view's visible rectangle as
     * the source hint. For example, width 1080 gives height 1080*9/16 = 607 in integer math, so
     * the ratio is 1080/607. The params are also set on the activity before being returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun buildPipParams(): PictureInPictureParams {
        val videoRect = Rect()
        val height: Int = screenWidth * 9 / 16
        binding.playerView.aliyunRenderView.getLocalVisibleRect(videoRect)
        val params = PictureInPictureParams.Builder()
            .setAspectRatio(
                Rational(
                    screenWidth,
                    height
                )
            )
            .setSourceRectHint(videoRect).build()
        setPictureInPictureParams(
            params
        )
        return params
    }

    /**
     * Portrait keeps the status bar, places the content below it and gives the player a 16:9
     * height. It shows ctlLayout only for a course that is not bought. Landscape makes the player
     * fill the screen and always hides ctlLayout. Other orientations change nothing.
     */
    private fun updateOrientationLayout() {
        when (val orientation: Int = resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                portrait = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.playerView.systemUiVisibility = 0
                val contentParam = binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
                contentParam.topMargin = ImmersionBar.getStatusBarHeight(this)
                val playerParam = binding.playerView.layoutParams
                // For example, a width of 1080 px gives a player height of 607 px (607.5
                // truncated).
                playerParam.height = (ScreenUtils.getWidth(this) * 9 / 16f).toInt()
                playerParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.ctlLayout.setVisible(false == isBoughtCourse)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 横屏
                portrait = false
                val contentParam = binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
                contentParam.topMargin = 0
                // Devices for which isStrangePhone returns true keep their window and system UI
                // flags in landscape.
                if (!PhoneUtils.isStrangePhone()) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    binding.playerView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                }
                val playerParam = binding.playerView.layoutParams
                playerParam.height = ViewGroup.LayoutParams.MATCH_PARENT
                playerParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.ctlLayout.hide()

            }
            else -> {

            }
        }
    }

    /**
     * With clearPrevious true, the sub-chapter list is requested again. When it arrives,
     * onSubChaptersLoaded finds this chapter through playingChapterUuid and requests its video
     * detail too. The chapter uuid is also written under "VIDEO_PLAYING_FUUID".
     */
    private fun playChapter(
        chapterUuid: String?,
        chapterName: String?,
        duration: Int,
        clearPrevious: Boolean = true
    ) {
        if (clearPrevious) {
            viewModel.requestSubChapters(courseUuid)
        }
        // Stops position saving until restorePlayPosition runs for the new video.
        progressSaveEnabled = false
        // Must be set before the requests, because onSubChaptersLoaded and onPlayerInfo read it.
        playingChapterUuid = chapterUuid
        viewModel.requestVideoDetail(chapterUuid)
        setPlayingChapter(chapterUuid, chapterName, duration)
        MmkvManager.getMmkv().encode("VIDEO_PLAYING_FUUID", chapterUuid)
        refreshNoteFragment()
    }

    /**
     * Without PiP support it clears pipRequested and returns. If PiP is supported but not allowed,
     * it shows a toast asking the user to allow PiP in settings. Only then are the flags set and
     * PiP entered, which needs API 26 or later.
     */
    private fun enterPictureInPicture() {
        if (!PlayerHelper.isPictureInPictureSupported()) {
            pipRequested = false
            return
        }
        if (!PlayerHelper.isPictureInPictureAllowed()) {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("请在设置中打开允许画中画模式")
            return
        }
        pipRequested = true
        enteredPip = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(buildPipParams())
        }
    }

    /**
     * Parcels courseDetailBean under "confirm_order" and starts ConfirmOrderActivity with it.
     */
    private fun goConfirmOrder() {
        val bundle = Bundle()
        bundle.putParcelable(
            "confirm_order",
            courseDetailBean
        )
        startActivity(
            ConfirmOrderActivity::class.java,
            bundle
        )
    }

    /**
     * Acts only when the course is marked as applicant. It fetches the applicant form and shows
     * it, with FillInfoListener handling the submit result.
     */
    private fun checkApplicantInfo(bean: CourseBoughtDetailBean?) {
        val course = bean?.course ?: return
        if (!course.applicant) return
        InformationHelper.fetchAndShowPop(course.id, FillInfoListener())
    }

    /**
     * On success it sends "refresh" with the token "FILL_INFO_AND_REFRESH" through Messenger. On
     * failure it does nothing.
     */
    class FillInfoListener : InformationRepository.InfoSubmitCallback {
        override fun onSuccess() {
            me.goldze.mvvmhabit.bus.Messenger.getDefault().send("refresh", "FILL_INFO_AND_REFRESH")
        }

        override fun onFailure() {
        }
    }

    /**
     * Each listener object is built with this activity. Autoplay means that setting auth info in
     * setVideoAuth is enough to start playback, and aspect-fit scaling keeps the whole frame
     * visible.
     */
    private fun setupPlayer() {
        val player = binding.playerView
        player.apply {
            setKeepScreenOn(true)
            setAutoPlay(true)
            showOrHideAllView(false)
            setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)

            setOnErrorListener(PlayerErrorListener(this@CourseBoughtDetailActivity))
            setOnCompletionListener(PlayerCompletionListener(this@CourseBoughtDetailActivity))
            setNetConnectedListener(NetworkStateListener(this@CourseBoughtDetailActivity))
            setOnTrackInfoClickListener(TrackInfoClickListener(this@CourseBoughtDetailActivity))
            setOnSpeedClickListener(SpeedClickListener(this@CourseBoughtDetailActivity))

            setOnShareClickListener(ShareClickListener(this@CourseBoughtDetailActivity))
            setOnScreenBrightness(ScreenBrightnessListener(this@CourseBoughtDetailActivity))
            setOnPlayNextClickListener(PlayNextClickListener(this@CourseBoughtDetailActivity))
            setOnInfoListener(PlayerInfoListener(this@CourseBoughtDetailActivity))
            setOnEnterPicModeClickListener(PicModeClickListener(this@CourseBoughtDetailActivity))
            setOnOutBackClickListener(BackClickListener(this@CourseBoughtDetailActivity))

            // The tips view's back action closes the screen.
            setOnTipsViewBackClickListener { closeActivity() }
            setOnTipClickListener(TipClickListener(this@CourseBoughtDetailActivity))
            setOnPreparedListener(PreparedListener(this@CourseBoughtDetailActivity))

            setScreenBrightness(screenBrightness)
            startNetWatch()
        }
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Prices get a "￥" prefix and a trailing space, e.g. bdPrice "99" becomes "￥99 ". The market
     * price is prefixed with "原价:￥". An empty price leaves the earlier value in place.
     */
    private fun fillCourseDetail(bean: CourseBoughtDetailBean?) {
        courseDetailBean.fUuid = courseUuid
        courseDetailBean.fCoverPicUrl = bean?.course?.fCoverPicUrl
        bean?.let {
            courseDetailBean.fName = it.name
            courseDetailBean.desc = it.desc
            courseDetailBean.busId = it.busId
            courseDetailBean.busType = it.busType
            if (!TextUtils.isEmpty(it.bdPrice))
                courseDetailBean.bdPrice = "￥" + it.bdPrice + " "
            if (!TextUtils.isEmpty(it.markPrice))
                courseDetailBean.markPrice = "原价:￥" + it.markPrice
        }
    }

    private fun setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateToolbarAlpha(appBarLayout, verticalOffset)
        })
    }

    /**
     * The toolbar background alpha is |offset|/totalScrollRange*255. For example, with a range of
     * 400 and an offset of -100, 0.25*255 gives 63. At offset 0, or beyond the range, the bar and
     * title become fully transparent. A range of 0 or less is logged and skipped, which avoids
     * dividing by it.
     */
    private fun updateToolbarAlpha(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (appBarLayout.totalScrollRange <= 0) {
            LogUtils.e("可滑动的距离 Illegal")
            return
        }
        if (appBarLayout.totalScrollRange >= Math.abs(verticalOffset) && Math.abs(verticalOffset) > 0) {
            val offset: Float =
                Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange   //toolbar背景颜色渐变透明度
            binding.rlBottom.setBackgroundColor(Color.argb((offset * 255).toInt(), 255, 255, 255))
            binding.tvTitle.setTextColor(Color.parseColor("#333333"))
            binding.imgShare.setBackgroundResource(R.drawable.course_detail_back_grey)
            binding.imgBack.setBackgroundResource(R.drawable.course_detail_share_grey)
        } else {
            binding.rlBottom.setBackgroundColor(Color.parseColor("#00ffffff"))
            binding.tvTitle.setTextColor(Color.parseColor("#00333333"))
            binding.imgShare.setBackgroundResource(R.drawable.course_detail_back_white)
            binding.imgBack.setBackgroundResource(R.drawable.course_detail_share_white)
        }
    }

    /**
     * Runs on the "CLOSE_ORDER_PAGE" message. The payload is ignored.
     */
    private fun onCloseOrder(it: String?) {
        finish()
    }

    /**
     * Copies title, popup content, description, URL and cover icon into shareBean. A null bean
     * sets only the icon, to null.
     */
    private fun fillShareBean(bean: CourseBoughtDetailBean?) {
        shareBean.shareIconUrl = bean?.course?.fCoverPicUrl
        bean?.let {
            shareBean.shareTitle = it.name
            shareBean.sharePopupContent = it.name
            shareBean.shareDesc = it.desc
            shareBean.shareUrl = it.wxShareUrl
        }
    }

    /**
     * Sets isBoughtCourse, which is true only when payStateKey is "YZF". onCourseLoaded calls this
     * before setupFragments, which reads the flag. ctlLayout is shown only for "WZF", so any other
     * key hides it. For a bought course, the adviser container shows only when an adviser exists
     * and topView takes its place otherwise.
     */
    private fun bindCourseInfo(bean: CourseBoughtDetailBean?) {
        bean?.course?.fCoverPicUrl?.let {
            ImageLoader.load(binding.imgCover, it)
            homeChapter.fCoverUrl = it
        }
        bean?.learnState?.adviser?.fQrCodeUrl?.let { qrCodeUrl = it }

        bean?.let {
            binding.tvTime.text = it.name
            binding.tvTitle.text = it.name
            binding.tvStatus.text = it.desc

            isBoughtCourse = TextUtils.equals("YZF", it.payStateKey)
            if (isBoughtCourse) {
                binding.tvSubtitle.text = "加班主任"
            } else {
                binding.tvSubtitle.text = "进学习群"
            }
            binding.ctlLayout.setVisible(TextUtils.equals("WZF", it.payStateKey))
            if (!TextUtils.isEmpty(it.bdPrice))
                binding.tvCount.text = "￥" + it.bdPrice + " "
            if (!TextUtils.isEmpty(it.markPrice)) {
                // Strikes through the original price and keeps anti-aliasing.
                binding.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvPrice.text = "原价:￥" + it.markPrice
            }
        }
        if (isBoughtCourse) {
            binding.shapeContainer.setVisible(null != bean?.learnState?.adviser)
            binding.topView.setVisible(null == bean?.learnState?.adviser)
        } else {
            binding.shapeContainer.show()
            binding.topView.hide()
        }
        fillShareBean(bean)
        fillCourseDetail(bean)
    }

    /**
     * A null list is ignored. If a chapter is already set, the matching entry updates homeChapter,
     * and its video detail is requested even when no entry matches. Otherwise the first chapter
     * becomes the playing one. With an empty list and no chapter, nothing is requested, but the
     * uuid is still written and the catalogue refreshed.
     */
    private fun onSubChaptersLoaded(fChapters: ArrayList<SubChapter>?) {
        fChapters?.let {
            subChapters = fChapters
            progressSaveEnabled = false
            if (!playingChapterUuid.isNullOrEmpty()) {
                for (subChapter in subChapters) {
                    if (TextUtils.equals(subChapter.fUuid, playingChapterUuid)) {
                        setPlayingChapter(
                            subChapter.fUuid,
                            subChapter.fName,
                            subChapter.fResourceDuration
                        )
                        break
                    }
                }
                viewModel.requestVideoDetail(playingChapterUuid)
            } else if (fChapters.isNotEmpty()) {
                playingChapterUuid = fChapters[0].fUuid
                viewModel.requestVideoDetail(fChapters[0].fUuid)
                setPlayingChapter(
                    fChapters[0].fUuid,
                    fChapters[0].fName,
                    fChapters[0].fResourceDuration
                )
            }
            MmkvManager.getMmkv().encode("VIDEO_PLAYING_FUUID", playingChapterUuid)
            refreshNoteFragment()
        }
    }

    /**
     * The order matters: bindCourseInfo sets isBoughtCourse before setupFragments passes it to the
     * intro and catalogue fragments.
     */
    private fun onCourseLoaded(bean: CourseBoughtDetailBean?) {
        statusView.restoreContent()
        courseDetail = bean
        bindCourseInfo(bean)
        checkApplicantInfo(bean)
        setupFragments(bean)
    }

    /**
     * A null detail is ignored. For every detail after the first, the WebSocket service is
     * disconnected and its heartbeat rescheduled before the binder receives the new detail.
     */
    private fun onVideoLoaded(bean: VideoDetailBean?) {
        bean?.let {
            chapterId = bean.chapter?.id
            setVideoAuth(bean)
            if (videoLoaded) {
                webSocketService?.disconnect()
                webSocketService?.scheduleHeartbeat()
            }
            playerBinder?.setVideoDetail(bean)
            videoLoaded = true
        }
    }

    /**
     * Driven by the auditionFlag LiveData. True gives a black status bar, offsets the title by the
     * status bar height plus dp_219, lets the toolbar collapse fully and shows the player instead
     * of the cover. False restores the white status bar and a 45 dp minimum toolbar, and shows the
     * cover.
     */
    private fun onFullScreenChanged(isFullScreen: Boolean) {
        fullScreen = isFullScreen
        if (isFullScreen) {
            ImmersionBar.with(this@CourseBoughtDetailActivity).statusBarDarkFont(false).statusBarColor("#000000").init()
            val titleParam = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
            titleParam.topMargin =
                ImmersionBar.getStatusBarHeight(this@CourseBoughtDetailActivity) + resources.getDimension(R.dimen.dp_219).toInt()
            val contentParam =
                binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
            contentParam.topMargin = ImmersionBar.getStatusBarHeight(this@CourseBoughtDetailActivity)
            binding.collapsingToolbar.minimumHeight = 0
        } else {
            ImmersionBar.with(this@CourseBoughtDetailActivity).statusBarDarkFont(true).statusBarColor("#ffffff").init()
            val titleParam = binding.rlTitle.layoutParams as RelativeLayout.LayoutParams
            titleParam.topMargin = ImmersionBar.getStatusBarHeight(this)
            val bottomParam = binding.rlBottom.layoutParams as RelativeLayout.LayoutParams
            bottomParam.topMargin = ImmersionBar.getStatusBarHeight(this)
            binding.collapsingToolbar.minimumHeight = SizeUtils.dp2px(45f)
        }
        binding.imgCover.setVisible(!isFullScreen)
        binding.rlBottom.setVisible(!isFullScreen)
        binding.playerView.setVisible(isFullScreen)
    }

    /**
     * An empty list keeps the previous sub-chapters.
     */
    private fun onSubChaptersChanged(list: ArrayList<SubChapter>?) {
        list?.let {
            if (it.isNotEmpty()) {
                subChapters = it
            }
        }
    }

    /**
     * An empty list keeps the previous chapters.
     */
    private fun onChaptersChanged(list: ArrayList<Chapter>?) {
        list?.let {
            if (it.isNotEmpty()) {
                chapters = it
            }
        }
    }

    /**
     * Clears and rebuilds the three fragments on each course load. offscreenPageLimit equals the
     * fragment count, so all pages stay attached. The pager opens on index 1, the catalogue.
     */
    private fun setupFragments(bean: CourseBoughtDetailBean?) {
        fragments.clear()
        tabTitles.forEachIndexed { index, _ ->
            val fragment: Fragment = when (index) {
                0 -> {
                    CourseIntroFragment().apply {
                        arguments = Bundle().apply {
                            putString("course_pic", bean?.course?.fDescPicUrl)
                            putBoolean("course_bought", isBoughtCourse)
                        }
                    }
                }
                1 -> {
                    CourseListFragment.newInstance(
                        bean?.course?.chapters,
                        isBoughtCourse, ChapterSelectListener()
                    )
                }
                else -> NoteListFragment.newInstance(bean?.course?.id)
            }
            fragments.add(fragment)
        }
        val adapter = DiseasePagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
        binding.viewPager.currentItem = 1
    }

    /**
     * Builds one title view per tab with no indicator. The selected tab turns bold and green and
     * shows its line, and a tapped title jumps to its page without smooth scrolling.
     */
    private fun setupTabs() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.leftMargin = SizeUtils.dp2px(16f)
                val inflater = LayoutInflater.from(context)
                // Inflated with no parent; the layout params are applied by setContentView below.
                val itemLayout = inflater.inflate(R.layout.study_course_tab_item_layout, null)
                val tabLine = itemLayout.requireViewById<ShapeTextView>(R.id.stv_line)
                val tabTitleView = itemLayout.requireViewById<TextView>(R.id.tab_title)
                tabTitleView.text = tabTitles[index]
                pagerTitleView.setContentView(itemLayout, params)
                pagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(i: Int, totalCount: Int) {
                        tabTitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        tabTitleView.textSize = 16f
                        tabTitleView.setTextColor(Color.parseColor("#404040"))
                        tabLine.hide()
                    }

                    override fun onEnter(i: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

                    }

                    override fun onSelected(i: Int, totalCount: Int) {
                        tabTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        tabTitleView.textSize = 16f
                        tabTitleView.setTextColor(Color.parseColor("#009C26"))
                        tabLine.show()
                        tabIndex = i
                        // The write-note bar shows only on the notes tab, for a bought course, in
                        // portrait. The same rule is applied in onPictureInPictureModeChanged after leaving PiP.
                        binding.llMiddle.setVisible(i == 2 && isBoughtCourse && portrait)
                    }

                    override fun onLeave(i: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {

                    }

                })
                pagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(
                        index,
                        false
                    )
                }
                return pagerTitleView
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    /**
     * The course and chapter ids are converted with toInt, so they must be numeric strings or a
     * NumberFormatException is thrown. Empty ids are simply left out of the map. onClick pauses
     * the player before this. Every outcome restarts playback, and a successful submit also
     * reloads the notes fragment at index 2.
     */
    private fun openNote() {
        val map: HashMap<String, Any> = HashMap()
        val courseId: String? = courseDetail?.course?.id
        if (!courseId.isNullOrEmpty()) {
            map["courseId"] = courseId.toInt()
        }
        if (!chapterId.isNullOrEmpty()) {
            map["chapterId"] = chapterId!!.toInt()
        }
        map["seekTime"] = seekTime
        EventTracker.showWriteNotePop(
            map,
            object : CourseWriteNotePop.OnCancelListener {
                override fun onCancel() {
                    binding.playerView.start()
                }
            }, object :
                SchoolRequest.SubmitCallback {
                override fun onSuccess() {
                    binding.playerView.start()
                    (fragments[2] as? NoteListView)?.loadNotes()
                }

                override fun onFailure() {
                    binding.playerView.start()
                }

            })
    }

    /**
     * Updates only homeChapter. Playback itself is started through requestVideoDetail.
     */
    private fun setPlayingChapter(
        fUuid: String?,
        fName: String?,
        fResourceDuration: Int
    ) {
        homeChapter.fUuid = fUuid
        homeChapter.fName = fName
        homeChapter.fResourceDuration = fResourceDuration
    }

    /**
     * Shows the resume tip for 3 seconds.
     */
    private fun showLastPositionTip() {
        binding.btnSecond.show()
        ThreadUtils.runOnUiThreadDelayed({ hideLastPositionTip() }, 3000L)
    }

    private fun hideLastPositionTip() {
        binding.btnSecond.hide()
    }

    /**
     * Does nothing while in PiP. Otherwise it stops position saving and shows replay, whose button
     * requests the current chapter's video again.
     */
    private fun showReplayView(maybeFree: Boolean) {
        if (!inPictureInPicture) {
            progressSaveEnabled = false
            binding.playerView.showReplay(maybeFree) { replayCurrent() }
        }
    }

    /**
     * Requests the playing chapter's detail again. onVideoLoaded then sets new auth, and the video
     * starts from the beginning.
     */
    private fun replayCurrent() {
        viewModel.requestVideoDetail(
            playingChapterUuid
        )
    }

    /**
     * The position argument is ignored. The panel opens only after share data has loaded.
     */
    fun share(position: Int) {
        if (!TextUtils.isEmpty(shareBean.shareTitle)) {
            ShareHelper().showHabitShare(shareBean)
        }
    }

    /**
     * Opens the speed popup at the player's current speed and applies the chosen itemValue.
     */
    fun showSpeedSelector(popupType: Int) {
        PlayerHelper.showSelectPopup(
            popupType,
            binding.playerView.currentSpeed,
            object : OnItemSelectedListener {
                override fun onItemSelected(item: CommonSelectBean) {
                    binding.playerView.setSpeed(item.itemValue)
                }
            })
    }

    /**
     * Routes each LiveData to its handler. All are bound to this activity's lifecycle.
     */
    override fun initViewObservable() {
        viewModel.auditionFlag.observe(this) {
            onFullScreenChanged(it)
        }
        viewModel.sectionSubChapters.observe(this) {
            onSubChaptersChanged(it)
        }
        viewModel.chapters.observe(this) {
            onChaptersChanged(it)
        }
        viewModel.subChapters.observe(this) {
            onSubChaptersLoaded(it)
        }
        viewModel.courseBoughtDetail.observe(this) {
            onCourseLoaded(it)
        }
        viewModel.videoDetail.observe(this) {
            onVideoLoaded(it)
        }
    }

    /**
     * Writes -1 under the chapter's key, so restorePlayPosition's position > 0 check skips seeking
     * next time. It then refreshes the sub-chapter list and advances when there are at least two
     * chapters. Otherwise it shows replay or buy.
     */
    fun onPlayCompleted() {
        MmkvManager.getMmkv().encode(playingChapterUuid, -1)
        viewModel.requestSubChapters(
            courseUuid
        )
        if (subChapters.isNotEmpty() && subChapters.size > 1) {
            playNextChapter()
        } else {
            showReplayOrBuy(false)
        }
    }

    /**
     * An empty list is ignored. The list is cast to ArrayList, so callers must pass one.
     */
    fun showDefinitionSelector(formats: List<TrackInfo>) {
        if (formats.isEmpty()) return
        val current =
            binding.playerView.currentTrack(TrackInfo.Type.TYPE_VOD)
        PlayerHelper.showDefinitionPopup(
            current, (formats as ArrayList<TrackInfo>),
            object : DefinitionSelectPopup.OnItemSelectedListener {
                override fun onItemSelected(item: TrackInfo) {
                    binding.playerView.selectTrack(item)
                }
            })
    }

    /**
     * Switches to aspect-fit scaling before entering PiP, so the whole frame fits the PiP window.
     */
    fun onSwitchToPip() {
        binding.playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        enterPictureInPicture()
    }

    /**
     * Only logs the code and message.
     */
    fun onPlayerError(errorInfo: com.aliyun.player.bean.ErrorInfo) {
        LogUtils.e(errorInfo.code);
        LogUtils.e(errorInfo.msg);
    }

    /**
     * Shows a "network interrupted" toast. The flag set here makes playNextChapter show replay
     * instead of advancing.
     */
    fun onNetworkDisconnected() {
        me.goldze.mvvmhabit.utils.ToastUtils.showShort("网络连接中断")
        errorInfo = ErrorInfo.UnConnectInternet
    }

    /**
     * Also called from onNewIntent after the course changes. Each call requests the course and
     * rebuilds the tab navigator.
     */
    override fun initData() {
        viewModel.requestCourseBoughtDetail(courseUuid)
        setupTabs()
    }

    /**
     * When a chapter is known and fullScreen is true, it saves homeChapter as JSON, sets
     * "COURSE_HOME_IS_SHOW" and sends "COURSE_HOME_SHOW" through Messenger before finishing.
     */
    fun finishWithSave() {
        if (!homeChapter.fUuid.isNullOrEmpty() && fullScreen) {
            MmkvManager.getMmkv().encode("COURSE_HOME_IS_SHOW", true)
            MmkvManager.getMmkv().encode("COURSE_HOME", GsonUtils.toJson(homeChapter))
            me.goldze.mvvmhabit.bus.Messenger.getDefault().send(
                "COURSE_HOME_SHOW", "COURSE_HOME_SHOW"
            )
        }
        finish()
    }

    /**
     * extraValue is in milliseconds, e.g. 83500 becomes seekTime 83. The raw milliseconds are
     * stored only while saving is enabled.
     */
    fun onPlayerInfo(infoBean: InfoBean) {
        if (infoBean.code == InfoCode.CurrentPosition) {
            seekTime = infoBean.extraValue.toInt() / 1000
            if (progressSaveEnabled) {
                MmkvManager.getMmkv().encode(playingChapterUuid, infoBean.extraValue)
            }
        }
    }

    /**
     * While offline it records playState 1 and shows replay. Otherwise it scans for the playing
     * chapter and advances or ends as described below.
     */
    fun playNextChapter() {
        if (errorInfo == ErrorInfo.UnConnectInternet) {
            playState = 1
            showReplayView(false)
            return
        }
        if (subChapters.isNotEmpty()) {
            var count = 0
            for (chapter in subChapters) {
                // This finds the playing chapter's index in subChapters. If it is not the last
                // one, the chapter after it is played when its state is DXX, XXZ or YXX or it is
                // an audition. Otherwise the replay or buy view is shown. For example, with 3
                // chapters and index 1 playing, index 2 is next. If index 2 is playing, the else-if branch
                // below applies.
                if (TextUtils.equals(
                        chapter.fUuid,
                        playingChapterUuid
                    ) && count < subChapters.size - 1
                ) {
                    val nextChapter =
                        subChapters[++count]
                    if (nextChapter.state == "DXX" || nextChapter.state == "XXZ"
                        || nextChapter.state == "YXX" || nextChapter.fAudition
                    ) {
                        playChapter(
                            nextChapter.fUuid,
                            nextChapter.fName,
                            nextChapter.fResourceDuration
                        )
                        break
                    } else {
                        showReplayOrBuy(true)
                        break
                    }
                } else if (TextUtils.equals(
                        chapter.fUuid,
                        playingChapterUuid
                    ) && count == subChapters.size - 1
                ) {
                    showReplayOrBuy(true)
                }
                count++
            }
        }
    }

    /**
     * playState is recorded even in PiP, so leaving PiP shows the same view. A bought course gets
     * replay, and any other course gets the buy view.
     */
    private fun showReplayOrBuy(freeEligible: Boolean) {
        playState = if (freeEligible) {
            3
        } else {
            2
        }
        if (!inPictureInPicture) {
            if (isBoughtCourse) {
                showReplayView(freeEligible)
            } else {
                binding.playerView.showBuyCourse(BuyCourseListener())
            }
        }
    }

    /**
     * The first call also shows the mobile-data tip. Saving is re-enabled, then the stored
     * position in milliseconds (default 0) is read under the chapter's uuid. Only a positive value
     * seeks and shows the resume tip.
     */
    fun restorePlayPosition() {
        if (firstLoad) {
            showWifiTipTemporarily()
            firstLoad = false
        }
        progressSaveEnabled = true
        val position: Long = MmkvManager.getMmkv().decodeLong(playingChapterUuid, 0)
        if (position > 0) {
            showLastPositionTip()
            binding.playerView.seekTo(position.toInt())
        }
    }

    /**
     * The argument is ignored. Any call clears the offline state.
     */
    fun resetErrorInfo(cleared: Boolean) {
        errorInfo = ErrorInfo.Normal
    }

    /**
     * The status view covers rlPlayer. Share and back get 12 dp extra touch area, and the five
     * views route debounced clicks to onClick. setupPlayer runs before applyPlayerConfig, and the
     * service is bound last.
     */
    override fun initView() {
        statusView =
            me.goldze.mvvmhabit.statuspageview.MultiStatusView(
                binding.rlPlayer,
                true
            )
        ClickUtils.expandClickArea(
            binding.imgShare,
            SizeUtils.dp2px(12f)
        )
        ClickUtils.expandClickArea(
            binding.imgBack,
            SizeUtils.dp2px(12f)
        )
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.imgShare, binding.shapeContainer, binding.btnFirst,
                binding.imgBack, binding.tabContainer
            ), this
        )
        me.goldze.mvvmhabit.bus.Messenger.getDefault().register(
            this, "CLOSE_ORDER_PAGE", String::class.java
        ) {
            onCloseOrder(
                it
            )
        }
        setupPlayer()
        PlayerHelper.applyPlayerConfig(this, binding.playerView)
        setupAppBarListener()
        bindPlayService()
    }

    /**
     * Choosing the chapter that is already playing is ignored. Any other choice goes through
     * playChapter.
     */
    fun showCatalogueSelectPopup() {
        PlayerHelper.showCatalogueSelectPopup(playingChapterUuid, subChapters,
            object : CatalogueSelectPopup.OnSubChapterSelectListener {
                override fun onSelect(item: SubChapter) {
                    if (TextUtils.equals(item.fUuid, playingChapterUuid)) {
                        return
                    }
                    playChapter(
                        item.fUuid,
                        item.fName,
                        item.fResourceDuration
                    )
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishWithSave()
    }

    /**
     * imgShare finishes the screen, and imgBack opens the share panel once share data exists.
     * shapeContainer runs the purchase or join flow. tabContainer pauses playback and opens the
     * write-note pop.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.imgShare -> finish()
            binding.shapeContainer -> onPurchaseClick()
            binding.btnFirst -> goConfirmOrder()
            binding.imgBack -> {
                if (!TextUtils.isEmpty(shareBean.shareTitle)) {
                    ShareHelper().showHabitShare(shareBean)
                }
            }
            binding.tabContainer -> {
                binding.playerView.pause()
                openNote()
            }
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The result decides whether onDestroy
     * unbinds.
     */
    private fun bindPlayService() {
        val intent: Intent =
            Intent(this, JPlayerWebSocketClientService::class.java)
        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The binder is cast to LocalBinder. A disconnect clears only webSocketService and leaves
     * playerBinder as it is.
     */
    private val serviceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                playerBinder = service as JPlayerWebSocketClientService.LocalBinder
                webSocketService = playerBinder?.service
            }

            override fun onServiceDisconnected(className: ComponentName?) {
                webSocketService = null
            }
        }

    /**
     * Re-lays out the player and bars for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientationLayout()
    }

    /**
     * Stores the chapter and tears down the player view, releases the player if it was created,
     * then stops and disconnects the service and unbinds only if bound.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stores the last playing chapter under the course uuid. initParam and onNewIntent read it back
        // when no HOME_PLAYING_FUUID extra is given.
        MmkvManager.getMmkv().encode(courseUuid, playingChapterUuid)
        binding.playerView.onDestroy()
        if (::aliPlayer.isInitialized) {
            aliPlayer.release()
        }
        webSocketService?.stop()
        webSocketService?.disconnect()
        if (serviceBound) {
            unbindService(
                serviceConnection
            )
        }
    }

    /**
     * An empty course uuid, or the course already shown, is ignored. Otherwise it clears the
     * player views, resolves the chapter the same way initParam does and reloads everything
     * through initData.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val fUuid: String? = intent?.getStringExtra("fUuid")
        if (TextUtils.isEmpty(fUuid)) {
            return
        }
        if (TextUtils.equals(courseUuid, fUuid)) {
            return
        }

        binding.playerView.clearViews()
        courseUuid = fUuid
        playingChapterUuid = intent?.getStringExtra("HOME_PLAYING_FUUID")
        if (playingChapterUuid.isNullOrEmpty()) {
            courseUuid?.let {
                playingChapterUuid =
                    MmkvManager.getMmkv().decodeString(it)
            }
        }
        val chapter: HomeChapter? =
            intent?.getParcelableExtra("chapter")
        if (chapter != null && !chapter.fUuid.isNullOrEmpty()) {
            homeChapter = chapter
        }
        homeChapter.fCourseUuid = courseUuid
        initData()
    }

    /**
     * Entering PiP hides the title, tips, note bar and bottom bar. Leaving restores them and shows
     * again the end view recorded in playState: 2 or 3 go through showReplayOrBuy, 1 shows replay
     * and 0 shows nothing.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        inPictureInPicture = isInPictureInPictureMode
        LogUtils.e("mIsInPictureInPictureMode  " + isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            binding.playerView.showOrHideAllView(true)
            binding.rlTitle.hide()
            binding.btnSecond.hide()
            binding.llMiddle.hide()
            binding.btnThird.hide()
            binding.rlBottom.hide()

        } else {
            binding.playerView.showOrHideAllView(false)
            binding.rlTitle.show()
            binding.llMiddle.setVisible(tabIndex == 2 && isBoughtCourse && portrait)
            when (playState) {
                2,
                3 -> showReplayOrBuy(playState == 3)
                1 -> showReplayView(false)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.course_bought_detail_layout
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Clears the flag so that a later stop in PiP closes the screen only if PiP was entered after
     * this resume.
     */
    override fun onResume() {
        super.onResume()
        enteredPip = false
    }

    /**
     * Finishes the screen when it stops while still in PiP after entering it since the last
     * resume.
     */
    override fun onStop() {
        super.onStop()
        LogUtils.e("onStop -- ,isEnteredPIPMode=$enteredPip ,isInPIPMode=$inPictureInPicture")
        if (inPictureInPicture && enteredPip) {
            LogUtils.e("onStop -- 判断为PIP下关闭画中画")
            finish()
        }
    }

    /**
     * Turns off auto brightness and reads the current level, then creates the player traced by the
     * device id. The playing chapter comes from "HOME_PLAYING_FUUID" or from the MMKV entry that
     * onDestroy wrote under the course uuid. The "chapter" extra replaces homeChapter only when
     * its uuid is non-empty.
     */
    override fun initParam() {
        PlayerHelper.disableAutoBrightness(this)
        screenBrightness = PlayerHelper.getScreenBrightness(this)
        aliPlayer = AliPlayerFactory.createAliPlayer(this)
        aliPlayer.setTraceId(DeviceUtils.getUniqueDeviceId())
        courseUuid = intent?.getStringExtra("fUuid")
        playingChapterUuid =
            intent?.getStringExtra("HOME_PLAYING_FUUID")
        if (playingChapterUuid.isNullOrEmpty()) {
            courseUuid?.let {
                playingChapterUuid =
                    MmkvManager.getMmkv().decodeString(it)
            }
        }
        val chapter: HomeChapter? =
            intent?.getParcelableExtra("chapter")
        if (chapter != null && !chapter.fUuid.isNullOrEmpty()) {
            homeChapter = chapter
        }
        homeChapter.fCourseUuid = courseUuid
    }

    /**
     * Asks the player view to retry the current source.
     */
    fun retryPlay() {
        binding.playerView.reTry()
    }

    /**
     * The argument is ignored and connectivity is checked directly. When online, it stops position
     * saving and requests the current video again. When offline, it shows a toast.
     */
    fun onNetworkRetry(connected: Boolean) {
        if (NetworkUtils.isConnected()) {
            progressSaveEnabled = false
            viewModel.requestVideoDetail(
                playingChapterUuid
            )
        } else {
            me.goldze.mvvmhabit.utils.ToastUtils.showShort("网络连接中断")
        }
    }

    /**
     * Passes the level to the player view.
     */
    fun setBrightness(brightness: Int) {
        binding.playerView.setScreenBrightness(brightness)
    }

    /**
     * Maps a 0–100 level to the window's 0–1 range, e.g. 60 becomes 0.6.
     */
    fun setWindowBrightness(brightness: Int) {
        val window: Window = window
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.screenBrightness = brightness / 100.0f
        window.attributes = attributes
    }

}
