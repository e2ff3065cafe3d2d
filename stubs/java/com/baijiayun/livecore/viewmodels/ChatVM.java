// Stand-in for the BaiJiaYun live SDK's ChatVM (com.baijiayun.livecore.viewmodels): the room chat.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.imodels.IMessageModel;

import io.reactivex.Observable;

public interface ChatVM {
    void sendMessage(String content);

    Observable<IMessageModel> getObservableOfReceiveMessage();
}
