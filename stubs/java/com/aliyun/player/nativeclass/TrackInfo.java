// Stand-in for the Aliyun player SDK's TrackInfo (com.aliyun.player.nativeclass): one stream track.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    private final Type type;
    private final int index;
    private final String vodDefinition;

    public TrackInfo(Type type, int index, String vodDefinition) {
        this.type = type;
        this.index = index;
        this.vodDefinition = vodDefinition;
    }

    public Type getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
