// Stand-in for the BaiJiaYun live SDK's LPDataModel (com.baijiayun.livecore.models): base of the
// SDK's data models.
package com.baijiayun.livecore.models;

import java.io.Serializable;

public class LPDataModel implements Serializable {
}
