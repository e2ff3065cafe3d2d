// Stand-in for XUpdate (com.xuexiang.xupdate): the app-wide update settings (the HTTP service,
// GET or POST) and newBuild(), which asks the version endpoint, parses the answer and, when there
// is a new version, shows an update dialog that downloads and installs the package.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean isGet = true;
    /**
     * Stored but never read in this stub, so a check runs on any network; in XUpdate this setting
     * limits update checks to Wi-Fi.
     */
    boolean isWifiOnly;
    /**
     * Stored but never read here, so the package always goes to the system installer; in XUpdate
     * this setting turns on silent install.
     */
    boolean supportSilentInstall;
    IUpdateHttpService httpService;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    /**
     * The flag is only stored in this stub and prints nothing, while XUpdate writes debug logs
     * when it is on.
     */
    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        this.supportSilentInstall = supportSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    /** One update check. */
    public static final class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private final Map<String, Object> params = new HashMap<>();
        private AbstractUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(AbstractUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** Asks the endpoint; a new version opens the update dialog. */
        public void update() {
            XUpdate x = INSTANCE;
            if (x.httpService == null || updateUrl == null || parser == null) {
                return;
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        UpdateEntity entity = parser.parseJson(result);
                        if (entity != null && entity.isHasUpdate()) {
                            main.post(() -> showDialog(entity));
                        }
                    } catch (Exception ignored) {
                        // an answer that can't be read means no update is offered
                    }
                }

                @Override
                public void onError(Throwable error) {
                }
            };
            if (x.isGet) {
                x.httpService.asyncGet(updateUrl, params, callback);
            } else {
                x.httpService.asyncPost(updateUrl, params, callback);
            }
        }

        private void showDialog(UpdateEntity entity) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + (entity.getVersionName() == null ? "" : entity.getVersionName()))
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("立即更新", (d, w) -> download(entity));
            if (!entity.isForce()) {
                dialog.setNegativeButton("以后再说", null);
            }
            dialog.show();
        }

        private void download(UpdateEntity entity) {
            String url = entity.getDownLoadEntity() == null ? null : entity.getDownLoadEntity().getDownloadUrl();
            if (url == null || url.isEmpty()) {
                return;
            }
            ProgressDialog progress = new ProgressDialog(context);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setMax(100);
            progress.setCancelable(!entity.isForce());
            progress.setMessage("正在下载新版本");
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            INSTANCE.httpService.download(url, dir.getAbsolutePath(), "update.apk", new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() {
                    main.post(progress::show);
                }

                @Override
                public void onProgress(float fraction, long total) {
                    main.post(() -> progress.setProgress(Math.round(fraction * 100)));
                }

                @Override
                public void onSuccess(File file) {
                    main.post(() -> {
                        progress.dismiss();
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            context.startActivity(install);
                        } catch (Exception ignored) {
                            // no installer on this device
                        }
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                    main.post(progress::dismiss);
                }
            });
        }
    }
}
