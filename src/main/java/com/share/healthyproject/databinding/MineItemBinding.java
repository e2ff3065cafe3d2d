/*
 * Keeps a setting row in sync with a SettingItemViewModel: three observables feed two text views
 * and an image's visibility, and a click command is attached to the row root. State changes only
 * set bits in mDirtyFlags: setViewModel, invalidateAll and the three field-change handlers each
 * set one bit. executeBindings later snapshots and clears the mask, then re-reads and re-applies
 * only the values whose bits are set. Observable listeners are re-registered in executeBindings,
 * so a field-change callback arrives only for observables read during a previous binding pass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.share.healthyproject.ui.mine.SettingItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MineItemBinding extends SettingItemBinding {
    
    /**
     * Both lookup tables are null because the layout has no included layouts and no id-only views;
     * all four views are found by binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final AppCompatTextView textSecond;
    
    @NonNull
    private final AppCompatTextView textFirst;
    
    @NonNull
    private final AppCompatImageView imageView;
    
    /**
     * Bit 0x1 marks the slot 0 observable, 0x2 slot 1, 0x4 slot 2, 0x8 a new viewModel, and 0x10 a
     * full invalidate. The starting value of -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public MineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views: the row root at index 0, then the two text views
        // and the image at indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private MineItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration may use, namely slots 0,
        // 1 and 2.
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[0]);
        // The binding tags are cleared once the views have been captured, so they are not matched
        // again.
        this.rootLayout.setTag(null);
        this.textSecond = (AppCompatTextView) bindings[1];
        this.textSecond.setTag(null);
        this.textFirst = (AppCompatTextView) bindings[2];
        this.textFirst.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        // The first full binding is queued, so the views show viewModel data after the first pass.
        invalidateAll();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is visibilityObservable, 1 is
        // valueObservable and 2 is titleObservable. An unknown slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 1, which holds valueObservable, so bit 0x2 leads to a re-read that goes into
     * textFirst. Only fieldId 0, meaning the whole observable changed, marks the row dirty.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which holds titleObservable; bit 0x4 leads to a re-read that goes into
     * textSecond.
     */
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0, which holds visibilityObservable; bit 0x1 refreshes the image visibility.
     */
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive while binding runs
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItemViewModel viewModel = this.viewModel;
        int viewModelCountGet = 0;
        java.lang.String viewModelContentGet = null;
        BindingCommand<Void> viewModelItemClickCommand = null;
        java.lang.String viewModelTitleGet = null;

        // 0x1f is the union of all five bits. For example, a new viewModel (0x8) matches every
        // mask below, so everything is refreshed, while a change in slot 2 alone (0x4) matches
        // only 0x1c and updates just textSecond.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemClickCommand
                            viewModelItemClickCommand = viewModel.getItemClickCommand();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        // updateRegistration runs even when viewModel is null. Passing null drops
                        // the listener held in that slot, so a replaced model stops sending
                        // callbacks.
                        ObservableInt ViewModelCount = null;
                        if (viewModel != null) {
                            // read viewModel.visibilityObservable
                            ViewModelCount = viewModel.getVisibilityObservable();
                        }
                        updateRegistration(0, ViewModelCount);
                        if (ViewModelCount != null) {
                            // read viewModel.visibilityObservable.get()
                            viewModelCountGet = ViewModelCount.get();
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<java.lang.String> ViewModelContent = null;
                        if (viewModel != null) {
                            // read viewModel.valueObservable
                            ViewModelContent = viewModel.getValueObservable();
                        }
                        updateRegistration(1, ViewModelContent);
                        if (ViewModelContent != null) {
                            // read viewModel.valueObservable.get()
                            viewModelContentGet = ViewModelContent.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<java.lang.String> ViewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.titleObservable
                            ViewModelTitle = viewModel.getTitleObservable();
                        }
                        updateRegistration(2, ViewModelTitle);
                        if (ViewModelTitle != null) {
                            // read viewModel.titleObservable.get()
                            viewModelTitleGet = ViewModelTitle.get();
                        }
                }
        }
        // The click command is rebound only when the model itself changes or on a full invalidate,
        // because it is not observable.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, viewModelContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int is passed straight to setVisibility, so it must be one of the View
            // visibility constants. A null model or observable leaves it at 0, which is VISIBLE.
            this.imageView.setVisibility(viewModelCountGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of OR-ing into it, but 0x10 is part of
                // every mask checked in executeBindings, so the next pass refreshes everything
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false, leaving
        // it to the caller.
        if (2 == variableId) {
            setViewModel((SettingItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; the observables are re-read and re-registered in
            // executeBindings, not here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
