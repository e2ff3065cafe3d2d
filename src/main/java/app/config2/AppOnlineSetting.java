/*
 * Caches a persisted on/off flag in memory after reading it from MMKV once; setAppOnline writes
 * storage first, then refreshes the cache.
 */
package app.config2;

import com.share.healthyproject.utils.MmkvManager;

public class AppOnlineSetting {
    private static Boolean cachedAppOnline;

    public static boolean isAppOnline() {
        if (cachedAppOnline == null) {
            synchronized (AppOnlineSetting.class) {
                if (cachedAppOnline == null) {
                    // Defaults to true when the key was never stored.
                    cachedAppOnline = MmkvManager.getMmkv().decodeBool("APP_ONLINE", true);
                }
            }
        }
        return cachedAppOnline;
    }

    public static void setAppOnline(boolean value) {
        MmkvManager.getMmkv().encode("APP_ONLINE", value);
        cachedAppOnline = value;
    }
}
