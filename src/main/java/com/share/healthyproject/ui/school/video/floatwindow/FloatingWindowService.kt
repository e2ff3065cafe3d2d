/*
 * A bound service: onBind returns LocalBinder, whose getService hands back this instance so a
 * caller can call its methods directly. showFloatWindow moves an AliyunVodPlayerView into an
 * overlay window that floats over other apps. It inflates the layout, puts the player in its
 * container, and adds the window at the right edge. The close button stops the service, destroys
 * the player, removes the window and finishes the detail activity. Tapping the picture reopens
 * CourseBoughtDetailActivity with the same fUuid. FloatTouchListener drags the window by editing
 * the shared mFloatParams. removeFloatView takes the player back out and removes the window if it
 * is still attached.
 */
package com.share.healthyproject.ui.school.video.floatwindow

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.share.healthyproject.R
import com.share.healthyproject.ui.school.course.bought.CourseBoughtDetailActivity

class FloatingWindowService : Service()  {
    /**
     * windowManager and mFloatParams are set only in showFloatWindow, and removeFloatView and the
     * touch listener use them, so showFloatWindow must run first.
     */
    private lateinit var windowManager: WindowManager
    private lateinit var mFloatParams: WindowManager.LayoutParams
    private var floatView: View? = null  // 根布局
    private var videoContainer: FrameLayout?=null  // 用于承载视频的容器
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): FloatingWindowService = this@FloatingWindowService
    }
    private fun createFloatParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is the overlay window type from Android 8.0; earlier versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        params.gravity = Gravity.LEFT or Gravity.TOP
        // This places the 300dp-wide window flush with the right edge. For example, at density 3
        // on a 1080px-wide display, x = 1080 - 900 = 180.
        params.x = windowManager.defaultDisplay.width - SizeUtils.dp2px(300f)
        params.y = 200
        // 设置既可以交互又可以拖动
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR

        params.width = SizeUtils.dp2px(300f)
        // Height keeps a 16:9 ratio with integer division, so a 900px width gives 900 * 9 / 16 =
        // 506.
        params.height = params.width * 9 / 16

        return params
    }

    fun  showFloatWindow(activity: CourseBoughtDetailActivity,playerView: AliyunVodPlayerView, fUuid: String?) {
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val inflater = LayoutInflater.from(this)
        floatView = inflater.inflate(R.layout.video_floating_window_layout, null)

        videoContainer = floatView?.findViewById(R.id.floating_video)
        // The container is emptied so the player is its only child. addView also requires
        // playerView to have no parent, so the caller must detach it first.
        videoContainer?.removeAllViews()
        videoContainer?.addView(playerView)

        mFloatParams = createFloatParams()

        // 让整个悬浮窗可拖动
        floatView?.setOnTouchListener(FloatTouchListener())

        // 添加关闭按钮
        val closeButton = floatView?.findViewById<ImageView>(R.id.iv_close)
        closeButton?.setOnClickListener {
            stopSelf()
            playerView.onDestroy()
            windowManager.removeView(floatView)
            activity.finish()
        }

        // The new task flag lets the detail screen start on top. The service stops here, but the
        // window itself is not removed in this handler.
        playerView.setOutPicViewClickListener {
            val intent = Intent(activity, CourseBoughtDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val bundle = Bundle().apply {
                    putString("fUuid", fUuid)
                }
                putExtras(bundle)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            stopSelf()
        }

        windowManager.addView(floatView, mFloatParams)
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("service ondestroy")
    }

    inner class FloatTouchListener : View.OnTouchListener {

        private var downX = 0f
        private var downY = 0f


        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.rawX
                    val moveY = event.rawY

                    // Each move applies only the change since the previous event and then resets
                    // the reference point. For example, a down at rawX 100 followed by a move to
                    // 130 shifts x by 30, and the next move is measured from 130.
                    val w: Float = moveX - downX
                    val h: Float = moveY - downY

                    downX = moveX
                    downY = moveY

                    mFloatParams.x = (mFloatParams.x + w).toInt()
                    mFloatParams.y = (mFloatParams.y + h).toInt()

                    windowManager.updateViewLayout(
                        view,
                        mFloatParams
                    )
                }
            }
            // The touch is consumed so that the move events keep reaching this listener.
            return true
        }
    }

    fun removeFloatView() {
        videoContainer?.removeAllViews()
        // The parent check skips removal when the window is no longer attached, such as after the
        // close button has already removed it.
        if (floatView?.parent != null) {
            windowManager.removeView(floatView)
        }
    }

}
