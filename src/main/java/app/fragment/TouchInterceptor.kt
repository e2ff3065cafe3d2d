package app.fragment

import android.view.MotionEvent

/**
 * 触摸拦截器
 *
 */
interface TouchInterceptor {

    /**
     * 拦截触摸事件
     */
    fun onInterceptTouch(event: MotionEvent): Boolean

}
