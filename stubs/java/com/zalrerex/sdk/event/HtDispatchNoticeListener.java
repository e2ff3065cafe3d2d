// Stand-in for the vendor live SDK's notice listener (com.zalrerex.sdk.event): the room's notice.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NoticeEntity;

public interface HtDispatchNoticeListener {
    void onNotice(NoticeEntity notice);
}
