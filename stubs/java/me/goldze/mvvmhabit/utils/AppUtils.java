// Stand-in for MVVMHabit's AppUtils (me.goldze.mvvmhabit, not served): the app's version as the package
// manager reports it, and comparing two versions.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether dotted version {@code latest} (e.g. 3.4.0) is higher than {@code current}. */
    public static boolean isNewVersion(String current, String latest) {
        String[] a = current == null ? new String[0] : current.split("\\.");
        String[] b = latest == null ? new String[0] : latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return y > x;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
