/*
 * Switches the app's locale by index or back to the system default, storing the choice in MMKV
 * under one key and updating the context's resources. applyLocaleIndex is the entry point; an
 * explicit locale is persisted as language and country and then applied only if it differs from
 * the current configuration.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import com.share.healthyproject.utils.MmkvManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class LocaleUtils {

    private static final String LOCALE_KEY = "KEY_LOCALE";
    /**
     * This value is stored in place of a language$country pair to mark the follow-system choice.
     */
    private static final String FOLLOW_SYSTEM_VALUE = "VALUE_FOLLOW_SYSTEM";

    private LocaleUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static void applyLocale(@NonNull Context context, @NonNull Locale locale) {
        persistAndApplyLocale(context, locale, false);
    }

    private static void persistAndApplyLocale(@NonNull Context context, @NonNull Locale locale, boolean followSystem) {
        if (followSystem) {
            MmkvManager.getMmkv().putString(LOCALE_KEY, FOLLOW_SYSTEM_VALUE);
        } else {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            // Language and country are joined by "$", so Locale("zh","CN") is stored as "zh$CN",
            // and a locale without a country gives "zh$".
            MmkvManager.getMmkv().putString(LOCALE_KEY, language + "$" + country);
        }
        // Storage is written even when the locale turns out unchanged and the update is skipped.
        updateContextLocale(context, locale);
    }

    // ——————————以下为工具方法——————————

    private static boolean sameText(CharSequence a, CharSequence b) {
        // Compares character by character, with a fast path for two Strings; two nulls count as
        // equal through the identity check.
        if (a == b) return true;
        if (a == null || b == null) return false;
        int length = a.length();
        if (length != b.length()) return false;
        if (a instanceof String && b instanceof String) {
            return a.equals(b);
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }


    // index 小于 0 时跟随系统语言
    public static void applyLocaleIndex(final Context context, int index) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        if (index >= 0) {
            applyLocale(contextWeakReference.get(), LocaleMapper.getLocale(index));
        } else {
            MmkvManager.getMmkv().putString(LOCALE_KEY, FOLLOW_SYSTEM_VALUE);
            applySystemLocale(contextWeakReference.get());
        }
    }
    
    @SuppressWarnings("deprecation")
    private static void applySystemLocale(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Locale.getDefault() supplies the process default locale rather than any stored value.
        config.setLocale(Locale.getDefault());
        context.createConfigurationContext(config);
        // updateConfiguration changes these Resources in place, and later lookups through them use
        // the new configuration.
        resources.updateConfiguration(config, dm);
    }
    
    @SuppressWarnings("deprecation")
    private static void updateContextLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale oldLocale = configuration.locale;
        // Returns early when both language and country match; en against en_US differs by country,
        // so that change is applied.
        if (sameText(oldLocale.getLanguage(), locale.getLanguage()) && sameText(oldLocale.getCountry(), locale.getCountry())) {
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        context.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, dm);
    }

}
