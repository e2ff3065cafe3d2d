/*
 * Passes the result of a report request on to the caller's callback. A failure passes its message
 * through, a success reports null, and a null caller callback turns both into no-ops.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;

class ReportPresenterImpl$1 implements Callback<Void> {

    @Override
    public void failed(String msg) {
        if (callback != null) {
            callback.failed(msg);
        }
    }

    @Override
    public void success(Void data) {
        if (callback != null) {
            callback.success(null);
        }
    }

    public final ReportPresenterImpl presenter;
    public final Callback callback;

    public ReportPresenterImpl$1(ReportPresenterImpl presenter, Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
}
