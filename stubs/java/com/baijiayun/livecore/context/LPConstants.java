// Stand-in for the BaiJiaYun live SDK's LPConstants (com.baijiayun.livecore.context): the constants
// the app and the SDK's model classes use.
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPDeployType { Product }

    public enum LPUserType { Student, Teacher, Assistant }

    public enum LPAspectRatio { Fit, Fill }

    public enum LPVideoViewType { SURFACE_VIEW, TEXTURE_VIEW }

    public enum LPPPTShowWay { SHOW_COVERED, SHOW_FULL_SCREEN }

    public enum MediaSourceType { MainCamera, MainScreenShare }

    public enum MessageType { Text, Image, Emoji, Reward }

    public enum LPPKStatus { Start, End }
}
