// Stand-in for XUpdate's IUpdateHttpService (com.xuexiang.xupdate.proxy), which the tree imports
// from its own package `updatehttp`: the network side of an update check (ask the version
// endpoint, download the package).
package updatehttp;

import java.io.File;
import java.util.Map;

public interface UpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
