// Stand-in for the Youzan shop SDK's GoodsShareModel (com.youzan.androidsdk.model.goods): the goods
// a shop page shares.
package com.youzan.androidsdk.model.goods;

public class GoodsShareModel {

    private String title;
    private String link;
    private String desc;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
