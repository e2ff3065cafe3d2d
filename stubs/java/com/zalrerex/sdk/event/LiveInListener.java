// Stand-in for the vendor live SDK's LiveInListener (com.zalrerex.sdk.event): the live room's state.
package com.zalrerex.sdk.event;

public interface LiveInListener {
    void onInitFail(String msg);

    void onLaunch();

    void onLiveStart();

    void onLiveStop();

    void memberForceout();

    void memberKick();
}
