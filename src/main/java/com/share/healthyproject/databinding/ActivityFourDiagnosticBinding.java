/*
 * Connects the four-diagnostic camera layout to a FourDiagnosticViewModel. The constructor pulls
 * ten views out of the inflated tree by slot. Of these, only tvTakePhoto, tvFlip, tvRecords and
 * tvPostureGuide receive bound values; the others are just exposed as fields. setViewModel and
 * onFieldChange set dirty bits and request a rebind. The framework later runs executeBindings,
 * which reads the observable text and the commands from the view model and reapplies only the
 * parts those bits cover.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.camera.FourDiagnosticViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import top.defaults.camera.CameraView;

/**
 * Binding for R.layout.activity_four_diagnostic: the camera preview, the guide image, title and text, the add-image button and the next button,
 * and the shutter, flip, records and posture-guide views bound to the view model (variable 5). Dirty bits: 0x1 observableText changed,
 * 0x2 viewModel replaced, 0x4 full invalidate.
 */
public class ActivityFourDiagnosticBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the array from mapBindings; the constructor casts each
     * index to its field type.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView ivTab;

    @NonNull
    public final TextView tvTabTitle;

    @NonNull
    public final TextView tvTabDesc;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTakePhoto;

    @NonNull
    public final TextView tvFlip;

    @NonNull
    public final TextView tvRecords;

    @NonNull
    public final TextView tvPostureGuide;

    @Nullable
    private FourDiagnosticViewModel mViewModel;

    /**
     * Guarded by synchronized (this); field-change callbacks and executeBindings both touch it.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the tagged root; the views found by id take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.iv_tab, 2);
        sViewsWithIds.put(R.id.tv_tab_title, 3);
        sViewsWithIds.put(R.id.tv_tab_desc, 4);
        sViewsWithIds.put(R.id.iv_add_image, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
        sViewsWithIds.put(R.id.tv_take_photo, 7);
        sViewsWithIds.put(R.id.tv_flip, 8);
        sViewsWithIds.put(R.id.tv_records, 9);
        sViewsWithIds.put(R.id.tv_posture_guide, 10);
    }

    public ActivityFourDiagnosticBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 is the root and 1 to 10 the id-mapped views. The size must exceed the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityFourDiagnosticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which holds viewModel.observableText.
        super(bindingComponent, root, 1);
        this.cameraView = (CameraView) bindings[1];
        this.ivTab = (ImageView) bindings[2];
        this.tvTabTitle = (TextView) bindings[3];
        this.tvTabDesc = (TextView) bindings[4];
        this.ivAddImage = (ImageView) bindings[5];
        this.tvNext = (TextView) bindings[6];
        this.tvTakePhoto = (TextView) bindings[7];
        this.tvFlip = (TextView) bindings[8];
        this.tvRecords = (TextView) bindings[9];
        this.tvPostureGuide = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the first pass sets the text and every click
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: 0x4 lies inside both masks below, so every block runs.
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
        // Other ids return false, so the caller learns this layout has no such variable.
        if (5 == variableId) {
            setViewModel((FourDiagnosticViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FourDiagnosticViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 5; the rebind itself is only scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.observableText, registered in executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            // Only fieldId 0 marks the text dirty. The true result makes the framework schedule
            // executeBindings.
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
            // Copying and zeroing under the lock means a change during binding is kept as a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FourDiagnosticViewModel viewModel = mViewModel;
        BindingCommand<Void> retakeCommand = null;
        BindingCommand<Void> flipCommand = null;
        BindingCommand<Void> recordsCommand = null;
        BindingCommand<Void> postureGuideCommand = null;
        ObservableField<String> observableText = null;
        String observableTextGet = null;
        // With a null view model, tvRecords gets null text and every click binding gets a null
        // command.
        if (viewModel != null) {
            retakeCommand = viewModel.retakeCommand;
            flipCommand = viewModel.flipCommand;
            recordsCommand = viewModel.recordsCommand;
            postureGuideCommand = viewModel.postureGuideCommand;
            observableText = viewModel.observableText;
        }
        // 0x7 is any bit. For example, a text change alone (0x1) resets only tvRecords' text and
        // leaves the click commands alone.
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-points the listener at the current ObservableField so its later set calls raise
            // field 0.
            updateRegistration(0, observableText);
            // The value is read only after registering, so a change made between the two still
            // sets 0x1 and causes another pass.
            if (observableText != null) {
                observableTextGet = observableText.get();
            }
            TextViewBindingAdapter.setText(this.tvRecords, observableTextGet);
        }
        // Only a new view model or a full invalidate rebinds the commands. tvRecords gets both its
        // text above and a click command here.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.tvTakePhoto, retakeCommand, false);
            ViewAdapter.onClickCommand(this.tvFlip, flipCommand, false);
            ViewAdapter.onClickCommand(this.tvRecords, recordsCommand, false);
            ViewAdapter.onClickCommand(this.tvPostureGuide, postureGuideCommand, false);
        }
    }

    @NonNull
    public static ActivityFourDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFourDiagnosticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent to inflate this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_four_diagnostic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFourDiagnosticBinding bind(@NonNull View view) {
        // The view must already come from this layout; the result is cast to this class.
        return (ActivityFourDiagnosticBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_four_diagnostic);
    }
}
