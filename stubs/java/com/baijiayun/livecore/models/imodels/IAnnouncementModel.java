// Stand-in for the BaiJiaYun live SDK's IAnnouncementModel (com.baijiayun.livecore.models.imodels).
package com.baijiayun.livecore.models.imodels;

public interface IAnnouncementModel {
    String getContent();
}
