package net.elvilio

import com.blankj.utilcode.util.k0_2
import java.net.URI
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

/**
 * Draft_6455 selects the RFC 6455 protocol. The callbacks below only log under the
 * JWebSocketClient tag; subclasses override them.
 */
open class WebSocketClient(serverUri: URI?) :
    org.java_websocket.client.WebSocketClient(serverUri, Draft_6455()) {

    override fun onOpen(handshakedata: ServerHandshake?) {
        k0_2.o("JWebSocketClient", "onOpen()")
    }

    override fun onMessage(message: String?) {
        k0_2.o("JWebSocketClient", "onMessage()")
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        // The close code and reason are logged.
        k0_2.o("JWebSocketClient", "onClose() + $code + $reason")
    }

    override fun onError(ex: Exception?) {
        k0_2.o("JWebSocketClient", "onError()")
    }

}
