/*
 * Applies the global Aliyun player settings to an AliyunVodPlayerView and shows the selection
 * popups used during playback. applyPlayerConfig copies values from GlobalPlayerConfig into the
 * view's player config, writes that config back, and then calls configureCache, which also
 * rewrites the global cache directory. Every popup is attached to whatever ActivityUtils reports
 * as the top Activity. When there is none, nothing is shown and the listener is never called. The
 * speed and common popups share one list of option beans and reset its selection flags on each
 * call. The remaining methods read or change device state: screen brightness, music volume and
 * picture-in-picture availability.
 */
package app.cookie

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Process
import android.provider.Settings

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.alivcplayerexpand.view.common.CommonSelectBean
import com.aliyun.player.alivcplayerexpand.view.common.CommonSelectPopup
import com.aliyun.player.alivcplayerexpand.view.common.DefinitionSelectPopup
import com.aliyun.player.alivcplayerexpand.view.common.OnItemSelectedListener
import com.aliyun.player.alivcplayerexpand.view.common.SpeedSelectPopup
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.svideo.common.utils.FileUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.share.healthyproject.ui.school.bean.SubChapter
import com.share.healthyproject.ui.school.video.catalogue.CatalogueSelectPopup

import com.lxj.xpopup.enums.PopupAnimation

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Description: 阿里云视频播放辅助类
 */
object PlayerHelper {


    /**
     * One shared set of beans, ordered from fastest to slowest. Both speed-style popups overwrite
     * each bean's select flag in place before showing it, so a flag reflects only the most recent
     * call.
     */
    private val SPEED_OPTIONS = arrayListOf(
        CommonSelectBean(false, "2.0X", 2.0f),
        CommonSelectBean(false, "1.75X", 1.75f),
        CommonSelectBean(false, "1.5X", 1.5f),
        CommonSelectBean(false, "1.25X", 1.25f),
        CommonSelectBean(false, "1.0X", 1.0f),
        CommonSelectBean(false, "0.75X", 0.75f),
    )

    /**
     * @param context 上下文 用于创建cache目录
     * @param view 播放器View
     */
    private fun configureCache(context: Context?, view: AliyunVodPlayerView) {
        // With a null context the view gets no cache config and the global mDir keeps its old
        // value. applyPlayerConfig still logs that old directory.
        if (context == null) {
            return
        }

        // The global directory is rebuilt first by joining FileUtils.getDir with CACHE_DIR_PATH
        // through plain string concatenation, and only then copied. The enable flag, duration
        // limit and size limit come unchanged from GlobalPlayerConfig.
        val cacheConfig = CacheConfig()
        // 启用缓存功能
        GlobalPlayerConfig.PlayCacheConfig.mDir =
            FileUtils.getDir(context) + GlobalPlayerConfig.CACHE_DIR_PATH
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache
        // 缓存目录的位置
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir
        // 缓存最大时长（秒）
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
        // 缓存文件的最大大小（MB）
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
        view.setCacheConfig(cacheConfig)
    }

