// Stand-in for the BaiJiaYun common network library's BJMessageBody
// (com.baijiahulian.common.networkv2_ws.common): a queued message and its retries left.
package com.baijiahulian.common.networkv2_ws.common;

public class BJMessageBody {

    private final String content;
    public int retryCount;

    public BJMessageBody(String content, int retryCount) {
        this.content = content;
        this.retryCount = retryCount;
    }

    public String getContent() {
        return content;
    }
}
