// Stand-in for Matisse's SelectionSpec (com.zhihu.matisse.internal.entity): the settings of the
// running selection, shared with the picker activity.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public boolean countable;
    public int maxSelectable = 1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public List<Filter> filters = new ArrayList<>();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Starts a new selection with default settings. */
    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypeSet = null;
        INSTANCE.mediaTypeExclusive = true;
        INSTANCE.showSingleMediaType = false;
        // Zero here means no theme is set; Matisse's reset sets its own theme.
        INSTANCE.themeId = 0;
        INSTANCE.countable = false;
        INSTANCE.maxSelectable = 1;
        INSTANCE.thumbnailScale = 0.5f;
        // Null here; Matisse's reset sets a Glide engine.
        INSTANCE.imageEngine = null;
        INSTANCE.filters = new ArrayList<>();
        return INSTANCE;
    }
}
