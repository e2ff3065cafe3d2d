// Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api): the look of the
// authorization page, built with the setters the app calls. The page is never shown here, so the
// builder keeps only the custom views and privacy entries.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {

    private final List<View> customViews;
    private final List<PrivacyBean> privacyBeans;

    private JVerifyUIConfig(Builder builder) {
        customViews = new ArrayList<>(builder.customViews);
        privacyBeans = new ArrayList<>(builder.privacyBeans);
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public List<PrivacyBean> getPrivacyBeans() {
        return privacyBeans;
    }

    public static class Builder {

        private final List<View> customViews = new ArrayList<>();
        private final List<PrivacyBean> privacyBeans = new ArrayList<>();

        /**
         * In JVerification these setters style the authorization page; in this stub, from here
         * through enableHintToast, all but setPrivacyNameAndUrlBeanList ignore their arguments and
         * only return the builder.
         */
        public Builder setAuthBGImgPath(String value) {
            return this;
        }

        public Builder setStatusBarHidden(boolean value) {
            return this;
        }

        public Builder setNavHidden(boolean value) {
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            return this;
        }

        public Builder setNumberColor(int value) {
            return this;
        }

        public Builder setNumberSize(int value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setSloganTextColor(int value) {
            return this;
        }

        public Builder setSloganTextSize(int value) {
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            return this;
        }

        public Builder setLogBtnText(String value) {
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyText(String start, String end) {
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            privacyBeans.clear();
            privacyBeans.addAll(beans);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        /**
         * finishFlag and callback are ignored here, so tapping the view does nothing; in
         * JVerification the callback gets the click and finishFlag closes the page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