    /**
     * Used by showSelectPopup for any type other than 0. It slides in from the right. The list it
     * builds holds the same bean objects as SPEED_OPTIONS, not copies.
     */
    private fun showSpeedPopup(value: Float, listener: OnItemSelectedListener) {
        val list = ArrayList<CommonSelectBean>()

        // 标记当前选中的倍速（直接修改共享的选项）
        SPEED_OPTIONS.forEach {
            // The comparison is exact Float equality. A value of 1.25f selects "1.25X", while 1.3f
            // matches nothing and leaves every option unselected.
            it.select = it.itemValue == value
            list.add(it)
        }

        val context: Activity? = ActivityUtils.getTopActivity()
        context?.let {
            XPopup.Builder(it).enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromRight).dismissOnTouchOutside(true)
                .asCustom(
                    SpeedSelectPopup(
                        it,
                        list,
                        listener
                    )
                ).show()
        }
    }


    /**
     * Shows the same speed options and applies the same selection rule as showSpeedPopup. It
     * differs only in using CommonSelectPopup with the default animation; showSelectPopup routes
     * type 0 here.
     */
    private fun showCommonSelectPopup(value: Float, listener: OnItemSelectedListener) {
        val list = ArrayList<CommonSelectBean>()

        SPEED_OPTIONS.forEach {
            it.select = it.itemValue == value
            list.add(it)
        }

        val context: Activity? = ActivityUtils.getTopActivity()
        context?.let {
            XPopup.Builder(it).enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    CommonSelectPopup(
                        it,
                        list,
                        listener
                    )
                ).show()
        }
    }


    /**
     * 获取系统当前亮度
     *
     * @return 当前亮度 0--255
     */
    fun getScreenBrightness(context: Context): Int {

        // Starts at 0, so 0 is returned when reading the setting throws. When the setting exists
        // but has no stored value, the supplied default of 255 is returned.
        var value = 0
        try {
            val contentResolver = context.contentResolver
            value = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * 获取音量大小
     */
    fun logVolume(context: Context) {
        // Only writes the current and maximum music-stream volume to the log; nothing is returned
        // or changed.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //获取当前音乐音量
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        LogUtils.e("volume  max $maxVolume  current  $currentVolume")
    }


    /**
     * 应用播放器配置
     * @param context 上下文
     */
    fun applyPlayerConfig(context: Context?, playerView: AliyunVodPlayerView) {
        //硬解码/软解码
        playerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
        //视频镜像模式
        playerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode)
        //画面旋转角度
        playerView.setRenderRotate(GlobalPlayerConfig.mRotateMode)

        //设置播放码率设置
        playerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.value)
        //获取配置信息实体
        val playerConfig = playerView.playerConfig
        //关闭应用时候是否进行后台播放
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = true
        //起播的buffer时长
        playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration
        //高缓冲时长
        playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration
        //最大缓冲时长
        playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
        //配置最大延迟时间
        playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime


        //网络超时时间
        playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout
        // Like the lines around it, this copies a global value unchanged. Just above, the global
        // background-play flag is forced to true on every call, whatever it held before.
        playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize
        playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer
        //设置http代理
        playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy
        //网络重试次数
        playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount
        //开启或关闭SEI信息
        playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei
        playerConfig.mClearFrameWhenStop =
            GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop //stop的时候是否清除最后一帧
        // The edited config is assigned back to the view before the cache step. Cache settings
        // travel separately through setCacheConfig in configureCache.
        playerView.playerConfig = playerConfig
        configureCache(context, playerView)
        // The log runs after configureCache, so it shows the directory just computed. If the
        // context was null, it shows the previous directory instead.
        LogUtils.e(
            "ALIYUN",
            "cache dir : ${GlobalPlayerConfig.PlayCacheConfig.mDir} " +
                    "startBufferDuration = ${GlobalPlayerConfig.PlayConfig.mStartBufferDuration} " +
                    "highBufferDuration = ${GlobalPlayerConfig.PlayConfig.mHighBufferDuration} " +
                    "maxBufferDuration = ${GlobalPlayerConfig.PlayConfig.mMaxBufferDuration} " +
                    "maxDelayTime = ${GlobalPlayerConfig.PlayConfig.mMaxDelayTime} " +
                    "enableCache = ${GlobalPlayerConfig.PlayCacheConfig.mEnableCache} --- " +
                    "mMaxDurationS = ${GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS} --- " +
                    "mMaxSizeMB = ${GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB}"
        )
    }

    /**
     * 画中画权限是否开启
     */
    fun isPictureInPictureAllowed(): Boolean {
        // Returns false when there is no top Activity or the API level is below 26 (O). If the
        // AppOpsManager service is null, the safe call yields null, which never equals
        // MODE_ALLOWED, so the result is false.
        val context: Activity = ActivityUtils.getTopActivity() ?: return false
        val appOpsManager = context
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From API 29 (Q), checkOpNoThrow is deprecated and unsafeCheckOpNoThrow is
                    // its replacement. Both branches ask the same question for this app's uid and
                    // package.
                    appOpsManager?.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } else {
                    appOpsManager?.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                }
    }


    /**
     * 画中画是否支持
     */
    fun isPictureInPictureSupported(): Boolean {
        // The toast appears only when a top Activity exists but the feature or API level is
        // missing. With no Activity, false is returned without a toast.
        val context: Activity = ActivityUtils.getTopActivity() ?: return false
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) {
            return true
        } else {
            ToastUtils.showShort("不支持画中画模式")
            return false
        }
    }


    /**
     * 设置自动调节亮度关闭
     */
    fun disableAutoBrightness(context: Context) {
        // Writing to Settings.System requires the WRITE_SETTINGS permission. Without it, the
        // SecurityException is caught and printed, and the brightness mode stays as it was without
        // any notice to the caller.
        try {
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Passes the title, which may be null, the chapter list and the listener straight to
     * CatalogueSelectPopup. No popup appears when there is no top Activity.
     */
    fun showCatalogueSelectPopup(
        title: String? = "",
        catalogueList: ArrayList<SubChapter>,
        listener: CatalogueSelectPopup.OnSubChapterSelectListener
    ) {
        val context: Activity? = ActivityUtils.getTopActivity()
        context?.let {
            XPopup.Builder(it).enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromRight).dismissOnTouchOutside(true)
                .asCustom(
                    CatalogueSelectPopup(
                        it,
                        title,
                        catalogueList,
                        listener
                    )
                ).show()
        }
    }


    /**
     * 清晰度切换弹框
     */
    fun showDefinitionPopup(
        currentTrackInfo: TrackInfo?,
        trackInfoList: ArrayList<TrackInfo>,
        listener: DefinitionSelectPopup.OnItemSelectedListener,
    ) {
        // A null currentTrackInfo is passed through unchanged, so DefinitionSelectPopup receives
        // no current track.
        val context: Activity? = ActivityUtils.getTopActivity()
        context?.let {
            XPopup.Builder(it).enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromRight).dismissOnTouchOutside(true)
                .asCustom(
                    DefinitionSelectPopup(
                        it,
                        currentTrackInfo,
                        trackInfoList,
                        listener
                    )
                ).show()
        }
    }

    /**
     * Only type 0 picks the common popup; every other value, including negatives, picks the speed
     * popup. For example, type 1 with 1.5f shows the sliding speed popup with "1.5X" marked.
     */
    fun showSelectPopup(type: Int, value: Float, listener: OnItemSelectedListener) {
        if (type == 0) {
            showCommonSelectPopup(value, listener)
        } else {
            showSpeedPopup(value, listener)
        }

    }
}
