/*
 * Shows one ItemShowViewModel row: the item's observable name is written to tvPartName, and the
 * row's LinearLayout runs the item's click command. Replacing the item sets 0x2, a set on the
 * watched name field sets 0x1, and invalidateAll resets the flags to 0x4. executeBindings swaps
 * the flags to zero under the lock. It then rewrites the text for any bit and re-binds the click
 * only when 0x2 or 0x4 is present. Local field 0 always watches the current item's name field,
 * because it is re-registered before each text update.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.show.ItemShowViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for R.layout.adapter_item_show: one body part of the acupoint result's list, showing its name and sending its
 * click command (variable 2). Dirty bits: 0x1 name changed, 0x2 item replaced, 0x4 full invalidate.
 */
public class AdapterItemShowBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvPartName;

    @Nullable
    private ItemShowViewModel mItem;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds tv_part_name and slot 0 holds the root, which is why mapBindings is given
        // 2.
        sViewsWithIds.put(R.id.tv_part_name, 1);
    }

    public AdapterItemShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdapterItemShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the name observable.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPartName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites, not ORs. 0x4 passes both the 0x7 and 0x6 masks, so a full
            // invalidate refreshes everything.
            mDirtyFlags = 0x4L;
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
        // Variable id 2 is the only one accepted; a non-ItemShowViewModel value there fails the
        // cast.
        if (2 == variableId) {
            setItem((ItemShowViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable ItemShowViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is item.nameObservable, registered in executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            // Reached only for local field 0 with fieldId 0, the id an ObservableField set
            // reports.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemShowViewModel item = mItem;
        ObservableField<String> nameObservable = null;
        String name = null;
        BindingCommand<Void> itemClickCommand = null;
        // A null item leaves both locals null, so the text is set to null and the click command is
        // cleared.
        if (item != null) {
            nameObservable = item.getNameObservable();
            itemClickCommand = item.getItemClickCommand();
        }
        // Example: setItem gives 0x2, and both 0x2 & 0x7 and 0x2 & 0x6 are nonzero, so text and
        // click are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null observable the old listener is removed; otherwise slot 0 now watches
            // this item's field.
            updateRegistration(0, nameObservable);
            if (nameObservable != null) {
                name = nameObservable.get();
            }
            TextViewBindingAdapter.setText(this.tvPartName, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, itemClickCommand, false);
        }
    }
}
