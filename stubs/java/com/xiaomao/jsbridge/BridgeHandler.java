// Stand-in for the JsBridge fork's BridgeHandler (com.xiaomao.jsbridge): handles a message the page
// sends to a named handler.
package com.xiaomao.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
