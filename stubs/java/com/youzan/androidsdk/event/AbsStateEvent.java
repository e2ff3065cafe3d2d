// Stand-in for the Youzan shop SDK's AbsStateEvent (com.youzan.androidsdk.event): the shop page's
// state changed (YouzanBrowser reports it when a page has loaded).
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent implements Event {
    public abstract void call(Context context);
}
