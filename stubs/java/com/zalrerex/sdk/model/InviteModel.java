// Stand-in for the vendor live SDK's InviteModel (com.zalrerex.sdk.model): the invitation list of the
// vendor's service, which is not here; every page comes back empty.
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.InvitationItem;
import com.zalrerex.utils.HandlerUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteModel {

    private boolean released;

    public void getInviteList(String token, int pageNum, int pageSize, Callback<List<InvitationItem>> callback) {
        HandlerUtil.runOnUiThread(() -> {
            if (!released && callback != null) {
                callback.success(new ArrayList<>());
            }
        });
    }

    public void release() {
        released = true;
    }
}
