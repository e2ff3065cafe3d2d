// Stand-in for the BaiJiaYun live SDK's IUserInModel (com.baijiayun.livecore.models.imodels): a user
// entered the room.
package com.baijiayun.livecore.models.imodels;

public interface IUserInModel {
    IUserModel getUser();
}
