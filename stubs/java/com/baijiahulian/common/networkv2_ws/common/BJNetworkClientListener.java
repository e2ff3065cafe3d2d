// Stand-in for the BaiJiaYun common network library's BJNetworkClientListener
// (com.baijiahulian.common.networkv2_ws.common).
package com.baijiahulian.common.networkv2_ws.common;

import java.io.IOException;

public interface BJNetworkClientListener {
    void onStateChanged(IBJNetworkClient client, BJNetworkClientState state);

    void onMessage(IBJNetworkClient client, String message);

    void onFailure(IBJNetworkClient client, IOException e);

    void onClose(IBJNetworkClient client);

    void onSentMessageFailure(IBJNetworkClient client, BJMessageBody message);
}
