// Stand-in for Matisse's size filter (com.zhihu.matisse.filter), which the tree imports from its own
// package `picker`: refuses images smaller than the minimum width/height or larger than the
// maximum byte size.
package picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zhihu.matisse.filter.Filter;

import java.io.InputStream;

/**
 * Checks byte size, then dimensions decoded from bounds alone; the size message rounds maxSize
 * down to whole megabytes, and any read failure returns null, letting the image pass.
 */
public class ImageSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Uri uri) {
        try {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (fd != null && fd.getStatSize() > maxSize) {
                    return "图片大小不能超过" + (maxSize / 1024 / 1024) + "M";
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth > 0 && (options.outWidth < minWidth || options.outHeight < minHeight)) {
                return "图片尺寸不能小于" + minWidth + "x" + minHeight;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
