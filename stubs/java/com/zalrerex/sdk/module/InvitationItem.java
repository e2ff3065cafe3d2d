// Stand-in for the vendor live SDK's InvitationItem (com.zalrerex.sdk.module): one invited user.
package com.zalrerex.sdk.module;

public class InvitationItem {
    public String nickname;
    public String avatar;
    public long time;
}
