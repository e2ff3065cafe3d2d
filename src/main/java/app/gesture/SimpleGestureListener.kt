/*
 * Implements every gesture callback as a no-op, and each boolean callback returns false so no
 * event is reported as handled; subclasses override only the gestures they need.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * @Description: 简单的手势监听类
 */
open class SimpleGestureListener : GestureDetector.OnGestureListener{
    override fun onShowPress(event: MotionEvent) = Unit

    override fun onSingleTapUp(event: MotionEvent) = false


    override fun onLongPress(event: MotionEvent) = Unit

    override fun onDown(event: MotionEvent) = false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float)= false

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float)= false

}
