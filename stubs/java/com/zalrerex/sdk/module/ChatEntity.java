// Stand-in for the vendor live SDK's ChatEntity (com.zalrerex.sdk.module): one chat message.
package com.zalrerex.sdk.module;

public class ChatEntity {

    private String role;
    private String msg;
    private String nickname;
    private String from;
    private String content;
    private String messageType;

    public ChatEntity(String role, String msg, String nickname, String from, String content, String messageType) {
        this.role = role;
        this.msg = msg;
        this.nickname = nickname;
        this.from = from;
        this.content = content;
        this.messageType = messageType;
    }

    public String getRole() {
        return role;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public String getMessageType() {
        return messageType;
    }

    @Override
    public String toString() {
        return "ChatEntity{role=" + role + ", nickname=" + nickname + ", msg=" + msg + "}";
    }
}
