/*
 * Masks a text for display by keeping its first character and, for texts longer than two
 * characters, its last, with asterisks in between.
 */
package com.share.healthyproject.baijia.livemessage;

import android.text.TextUtils;

public class TextMasker {

    /**
     * 处理文本显示
     */
    public static String maskText(String message) {
        if (TextUtils.isEmpty(message)) {
            return "**";
        }

        // Examples: "ab" gives "a*", "abc" gives "a*c" and "abcdef" gives "a**f"; null or empty
        // input gives "**".
        if (message.length() < 3) {
            return message.substring(0, 1) + "*";
        } else if (message.length() == 3) {
            return message.substring(0, 1) + "*" + message.substring(2, 3);
        } else if (message.length() > 3) {
            return message.substring(0, 1) + "**" + message.substring(message.length() - 1);
        }
        return  "***";
    }
}
