// Stand-in for the vendor live SDK's LifeConfig (com.zalrerex.sdk.config): the room's goods and
// popups as the room socket sends them.
package com.zalrerex.sdk.config;

import com.google.gson.Gson;

public class LifeConfig {

    public static class GoodsBean {
        public int id;
        public String name;
        public int putaway;
    }

    public static class PopUpBean {
        public String uuid;
        public int type;
        public int status;
        public String img;
        public String img1;
        public String url;
        public int duration;
        public int saveButton;
        public String title;

        public static PopUpBean objectFromData(String str) {
            return new Gson().fromJson(str, PopUpBean.class);
        }
    }
}
