// Stand-in for the vendor live SDK's notice (com.zalrerex.sdk.module): the room's notice text.
package com.zalrerex.sdk.module;

public class NoticeEntity {

    private final String content;

    public NoticeEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
