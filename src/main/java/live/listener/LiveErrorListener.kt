package live.listener

/**
 * 播放错误信息的回调
 */
interface LiveErrorListener {
    /**
     * message is nullable, so implementations need their own fallback text.
     */
    fun onError(message: String?)
}
