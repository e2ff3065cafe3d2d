package app.session;

import com.share.healthyproject.data.bean.PersonBean;
import com.share.healthyproject.data.bean.SysBean;

/**
 * The local half of AppRepository: the signed-in person, the system info, the password and youth mode.
 */
public interface UserStore {

    void savePerson(PersonBean personBean);

    void saveSysInfo(SysBean data);

    void savePassword(String password);

    PersonBean getPerson();

    String getPassword();

    boolean isYoungMode();

    void saveYoungMode(Boolean youngMode);

    void clearPerson();

    void clearSysInfo();

    void clearArchives();

    SysBean getSysInfo();
}
