/*
 * Pages through invitation lists for a token via InviteModel and hands each page to the caller's
 * callback. pageIndex counts pages that came back with data: the first-page call resets it and
 * asks for page 1, and each next-page call asks for pageIndex + 1. destroy releases the model,
 * after which every load fails at once with a fixed message.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.model.InviteModel;
import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

public class InvitePresenterImpl implements IInvitePresenter {
    private InviteModel inviteModel;
    private String token;
    private int pageIndex = 0;
    private int pageSize = 10;
    public InvitePresenterImpl(String token){
        this.token = token;
        this.inviteModel = new InviteModel();
    }

    @Override
    public void getFirstPageInvitationList(Callback<List<InvitationItem>> callback) {
        pageIndex = 0;
        loadInvitationList(1, callback);
    }

    @Override
    public void getNextPageInvitationList(Callback<List<InvitationItem>> callback) {
        loadInvitationList(pageIndex+1, callback);
    }

    @Override
    public void destroy() {
        if(inviteModel != null){
            inviteModel.release();
            inviteModel = null;
        }
    }

    private void loadInvitationList(int pageNum, final Callback<List<InvitationItem>> callback){
        if(inviteModel == null){
            callback.failed("数据加载失败");
            return;
        }

        inviteModel.getInviteList(token, pageNum, pageSize, new Callback<List<InvitationItem>>() {
            @Override
            public void failed(String errMsg) {
                if(callback != null){
                    callback.failed(errMsg);
                }
            }

            @Override
            public void success(List<InvitationItem> data) {
                if(data != null && !data.isEmpty()){
                    pageIndex++;
                }

                if(callback != null){
                    callback.success(data);
                }
            }
        });
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
