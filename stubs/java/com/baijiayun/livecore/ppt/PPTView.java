// Stand-in for the BaiJiaYun live SDK's PPTView (com.baijiayun.livecore.ppt): the room's whiteboard
// and slides; with no live service it shows nothing.
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;

public class PPTView extends FrameLayout {

    public interface OnPPTErrorListener {
        void onAnimPPTLoadStart();

        void onAnimPPTLoadFinish();

        void onAnimPPTLoadError(int errorType, String msg);
    }

    private LiveRoom liveRoom;
    private LPConstants.LPPPTShowWay showWay = LPConstants.LPPPTShowWay.SHOW_COVERED;
    private OnPPTErrorListener errorListener;

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void hidePageView() {
    }

    public void setPPTShowWay(LPConstants.LPPPTShowWay showWay) {
        this.showWay = showWay;
    }

    public void setPPTErrorListener(OnPPTErrorListener listener) {
        errorListener = listener;
    }

    public void destroy() {
        liveRoom = null;
        errorListener = null;
    }
}
