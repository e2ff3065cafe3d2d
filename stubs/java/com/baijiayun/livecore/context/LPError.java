// Stand-in for the BaiJiaYun live SDK's LPError (com.baijiayun.livecore.context): a room error with
// its code.
package com.baijiayun.livecore.context;

public class LPError {

    private final long code;
    private final String message;

    public LPError(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return null;
    }
}
