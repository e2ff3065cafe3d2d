// Stand-in for the BaiJiaYun common network library's IBJNetworkClient
// (com.baijiahulian.common.networkv2_ws.common): a message connection.
package com.baijiahulian.common.networkv2_ws.common;

import java.util.List;

public interface IBJNetworkClient {
    void connect();

    void disconnect();

    String getAddress();

    void setAddress(String address);

    String getClientName();

    void setClientName(String clientName);

    BJNetworkClientType getClientType();

    List<BJMessageBody> getRequestQueue();

    BJNetworkClientState getState();

    void sendMessage(String message);

    void sendMessage(String message, int expire);

    void setListener(BJNetworkClientListener listener);
}
