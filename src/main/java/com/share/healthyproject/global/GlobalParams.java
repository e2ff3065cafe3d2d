/*
 * Holds process-wide static values for the signed-in user: the live-room id, archive id, archive
 * name, head-image URL, token and an info flag. The id and name setters fall back to the
 * PersonBean stored under "PERSON_INFO" through SPUtils when they are given an empty value, so
 * calling setUserArchives with empty arguments reloads both values from storage. The values live
 * only in these static fields, and nothing here writes them back to storage.
 */
package com.share.healthyproject.global;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.share.healthyproject.data.bean.PersonBean;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * @Description: 实用参数
 */
@Keep
public class GlobalParams {
    /**
     * Public, so callers can write it directly as well as through setLiveRoomId.
     */
    public static String mLiveRoomId = "";//直播间ID
    private static String userArchivesId = "";
    private static String userArchivesName = "";

    public static String getUserArchivesHeadUrl() {
        return userArchivesHeadUrl;
    }

    private static String userArchivesHeadUrl = "";

    public static String getUserArchivesId() {
        return userArchivesId;
    }

    public static String getUserArchivesName(){
        return userArchivesName ;
    }

    public static void setLiveRoomId(String mLiveRoomId) {
        GlobalParams.mLiveRoomId = mLiveRoomId;
    }

    public static void setUserArchives(String userId,String userName) {
        GlobalParams.setUserArchivesId(userId);
        GlobalParams.setUserArchivesName(userName);
    }

    public static void setUserArchivesHeadUrl(String userArchivesHeadUrl) {
        GlobalParams.userArchivesHeadUrl = userArchivesHeadUrl;
    }
    public static void setUserArchivesId(String userArchivesId) {
        // Null or empty input reloads the id from the stored PersonBean. If no bean is stored, the
        // previous value is kept rather than cleared.
        if (TextUtils.isEmpty(userArchivesId)) {
            PersonBean mPersonBean = (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");
            if (mPersonBean != null) {
                GlobalParams.userArchivesId = mPersonBean.getUserArchivesId();
            }
        } else {
            GlobalParams.userArchivesId = userArchivesId;
        }
    }

    public static void setUserArchivesName(String userArchivesName) {
        // Same fallback as the id setter, but it takes the bean's user name.
        if(TextUtils.isEmpty(userArchivesName)){
            PersonBean mPersonBean = (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");
            if (mPersonBean != null) {
                GlobalParams.userArchivesName = mPersonBean.getUserName();
            }
        }else {
            GlobalParams.userArchivesName = userArchivesName ;
        }
    }


    /**
     * The signed-in user's token and whether the user has filled in the personal info (0 = not yet), restored
     * from the stored copies when the app comes back to the foreground.
     */
    private static String token = "";
    private static int hasUserInfo;

    public static String getToken() {
        return token;
    }

    /**
     * Stores the value as given, with no empty-value fallback, unlike the id and name setters.
     */
    public static void setToken(String token) {
        GlobalParams.token = token;
    }

    public static void setHasUserInfo(int hasUserInfo) {
        GlobalParams.hasUserInfo = hasUserInfo;
    }
}
