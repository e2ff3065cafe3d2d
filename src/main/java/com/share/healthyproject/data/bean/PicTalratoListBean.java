/*
 * Gson-mapped response model holding a notify code, a list of body part names, a picture URL and a
 * list of Talrato entries, each with ids, names, a description and a Position of string x/y
 * values. @SerializedName pins each JSON key so that renaming a field doesn't break parsing, and
 * @Keep keeps the classes from being stripped or renamed by shrinking. Fields are filled only by
 * deserialization or the setters, and any key absent from the JSON leaves its field null,
 * including the lists.
 */
package com.share.healthyproject.data.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PicTalratoListBean {

    @SerializedName("notifyCode")
    private String notifyCode;
    /**
     * This is a list of names. Talrato has its own single-string bodyPartName.
     */
    @SerializedName("bodyPartName")
    private List<String> bodyPartName;
    @SerializedName("picUrl")
    private String picUrl;
    /**
     * Null, not empty, when the response has no "talratoList" key, so iterate only after a null
     * check.
     */
    @SerializedName("talratoList")
    private List<Talrato> talratoList;

    public String getNotifyCode() {
        return notifyCode;
    }

    public void setNotifyCode(String notifyCode) {
        this.notifyCode = notifyCode;
    }

    public List<String> getBodyPartName() {
        return bodyPartName;
    }

    public void setBodyPartName(List<String> bodyPartName) {
        this.bodyPartName = bodyPartName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<Talrato> getTalratoList() {
        return talratoList;
    }

    public void setTalratoList(List<Talrato> talratoList) {
        this.talratoList = talratoList;
    }

    /**
     * Static nested class, so it can be created without an outer PicTalratoListBean.
     */
    public static class Talrato {

        /**
         * Boxed, so a missing id stays null; unboxing getTalratoId() into an int throws
         * NullPointerException in that case.
         */
        @SerializedName("talratoId")
        private Integer talratoId;
        @SerializedName("talratoName")
        private String talratoName;
        @SerializedName("talratoPinyin")
        private String talratoPinyin;
        /**
         * Refers to the top-level Position class below, not a class nested in Talrato; it is null
         * when the entry has no "position" object.
         */
        @SerializedName("position")
        private Position position;
        @SerializedName("bodyPartId")
        private Integer bodyPartId;
        @SerializedName("bodyPartName")
        private String bodyPartName;
        @SerializedName("description")
        private String description;
        /**
         * The nullable Integer rule for talratoId applies here and to bodyPartId as well.
         */
        @SerializedName("parentTalratoId")
        private Integer parentTalratoId;
        @SerializedName("parentTalratoName")
        private String parentTalratoName;

        public Integer getTalratoId() {
            return talratoId;
        }

        public void setTalratoId(Integer talratoId) {
            this.talratoId = talratoId;
        }

        public String getTalratoName() {
            return talratoName;
        }

        public void setTalratoName(String talratoName) {
            this.talratoName = talratoName;
        }

        public String getTalratoPinyin() {
            return talratoPinyin;
        }

        public void setTalratoPinyin(String talratoPinyin) {
            this.talratoPinyin = talratoPinyin;
        }

        public Position getPosition() {
            return position;
        }

        public void setPosition(Position position) {
            this.position = position;
        }

        public Integer getBodyPartId() {
            return bodyPartId;
        }

        public void setBodyPartId(Integer bodyPartId) {
            this.bodyPartId = bodyPartId;
        }

        public String getBodyPartName() {
            return bodyPartName;
        }

        public void setBodyPartName(String bodyPartName) {
            this.bodyPartName = bodyPartName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getParentTalratoId() {
            return parentTalratoId;
        }

        public void setParentTalratoId(Integer parentTalratoId) {
            this.parentTalratoId = parentTalratoId;
        }

        public String getParentTalratoName() {
            return parentTalratoName;
        }

        public void setParentTalratoName(String parentTalratoName) {
            this.parentTalratoName = parentTalratoName;
        }
    }

    /**
     * Coordinates arrive as strings, e.g. "120.5", so callers must parse them before doing
     * arithmetic; a missing or non-numeric value makes that parse fail.
     */
    public static class Position {

        /**
         * Gson reads and writes this field directly under the "yAxis" key; the getYAxis/setYAxis
         * accessors play no part in that mapping.
         */
        @SerializedName("yAxis")
        private String yAxis;
        @SerializedName("xAxis")
        private String xAxis;

        public String getXAxis() {
            return xAxis;
        }

        public void setXAxis(String xAxis) {
            this.xAxis = xAxis;
        }

        public String getYAxis() {
            return yAxis;
        }

        public void setYAxis(String yAxis) {
            this.yAxis = yAxis;
        }
    }
}
