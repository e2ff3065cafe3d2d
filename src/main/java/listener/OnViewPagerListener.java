package listener;

import android.view.View;

/**
 * Page events of a full-screen paging list (the short-video feed).
 */
public interface OnViewPagerListener {
    /** The first page has been laid out. */
    void onInitComplete();

    /** A page settled on screen; isBottom tells whether it is the last one. */
    void onPageSelected(int position, boolean isBottom, View view);

    /** A page left the screen; isNext tells whether the list moved on to the next page. */
    void onPageRelease(boolean isNext, int position, View view);
}
