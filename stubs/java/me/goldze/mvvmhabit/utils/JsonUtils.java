// Stand-in for a JSON helper of the MVVMHabit fork (me.goldze.mvvmhabit, not served): an object as JSON text.
package me.goldze.mvvmhabit.utils;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
