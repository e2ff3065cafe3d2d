// Stand-in for the BaiJiaYun live SDK's LPMessageModel (com.baijiayun.livecore.models): a chat
// message of the room.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.Date;
import java.util.UUID;

public class LPMessageModel extends LPDataModel implements IMessageModel {

    private final String id = UUID.randomUUID().toString();
    private final Date time = new Date();
    private final IUserModel from;
    private final String content;
    private final LPConstants.MessageType messageType;

    public LPMessageModel(IUserModel from, String content, LPConstants.MessageType messageType) {
        this.from = from;
        this.content = content;
        this.messageType = messageType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTime() {
        return time;
    }

    @Override
    public Date getTimestamp() {
        return time;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public String getTo() {
        return "-1";
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int getImageWidth() {
        return 0;
    }

    @Override
    public int getImageHeight() {
        return 0;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public LPMessageDataModel getData() {
        return null;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return messageType;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public IMessageModel getReference() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }
}
