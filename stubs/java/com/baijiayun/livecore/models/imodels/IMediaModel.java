// Stand-in for the BaiJiaYun live SDK's IMediaModel (com.baijiayun.livecore.models.imodels): a user's
// published media.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IMediaModel {
    String getMediaId();

    IUserModel getUser();

    boolean isAudioOn();

    boolean isVideoOn();

    boolean isMixedStream();

    LPConstants.MediaSourceType getMediaSourceType();
}
