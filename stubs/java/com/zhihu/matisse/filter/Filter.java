// Stand-in for Matisse's Filter (com.zhihu.matisse.filter): decides whether a picked item may be
// kept.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    /** Returns why the item is refused, or null when it is accepted. */
    public abstract String filter(Context context, Uri uri);
}
