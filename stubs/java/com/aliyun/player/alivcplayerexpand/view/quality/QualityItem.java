// Stand-in for the Aliyun player demo's QualityItem (com.aliyun.player.alivcplayerexpand.view.quality):
// the label of a definition; here the definition code itself.
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;

public class QualityItem {

    private final String name;

    private QualityItem(String name) {
        this.name = name;
    }

    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        return new QualityItem(quality == null ? "" : quality);
    }

    public String getName() {
        return name;
    }
}
