/*
 * Reports whether the running device's Build.DEVICE code is on a fixed list of seven names,
 * compared ignoring case. Two of the names also require a matching Build.MANUFACTURER.
 */
package com.aliyun.player.aliyunplayerbase.util;

import android.os.Build;

/**
 * <P>说明：手机相关工具类 </P>
 */

public class PhoneUtils {
    /**
     * 判断当前设备是否是非正常设备.
     * @return true, 此设备属于不正常设备
     */
    public static boolean isStrangePhone() {
        String strangePhoneLists[] = {"mx5","Redmi Note2","Z00A_1","hwH60-L02","hermes","V4","m1metal"};
        String currentDevice = Build.DEVICE;

        // The first five names match on the device code alone.
        if (strangePhoneLists[0].equalsIgnoreCase(currentDevice)){
            return true;
        }else if(strangePhoneLists[1].equalsIgnoreCase(currentDevice)){
            return true;
        }else if(strangePhoneLists[2].equalsIgnoreCase(currentDevice)){
            return true;

        }else if(strangePhoneLists[3].equalsIgnoreCase(currentDevice)){
            return true;

        }else if(strangePhoneLists[4].equalsIgnoreCase(currentDevice)){
            return true;

        }else if(strangePhoneLists[5].equalsIgnoreCase(currentDevice)
                &&"Meitu".equalsIgnoreCase(Build.MANUFACTURER)){
            return true;

        }else if(strangePhoneLists[6].equalsIgnoreCase(currentDevice)
                &&"Meizu".equalsIgnoreCase(Build.MANUFACTURER)){
            return true;
        }
        // Any device not matched above, including one with a null code, falls through to false.
        return false;
    }
}
