/*
 * Reports whether a click comes too soon after the last accepted one, using one timestamp shared
 * by every caller.
 */
package app.share.wechat

/**
 * 点击节流工具（防抖）
 */
object ClickThrottle {
    private var lastClickTime = 0L
    
    /**
     * 判断是否快速点击
     * @param interval 时间间隔（毫秒）
     * @return true:快速点击 false:正常点击
     */
    fun isFastClick(interval: Long = 500L): Boolean {
        val currentTime = System.currentTimeMillis()
        // Rejected clicks leave the timestamp unchanged, so the window counts from the last
        // accepted click.
        return if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            false
        } else {
            true
        }
    }
}
