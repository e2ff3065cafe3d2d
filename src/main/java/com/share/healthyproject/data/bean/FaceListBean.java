/*
 * Mutable holder for an archive id and three face image paths, faceImgPath plus left and right
 * variants, read and written only through plain getters and setters; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.share.healthyproject.data.bean;

import androidx.annotation.Keep;

@Keep
public class FaceListBean {

    private String archivesId;
    private String faceImgPath;
    private String faceLeftImgPath;
    private String faceRightImgPath;

    public String getArchivesId() {
        return archivesId;
    }

    public String getFaceImgPath() {
        return faceImgPath;
    }

    public String getFaceLeftImgPath() {
        return faceLeftImgPath;
    }

    public String getFaceRightImgPath() {
        return faceRightImgPath;
    }

    public void setArchivesId(String archivesId) {
        this.archivesId = archivesId;
    }

    public void setFaceImgPath(String faceImgPath) {
        this.faceImgPath = faceImgPath;
    }

    public void setFaceLeftImgPath(String faceLeftImgPath) {
        this.faceLeftImgPath = faceLeftImgPath;
    }

    public void setFaceRightImgPath(String faceRightImgPath) {
        this.faceRightImgPath = faceRightImgPath;
    }
}
