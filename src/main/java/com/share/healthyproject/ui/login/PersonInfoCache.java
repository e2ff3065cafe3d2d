/*
 * Static accessors around the SPUtils entries that describe the signed-in user: the person object
 * under "PERSON_INFO", an archives record under "USER_ARCHIVES_INFO", the profile flag and the
 * auth token. The id and phone getters return "" instead of null when nothing is stored.
 * savePersonInfo replaces the person and copies its token to the key the loading flow checks.
 */
package com.share.healthyproject.ui.login;

import com.share.healthyproject.data.bean.HomeUserBeanItem;
import com.share.healthyproject.data.bean.PersonBean;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户信息缓存
 */
public class PersonInfoCache {


    /**
     * 清空个人信息
     */
    public static void clearPersonInfo() {
        SPUtils.getInstance().remove("PERSON_INFO");
    }

    public static String getUserArchivesId() {
        // The archives record wins when it is present. Otherwise the person's archives id is used,
        // and "" when neither is stored.
        HomeUserBeanItem archivesInfo = (HomeUserBeanItem) SPUtils.getInstance().getObject("USER_ARCHIVES_INFO");
        PersonBean bean = (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");

        if (archivesInfo == null) {
            return bean == null ? "" : bean.getUserArchivesId();
        }
        return archivesInfo.getUserArchivesId();
    }

    /**
     * 获取个人信息中的档案Id
     *
     * @return 档案Id
     */
    public static String getPersonArchivesId() {
        PersonBean bean = (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");
        return bean == null ? "" : bean.getUserArchivesId();
    }

    /**
     * 获取保存的用户信息
     *
     * @return 用户信息
     */
    public static PersonBean getPersonBean() {
        return (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");
    }

    /**
     * 手机号
     *
     * @return phone
     */
    public static String getPhone() {

        PersonBean personBean = (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");
        return personBean == null ? "" : personBean.getPhone();
    }

    public static String getPersonId() {
        PersonBean personBean = (PersonBean) SPUtils.getInstance().getObject("PERSON_INFO");
        return personBean == null ? "" : personBean.getId();
    }

    /**
     * 保存用户信息到缓存
     *
     * @param personBean 用户信息实体
     */
    public static void savePersonInfo(PersonBean personBean) {
        // A null person is ignored, so the previous person, flag and token stay as they were.
        if (personBean != null) {
            // 清除旧的个人信息
            clearPersonInfo();
            // 保存新的个人信息
            SPUtils.getInstance().putObject("PERSON_INFO", personBean);
            // 保存是否已完善资料（0 表示未完善）
            SPUtils.getInstance().put("HAS_USER_INFO", personBean.getHasUserInfo());
            // The token is copied to the key that LoadingViewModel reads before it decides between
            // login and autoLogin.
            SPUtils.getInstance().put("WESHAREAUTH_TOKEN", personBean.getAccessToken());
        }
    }
}
