// Stand-in for the JsBridge fork's CallBackFunction (com.xiaomao.jsbridge): sends an answer back to
// the other side of the bridge.
package com.xiaomao.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
