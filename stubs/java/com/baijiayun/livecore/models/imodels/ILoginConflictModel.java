// Stand-in for the BaiJiaYun live SDK's ILoginConflictModel (com.baijiayun.livecore.models.imodels):
// the account signed in elsewhere.
package com.baijiayun.livecore.models.imodels;

public interface ILoginConflictModel {
}
