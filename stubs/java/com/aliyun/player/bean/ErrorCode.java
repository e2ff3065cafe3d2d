// Stand-in for the Aliyun player SDK's ErrorCode (com.aliyun.player.bean): the error codes the app
// compares against.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_LOADING_TIMEOUT(0x20030001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
