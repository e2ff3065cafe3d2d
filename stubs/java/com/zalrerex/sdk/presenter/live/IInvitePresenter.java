// Stand-in for the vendor live SDK's IInvitePresenter (com.zalrerex.sdk.presenter.live).
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

public interface IInvitePresenter extends IPresenter {
    void getFirstPageInvitationList(Callback<List<InvitationItem>> callback);

    void getNextPageInvitationList(Callback<List<InvitationItem>> callback);

    void setPageSize(int pageSize);
}
