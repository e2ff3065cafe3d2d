// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): keeps the user's consent to data
// collection, which the (absent) push service would read.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
