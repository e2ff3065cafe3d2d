/*
 * Binds the course study record layout: a LinearLayout root with a title bar, a RecyclerView and a
 * SmartRefreshLayout whose refresh command comes from a SchoolModel. setSchoolModel stores the
 * model, sets dirty bit 1, notifies property 5 and requests a rebind. executeBindings then takes
 * the flags and clears them under the lock. If bit 1 or bit 2 is set, it reads the model's close
 * command and hands it to the mvvmhabit ViewAdapter as the refresh command, with no load-more
 * command.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.school.SchoolModel;
import com.share.healthyproject.widget.SimpleTitleBarView;

import me.goldze.mvvmhabit.binding.viewadapter.smartrefresh.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CourseStudyRecordBindingImpl extends CourseStudyRecordBinding {

    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets all bits, so the first executeBindings passes the mask-3 test even before
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;

        // Only slots 2 and 3 are listed here; slot 1, the refresh layout, is not in this map, and
        // the constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public CourseStudyRecordBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SchoolModel schoolModel = this.schoolModel;
        BindingCommand orderInfoCloseCommand = null;

        // Mask 3 covers bit 1 from setSchoolModel and bit 2 from invalidateAll; after
        // invalidateAll, 2 & 3 = 2, so the command is read. A null model leaves the command null.
        if ((dirtyFlags & 3L) != 0L && schoolModel != null) {
            orderInfoCloseCommand = schoolModel.getCloseCommand();
        }

        // Uses the same mask, so the adapter call runs even when the model is null, passing a null
        // command.
        if ((dirtyFlags & 3L) != 0L) ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, orderInfoCloseCommand, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is matched by the mask 3 in executeBindings, so a full rebind rewires the
            // refresh command.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) setSchoolModel((SchoolModel) variable);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public void setSchoolModel(@androidx.annotation.Nullable SchoolModel schoolModel) {
        this.schoolModel = schoolModel;
        synchronized (this) {
            // The dirty bit is set before notifying and requesting the rebind, so the scheduled
            // pass sees that the model changed.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private CourseStudyRecordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[3], (SimpleTitleBarView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The refresh layout is a bound view, so its tag is cleared just as the root's is.
        refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
