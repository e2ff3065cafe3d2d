// Stand-in for the vendor live SDK's OnSocketConnectListener (com.zalrerex.sdk.event): the room
// connection's state.
package com.zalrerex.sdk.event;

public interface OnSocketConnectListener {
    void onConnect();

    void onConnectSuccess();

    void onConnectFailed();

    void onReconnecting();

    void onReconnectFailed();
}
