package live.listener

/**
 * Gets the chat message the input bar sends.
 */
interface LiveErrorListener {
    /**
     * message is nullable, so implementations need their own fallback text.
     */
    fun onSendMessage(message: String?)
}
