// Stand-in for the vendor live SDK's TFMode (com.zalrerex.sdk.consts): the room mode passed to init.
package com.zalrerex.sdk.consts;

public enum TFMode {
    LIVE_NORMAL
}
