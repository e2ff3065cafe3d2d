/*
 * Connects the camera capture layout to a TalraToCameraViewModel. The constructor pulls the views
 * out of the inflated tree by slot, clears the root's tag and asks for a first full bind.
 * setViewModel and onFieldChange only set dirty bits and request a rebind. The framework later
 * runs executeBindings, which swaps the bits out under the lock, reads the list and commands from
 * the view model and reapplies only the parts those bits cover. The static inflate and bind
 * methods are how instances are made.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.camera.TalraToCameraViewModel;
import com.share.healthyproject.ui.camera.TalraToItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import top.defaults.camera.CameraView;

/**
 * Binding for R.layout.activity_camera_talrato: the camera preview, the capture button and the guide title, tip and outline,
 * and the body-part list and the back, flip and posture-guide views bound to the view model (variable 5). Dirty bits:
 * 0x1 item list changed, 0x2 viewModel replaced, 0x4 full invalidate.
 */
public class ActivityCameraTalratoBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the array that mapBindings returns. The constructor reads
     * each field from the index given here.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView captureButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ImageView outlineImage;

    @NonNull
    public final RecyclerView rvParts;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvFlip;

    @NonNull
    public final TextView tvPostureGuide;

    @Nullable
    private TalraToCameraViewModel mViewModel;

    /**
     * Read and written only inside synchronized (this), because change notifications and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the tagged root; the views found by id take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.capture_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tip_text, 4);
        sViewsWithIds.put(R.id.outline_image, 5);
        sViewsWithIds.put(R.id.rv_parts, 6);
        sViewsWithIds.put(R.id.tv_back, 7);
        sViewsWithIds.put(R.id.tv_flip, 8);
        sViewsWithIds.put(R.id.tv_posture_guide, 9);
    }

    public ActivityCameraTalratoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: index 0 for the root and 1 to 9 for the id-mapped views. The
        // size must stay above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityCameraTalratoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. Only field 0, the item list, is registered.
        super(bindingComponent, root, 1);
        this.cameraView = (CameraView) bindings[1];
        this.captureButton = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.tipText = (TextView) bindings[4];
        this.outlineImage = (ImageView) bindings[5];
        this.rvParts = (RecyclerView) bindings[6];
        this.tvBack = (TextView) bindings[7];
        this.tvFlip = (TextView) bindings[8];
        this.tvPostureGuide = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds everything, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x4 sits inside both masks in executeBindings, so it
            // alone forces every block to run.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setViewModel((TalraToCameraViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TalraToCameraViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 5 changed. requestRebind only schedules
        // executeBindings; it does not bind now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.items, registered in executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            // Only fieldId 0 marks the list dirty. Returning true makes the framework request a
            // rebind; false ignores the notice.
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
            // The bits are copied and zeroed in one locked step. A change that arrives while
            // binding sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TalraToCameraViewModel viewModel = mViewModel;
        ItemBinding<TalraToItemViewModel> itemBinding = null;
        ObservableList<TalraToItemViewModel> items = null;
        BindingCommand<Void> backCommand = null;
        BindingCommand<Void> flipCommand = null;
        BindingCommand<Void> postureGuideCommand = null;
        // With a null view model every local stays null. The adapter and all three click bindings
        // then receive null.
        if (viewModel != null) {
            itemBinding = viewModel.itemBinding;
            items = viewModel.items;
            backCommand = viewModel.backCommand;
            flipCommand = viewModel.flipCommand;
            postureGuideCommand = viewModel.postureGuideCommand;
        }
        // 0x7 is every bit. A list change alone (0x1) rebuilds only the adapter. A new view model
        // (0x2) runs both blocks.
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the change listener from the old list to the current one, or drops it when
            // items is null, so later list edits set 0x1.
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(this.rvParts, itemBinding, items, null, null, null, null);
        }
        // 0x6 leaves out the list bit, so editing the list never rebinds the click commands.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.tvBack, backCommand, false);
            ViewAdapter.onClickCommand(this.tvFlip, flipCommand, false);
            ViewAdapter.onClickCommand(this.tvPostureGuide, postureGuideCommand, false);
        }
    }

    @NonNull
    public static ActivityCameraTalratoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraTalratoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the generic result is typed by the call site.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_talrato, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCameraTalratoBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout; the result is cast to this class.
        return (ActivityCameraTalratoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_talrato);
    }
}
