/*
 * Connects the acupoint display layout to a ShowViewModel. Of its five views, only the picture and
 * the body-part list receive bound values; the tag view, name and description are just exposed.
 * Two observables are watched: the item list and the picture URL. Each has its own dirty bit, so a
 * change to one rebinds only its own view. executeBindings runs after setViewModel or a field
 * change has requested a rebind.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.show.ItemShowViewModel;
import com.share.healthyproject.ui.show.ShowViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ImageViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for R.layout.activity_show: the picture, the tag view drawn over it and the name and description of the selected acupoint,
 * with the photo (picUrl) and the body-part list (items) bound to the view model (variable 5). Dirty bits: 0x1 item list changed,
 * 0x2 picUrl changed, 0x4 viewModel replaced, 0x8 full invalidate.
 */
public class ActivityShowBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the mapBindings array; the constructor reads fields by
     * these indexes.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final com.share.healthyproject.view.tagview.TagImageView tagView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final RecyclerView rvParts;

    @Nullable
    private ShowViewModel mViewModel;

    /**
     * Guarded by synchronized (this) in every read and write.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the tagged root; the views found by id take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tag_view, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.rv_parts, 5);
    }

    public ActivityShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0 and five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the item list and 1 for picUrl.
        super(bindingComponent, root, 2);
        this.ivPic = (ImageView) bindings[1];
        this.tagView = (com.share.healthyproject.view.tagview.TagImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvDesc = (TextView) bindings[4];
        this.rvParts = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits in both masks below, so this one bit rebinds the list and the picture.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, meaning this layout has no such variable.
        if (5 == variableId) {
            setViewModel((ShowViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model rebinds the list and the picture.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.items and 1 is viewModel.picUrl, registered in executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Only fieldId 0 counts for either field; true makes the framework schedule a rebind.
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock: bits set during binding stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowViewModel viewModel = mViewModel;
        ItemBinding<ItemShowViewModel> itemBinding = null;
        ObservableList<ItemShowViewModel> items = null;
        ObservableField<String> picUrl = null;
        String picUrlValue = null;
        if (viewModel != null) {
            itemBinding = viewModel.itemBinding;
            items = viewModel.items;
            picUrl = viewModel.picUrl;
        }
        // 0xD is the list, view-model and full bits. A picUrl change alone (0x2) skips this block,
        // so the adapter is not reset.
        if ((dirtyFlags & 0xDL) != 0) {
            // Moves the list listener to the current items, or drops it if null, so later edits
            // set 0x1.
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(this.rvParts, itemBinding, items, null, null, null, null);
        }
        // 0xE is the picUrl, view-model and full bits. A list change alone (0x1) leaves the image
        // untouched.
        if ((dirtyFlags & 0xEL) != 0) {
            updateRegistration(1, picUrl);
            // The value is read after registering the field; with a null field or view model the
            // image gets a null URL.
            if (picUrl != null) {
                picUrlValue = picUrl.get();
            }
            ImageViewAdapter.setImageUri(this.ivPic, picUrlValue, 0);
        }
    }

    @NonNull
    public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this layout with the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShowBinding bind(@NonNull View view) {
        // The view must come from this layout; the result is cast to this class.
        return (ActivityShowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show);
    }
}
