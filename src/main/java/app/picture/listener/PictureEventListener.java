/*
 * Combines PictureListener and DataObserver with callbacks for image and video selection,
 * checking, size changes, preparation and progress, so one implementer receives every picture
 * event.
 */
package app.picture.listener;

import app.picture.model.ImageResult;
import app.picture.model.VideoResult;

public interface PictureEventListener extends PictureListener, DataObserver {
    /**
     * isSelected is an int here, unlike the boolean flags of the check callbacks.
     */
    void onImageSelected(ImageResult currentMedia, int maxSelectNumber, int isSelected);

    void onVideoPrepared(VideoResult mediaUri, boolean hasContent, float onVideoProgress, int width, int height, int duration);

    void onVideoChecked(VideoResult item, boolean isSelected);

    void onImageChecked(ImageResult item, boolean isSelected);

    void onImageSizeChanged(ImageResult item, int width, int height);

    void onVideoSizeChanged(VideoResult item, int width, int height);

    void onImageProgress(ImageResult path, boolean hasContent, float onImageProgress, int width, int height, int duration);

    void onVideoProgress(VideoResult item, int index, int duration);
}
