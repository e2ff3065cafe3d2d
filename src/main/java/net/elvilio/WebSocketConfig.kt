package net.elvilio

/**
 * Holds a three-minute timeout and a five-second retry interval for the WebSocket connection.
 */
object WebSocketConfig {

    // 单位毫秒
    private const val timeoutMillis = 3 * 60 * 1000L

    // 单位毫秒
    private const val retryIntervalMillis = 5 * 1000L
}
