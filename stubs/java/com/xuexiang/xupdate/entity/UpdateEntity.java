// Stand-in for XUpdate's UpdateEntity (com.xuexiang.xupdate.entity): what an update check found.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private String versionName;
    private String updateContent;
    private DownloadEntity downLoadEntity = new DownloadEntity();

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public DownloadEntity getDownLoadEntity() {
        return downLoadEntity;
    }

    public void setDownLoadEntity(DownloadEntity downLoadEntity) {
        this.downLoadEntity = downLoadEntity;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        downLoadEntity.setDownloadUrl(downloadUrl);
        return this;
    }
}
