// Stand-in for the BaiJiaYun live SDK's LPAnnouncementModel (com.baijiayun.livecore.models).
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IAnnouncementModel;

public class LPAnnouncementModel extends LPDataModel implements IAnnouncementModel {

    private final String content;

    public LPAnnouncementModel(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }
}
