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
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;

import top.defaults.camera.CameraView;

/**
 * Binding for R.layout.activity_four_diagnostic: the camera preview, the guide image, title and text, the add-image button and the next button.
 * The layout declares no variables, so setVariable accepts none.
 */
public class ActivityFourDiagnosticBinding extends ViewDataBinding {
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

    private long mDirtyFlags;

    static {
        // Slot 0 is the tagged root; the views found by id take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.iv_tab, 2);
        sViewsWithIds.put(R.id.tv_tab_title, 3);
        sViewsWithIds.put(R.id.tv_tab_desc, 4);
        sViewsWithIds.put(R.id.iv_add_image, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public ActivityFourDiagnosticBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFourDiagnosticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cameraView = (CameraView) bindings[1];
        this.ivTab = (ImageView) bindings[2];
        this.tvTabTitle = (TextView) bindings[3];
        this.tvTabDesc = (TextView) bindings[4];
        this.ivAddImage = (ImageView) bindings[5];
        this.tvNext = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFourDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFourDiagnosticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_four_diagnostic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFourDiagnosticBinding bind(@NonNull View view) {
        return (ActivityFourDiagnosticBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_four_diagnostic);
    }
}
