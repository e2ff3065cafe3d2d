// Stand-in for the vendor live SDK's PopupItem (com.zalrerex.sdk.module): a popup put into the room.
package com.zalrerex.sdk.module;

public class PopupItem {

    public String uuid;
    public String img;
    public String img1;
    public String url;
    public int duration;
    public int saveButton;
    public String title;

    public PopupItem(String uuid, String img, String img1, String url, int duration, int saveButton, String title) {
        this.uuid = uuid;
        this.img = img;
        this.img1 = img1;
        this.url = url;
        this.duration = duration;
        this.saveButton = saveButton;
        this.title = title;
    }
}
