// Stand-in for the BaiJiaYun live SDK's IMessageModel (com.baijiayun.livecore.models.imodels): a chat
// message, with the members the SDK's message models implement.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPMessageDataModel;

import java.util.Date;

public interface IMessageModel {
    String getId();

    Date getTime();

    Date getTimestamp();

    IUserModel getFrom();

    IUserModel getToUser();

    String getTo();

    boolean isPrivateChat();

    String getContent();

    int getImageWidth();

    int getImageHeight();

    String getUrl();

    LPMessageDataModel getData();

    LPConstants.MessageType getMessageType();

    String getKey();

    IMessageModel getReference();

    String getChannel();
}
