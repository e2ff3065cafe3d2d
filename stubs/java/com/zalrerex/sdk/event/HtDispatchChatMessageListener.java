// Stand-in for the vendor live SDK's chat listener (com.zalrerex.sdk.event): a chat message of the room.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ChatEntity;

public interface HtDispatchChatMessageListener {
    void onChatMessage(ChatEntity chatEntity);
}
