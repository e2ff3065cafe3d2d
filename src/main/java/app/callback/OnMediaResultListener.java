/*
 * Receives a media pick result: request code, original flag, total duration, a path and the
 * LocalMedia list.
 */
package app.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnMediaResultListener {
     void onMediaResult(int requestCode, boolean isOriginal, long durationTotal, String path, List<LocalMedia> mediaList);
}
