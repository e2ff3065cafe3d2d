/*
 * Gson-mapped message model that fills only four JSON keys: to, from, content and data. Every
 * other IMessageModel getter returns a fixed null, false or zero. The message type is derived from
 * data instead of being stored.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LPMessageRefrenceModel extends LPDataModel implements IMessageModel {

    @SerializedName("to")
    public String to;
    @SerializedName("from")
    public LPUserModel from;
    @SerializedName("content")
    public String content;
    @SerializedName("data")
    public LPMessageDataModel data;

    public LPMessageRefrenceModel() {
    }

    @Override
    public String getId() {
        // No id, time or timestamp is mapped, so each of these returns null.
        return null;
    }

    @Override
    public Date getTime() {
        return null;
    }

    @Override
    public Date getTimestamp() {
        return null;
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
        return to;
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
        return this.data;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        // Gives Reward only when data is present and its type is "reward-gift" or "reward-crash".
        // Any other type, or a null data, gives Text. For example, type "reward-gift" yields
        // Reward, while "text" yields Text.
        return null != data && ("reward-gift".equals(data.type) || "reward-crash".equals(data.type)) ? LPConstants.MessageType.Reward : LPConstants.MessageType.Text;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public LPMessageRefrenceModel getReference() {
        // Returns null, so a chain of references ends at this object.
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }
}
