// Stand-in for the Aliyun player SDK's AliPlayer (com.aliyun.player): a player of VOD sources.
package com.aliyun.player;

import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {

    void setDataSource(VidAuth source);

    void setDataSource(com.aliyun.player.source.UrlSource source);
}
