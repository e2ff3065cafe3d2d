/*
 * Lets a live room's player keep running outside the room. The room takes the window through
 * getInstance and passes its detached player container to show, which wraps it in an overlay added
 * to the window manager. Dragging moves the overlay by changing its layout params; a tap restarts
 * the room's activity, and hide removes the overlay and clears the shared instance. At most one
 * window exists at a time, held in the companion object.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.share.healthyproject.R
import com.share.healthyproject.zalrerex.entity.LivingBean
import com.zalrerex.sdk.HtSdk

/**
 * The live room's floating player: an overlay window that takes over the room's player container
 * while the room's task is in the background. The window can be dragged; a tap brings the room back
 * (which takes its container back through [hide]); the close button leaves the room.
 */
class FloatingVideoWindow private constructor(private val owner: Activity) {
    /**
     * The application context's window manager lets the overlay outlive the room's own window.
     */
    private val windowManager =
        owner.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private lateinit var floatParams: WindowManager.LayoutParams
    private var floatView: View? = null
    private var videoContainer: FrameLayout? = null

    private fun createFloatParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY, which needs the
        // draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE
        }
        params.gravity = Gravity.LEFT or Gravity.TOP
        // The window is 300 dp wide, so this puts its right edge on the screen's right edge: 1080
        // px wide at density 3 gives x = 1080 − 900 = 180.
        params.x = windowManager.defaultDisplay.width - SizeUtils.dp2px(300f)
        params.y = 200
        // Not focusable and not touch-modal, so keys and touches outside the overlay still reach
        // the app beneath it.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
        params.width = SizeUtils.dp2px(300f)
        // A 16:9 frame: 900 px wide gives 900 × 9 / 16 = 506 px, rounded down.
        params.height = params.width * 9 / 16
        return params
    }

    /**
     * Moves [playerContainer] (already taken out of the room's layout) into the overlay window.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun show(playerContainer: FrameLayout, videoBean: LivingBean?, htSdk: HtSdk, activity: FragmentActivity) {
        val view = LayoutInflater.from(owner.applicationContext).inflate(R.layout.video_floating_window_layout, null)
        floatView = view
        videoContainer = view.findViewById(R.id.floating_video)
        videoContainer?.removeAllViews()
        videoContainer?.addView(playerContainer)

        floatParams = createFloatParams()
        // The touch listener drags the window; the click listener below still gets plain taps.
        view.setOnTouchListener(FloatTouchListener())

        // 回到直播间
        view.setOnClickListener {
            val intent = Intent(activity, activity.javaClass).apply {
                // REORDER_TO_FRONT brings the room's existing activity forward instead of starting
                // a second one; the bean goes along in the intent.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra("living_param", videoBean)
            }
            activity.startActivity(intent)
        }

        // 关闭悬浮窗并退出直播间
        view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            // The overlay is removed before the SDK is released and the room finishes, so the
            // container is out of the window first.
            hide()
            htSdk.release()
            activity.finish()
        }

        windowManager.addView(view, floatParams)
    }

    /**
     * Removes the overlay and gives the player container free, so the room can add it back.
     */
    fun hide() {
        videoContainer?.removeAllViews()
        // removeView fails for a view that is not attached, so it is called only when the overlay
        // has a parent.
        if (floatView?.parent != null) {
            windowManager.removeView(floatView)
        }
        floatView = null
        videoContainer = null
        // Clears the shared instance only if it still points here, so a newer window made by
        // getInstance is left in place.
        if (instance === this) {
            instance = null
        }
    }

    inner class FloatTouchListener : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f
        private var moved = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw coordinates are on the screen, so moving the window does not shift them
                    // during the drag.
                    downX = event.rawX
                    downY = event.rawY
                    moved = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // The change since the last event is added to the window position, then the
                    // reference point is reset, so each move adds only its own step.
                    val w: Float = event.rawX - downX
                    val h: Float = event.rawY - downY
                    downX = event.rawX
                    downY = event.rawY
                    if (w != 0f || h != 0f) {
                        moved = true
                    }
                    floatParams.x = (floatParams.x + w).toInt()
                    floatParams.y = (floatParams.y + h).toInt()
                    windowManager.updateViewLayout(view, floatParams)
                }

                // Returning true on a drag consumes the up event, so the view's click does not
                // fire; a still tap returns false and gets its click.
                MotionEvent.ACTION_UP -> {
                    // A drag is not a tap.
                    return moved
                }
            }
            return false
        }
    }

    companion object {
        private var instance: FloatingVideoWindow? = null

        /**
         * The window for [activity]'s room, created on first use.
         */
        fun getInstance(activity: Activity): FloatingVideoWindow? {
            // A different activity gets a new window; the old one is hidden first, so only one
            // overlay ever exists.
            if (instance?.owner !== activity) {
                instance?.hide()
                instance = FloatingVideoWindow(activity)
            }
            return instance
        }

        /**
         * The window showing [activity]'s player, or null when there is none.
         */
        fun find(activity: Activity): FloatingVideoWindow? {
            // Null unless the window belongs to this activity and is showing, as hide clears
            // floatView.
            return instance?.takeIf { it.owner === activity && it.floatView != null }
        }
    }
}
