// Stand-in for CustomActivityOnCrash's CaocConfig as bundled in MVVMHabit (me.goldze.mvvmhabit, not served):
// the crash-screen settings, built with a Builder and put in force with apply().
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

import java.io.Serializable;

public class CaocConfig implements Serializable {
    int backgroundMode;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    boolean trackActivities;
    int minTimeBetweenCrashesMs = 3000;
    Integer errorDrawable;
    Class<? extends Activity> errorActivityClass;
    Class<? extends Activity> restartActivityClass;

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public static class Builder {
        private CaocConfig config;

        /**
         * Starts from a fresh default configuration, whereas the library's create() copies the
         * configuration already in force, so options left unset there keep their earlier values.
         */
        public static Builder create() {
            Builder builder = new Builder();
            builder.config = new CaocConfig();
            return builder;
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder errorActivity(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** Puts this configuration in force: uncaught exceptions open the error activity. */
        public void apply() {
            // Also installs the crash handler on the first call, whereas the library's apply()
            // only stores the configuration.
            CustomActivityOnCrash.install(config);
        }
    }
}
