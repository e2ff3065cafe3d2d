/*
 * Puts the person through PersonInfoCache and everything else straight into SPUtils, so each
 * getter reads what its save wrote under the same key. One instance is shared, made on first use.
 */
package app.session;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.SysBean;
import com.share.healthyproject.ui.login.PersonInfoCache;

import app.constants2.IntentKeys;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Keeps the local user data in the app's shared preferences: the person under "PERSON_INFO" (through
 * PersonInfoCache, which the rest of the app reads), the system info as JSON, the password and the youth mode flag.
 */
public class UserStoreImpl implements UserStore {
    private static final String KEY_SYS_INFO = "SYS_INFO";
    private static final String KEY_PASSWORD = "PASSWORD";

    private static volatile UserStoreImpl instance;

    private UserStoreImpl() {
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock keep
     * two threads from each creating an instance.
     */
    public static UserStoreImpl getInstance() {
        if (instance == null) {
            synchronized (UserStoreImpl.class) {
                if (instance == null) {
                    instance = new UserStoreImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void savePerson(PersonBean personBean) {
        PersonInfoCache.savePersonInfo(personBean);
    }

    @Override
    public void saveSysInfo(SysBean data) {
        // A null argument is ignored, so the earlier system info stays stored.
        if (data != null) {
            SPUtils.getInstance().put(KEY_SYS_INFO, GsonUtils.toJson(data));
        }
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put(KEY_PASSWORD, password);
    }

    @Override
    public PersonBean getPerson() {
        return PersonInfoCache.getPersonBean();
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString(KEY_PASSWORD);
    }

    @Override
    public boolean isYoungMode() {
        return SPUtils.getInstance().getBoolean(IntentKeys.YOUNG_MODE);
    }

    @Override
    public void saveYoungMode(Boolean youngMode) {
        // A null argument is stored as false, as is anything other than TRUE.
        SPUtils.getInstance().put(IntentKeys.YOUNG_MODE, Boolean.TRUE.equals(youngMode));
    }

    @Override
    public void clearPerson() {
        PersonInfoCache.clearPersonInfo();
    }

    @Override
    public void clearSysInfo() {
        SPUtils.getInstance().remove(KEY_SYS_INFO);
    }

    @Override
    public void clearArchives() {
        // Only the archives key is removed; the person and system info stay.
        SPUtils.getInstance().remove(IntentKeys.USER_ARCHIVES_INFO);
    }

    @Override
    public SysBean getSysInfo() {
        String json = SPUtils.getInstance().getString(KEY_SYS_INFO);
        // With nothing stored yet it returns null instead of parsing an empty text.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, SysBean.class);
    }
}
