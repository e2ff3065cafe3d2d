/*
 * Binds a toolbar layout to a ToolbarViewModel by copying nine observable values (title text,
 * colours, icons, visibilities and right-side text) and three click commands onto the toolbar's
 * views. Setting the view model, or a change in any of the nine observables, ORs one bit into
 * mDirtyFlags and leads to a rebind. executeBindings then takes the flags under the lock and reads
 * and applies only the values whose bits are set. executeBindings registers each observable under
 * a local field id from 0 to 8, and onFieldChange uses the same id to pick the bit to set, so ids,
 * bits and masks must stay in step.
 */
package com.share.healthyproject.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The FrameLayout at binding slot 1 receives the view model's backClick command in
     * executeBindings.
     */
    @NonNull
    private final FrameLayout frameLayout;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array; the private constructor reads slots 0 to 5, with
        // slot 0 being the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, which matches the local field ids 0 to 8 used by
        // updateRegistration and onFieldChange. The casts hand slots 2, 4, 0, 5 and 3 to the base
        // constructor in its parameter order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // setTag(null) clears the tag on each mapped view once its reference is held; setRootTag
        // then tags the root so the binding can be retrieved from it.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbar.setTag(null);
        this.titleView.setTag(null);
        this.rightView.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which starts with every bit set, so the flags
        // end at 0x400, the invalidate-all bit, and the first executeBindings rereads everything.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, flag 10 in the mapping. It replaces the flags rather than ORing
                // into them, but every mask in executeBindings includes it, so every group runs.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id leaves the binding unchanged and returns false, which tells the
        // caller that this binding has no such variable.
        boolean variableSet;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ToolbarViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // 0x200 is the viewModel bit, and every read group's mask includes it, so all
                // values and commands are reread from the new model.
                mDirtyFlags |= 0x200L;
        }
        // 3 is the same property id that setVariable accepts for the viewModel variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // right icon resource, 2 navigation visibility, 3 title visibility, 4 title colour, 5
        // right icon visibility, 6 background, 7 navigation icon and 8 right text. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRightIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelBackgroundDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeModelLeftIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observable changed
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Any nonzero fieldId is ignored and returns false, leaving mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as onChangeModelTitle: each handler ORs in its own single bit, 0x2
     * through 0x100, which match flags 1 to 8 in the mapping.
     */
    private boolean onChangeModelRightIconRes(androidx.databinding.ObservableInt ModelRightIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftVisibility(androidx.databinding.ObservableInt ModelLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisibility(androidx.databinding.ObservableInt ModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleColor(androidx.databinding.ObservableInt ModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightVisibility(androidx.databinding.ObservableInt ModelRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackgroundDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightText(androidx.databinding.ObservableField<java.lang.String> ModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt modelRightIconRes = null;
        ObservableInt modelLeftVisibility = null;
        BindingCommand modelOnRightTextClickCommand = null;
        BindingCommand modelOnRightIconClickCommand = null;
        ObservableInt modelTitleVisibility = null;
        ObservableInt modelRightVisibility = null;
        ObservableField<Drawable> modelBackgroundDrawable = null;
        ObservableField<String> modelTitle = null;
        ObservableInt modelTitleColor = null;
        ObservableField<Drawable> modelLeftIcon = null;
        ObservableField<String> modelRightText = null;
        ToolbarViewModel model = mViewModel;
        String modelTitleGet = null;
        BindingCommand modelOnLeftIconClickCommand = null;
        int modelTitleColorGet = 0;
        Drawable modelLeftIconGet = null;
        Drawable modelBackgroundDrawableGet = null;
        String modelRightTextGet = null;
        int modelLeftVisibilityGet = 0;
        int modelRightIconResGet = 0;
        int modelRightVisibilityGet = 0;
        int modelTitleVisibilityGet = 0;

        // 0x7ff covers all eleven flags. When none is set, no value is read, and because every
        // view-update mask below lies inside 0x7ff, those updates are skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x600 is viewModel (0x200) plus invalidate all (0x400). The three commands have no
            // observable of their own, so only these two bits cause them to be reread.
            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null model every value keeps its default: null for commands, text and
                    // drawables, and 0 for ints. A visibility of 0 is View.VISIBLE, and a title
                    // colour of 0 is fully transparent.
                    if (model != null) {
                        // read the click commands
                        modelOnRightIconClickCommand = model.rightIconClick;
                        modelOnRightTextClickCommand = model.rightTextClick;
                        modelOnLeftIconClickCommand = model.backClick;
                    }
            }
            // Worked case: a title change makes onChangeModelTitle set 0x1, so dirtyFlags is 0x1.
            // 0x1 & 0x7ff is nonzero; 0x1 & 0x600 is zero, so the commands are skipped; 0x1 &
            // 0x601 is nonzero, so the title is reread. Every other group tests zero, which leaves
            // setText on titleView as the only view update.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read ModelTitle
                        modelTitle = model.titleText;
                    }
                    // Registration runs even when modelTitle is null, so slot 0 follows whatever
                    // observable the current model holds, and onFieldChange case 0 maps its
                    // changes back to flag 0x1.
                    updateRegistration(0, modelTitle);

                    if (modelTitle != null) {
                        // read ModelTitle.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read ModelRightIconRes
                        modelRightIconRes = model.rightIconRes;
                    }
                    // Slot 1 here must match case 1 in onFieldChange. Each group below pairs its
                    // slot n, from 2 to 8, with bit 1 << n in the same way.
                    updateRegistration(1, modelRightIconRes);

                    if (modelRightIconRes != null) {
                        // read ModelRightIconRes.get()
                        modelRightIconResGet = modelRightIconRes.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read ModelLeftVisibility
                        modelLeftVisibility = model.navigationVisibility;
                    }
                    updateRegistration(2, modelLeftVisibility);

                    if (modelLeftVisibility != null) {
                        // read ModelLeftVisibility.get()
                        modelLeftVisibilityGet = modelLeftVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read ModelTitleVisibility
                        modelTitleVisibility = model.titleVisibility;
                    }
                    updateRegistration(3, modelTitleVisibility);

                    if (modelTitleVisibility != null) {
                        // read ModelTitleVisibility.get()
                        modelTitleVisibilityGet = modelTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read ModelTitleColor
                        modelTitleColor = model.titleColor;
                    }
                    updateRegistration(4, modelTitleColor);

                    if (modelTitleColor != null) {
                        // read ModelTitleColor.get()
                        modelTitleColorGet = modelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read ModelRightVisibility
                        modelRightVisibility = model.rightIconVisibility;
                    }
                    updateRegistration(5, modelRightVisibility);

                    if (modelRightVisibility != null) {
                        // read ModelRightVisibility.get()
                        modelRightVisibilityGet = modelRightVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read ModelBackgroundDrawable
                        modelBackgroundDrawable = model.backgroundDrawable;
                    }
                    updateRegistration(6, modelBackgroundDrawable);

                    if (modelBackgroundDrawable != null) {
                        // read ModelBackgroundDrawable.get()
                        modelBackgroundDrawableGet = modelBackgroundDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read ModelLeftIcon
                        modelLeftIcon = model.navigationIcon;
                    }
                    updateRegistration(7, modelLeftIcon);

                    if (modelLeftIcon != null) {
                        // read ModelLeftIcon.get()
                        modelLeftIconGet = modelLeftIcon.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read ModelRightText
                        modelRightText = model.rightText;
                    }
                    updateRegistration(8, modelRightText);

                    if (modelRightText != null) {
                        // read ModelRightText.get()
                        modelRightTextGet = modelRightText.get();
                    }
            }
        }
        // Views are written only for the groups whose bits were set, using the values read above;
        // a skipped group leaves the view in its previous state.
        if ((dirtyFlags & 0x604L) != 0) {
            // The int from the observable goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.imageLeft.setVisibility(modelLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ImageViewAdapter.setImageDrawable(this.imageLeft, modelLeftIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.imageRight.setVisibility(modelRightVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ImageViewAdapter.setImageResource(this.imageRight, modelRightIconResGet);
        }
        // Commands are rebound only on a new view model or a full invalidate. The left-side
        // command goes to frameLayout, not to imageLeft.
        if ((dirtyFlags & 0x600L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageRight, modelOnRightIconClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameLayout, modelOnLeftIconClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightView, modelOnRightTextClickCommand, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The background drawable goes to the Toolbar view at slot 0, not to the FrameLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, modelBackgroundDrawableGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightView, modelRightTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.titleView.setVisibility(modelTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // setTextColor takes an ARGB int, so the observable must hold a resolved colour value,
            // not a colour resource id.
            this.titleView.setTextColor(modelTitleColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.rightIconRes
        flag 2 (0x4L): model.leftVisibility
        flag 3 (0x8L): model.titleVisibility
        flag 4 (0x10L): model.titleColor
        flag 5 (0x20L): model.rightVisibility
        flag 6 (0x40L): model.backgroundDrawable
        flag 7 (0x80L): model.leftIcon
        flag 8 (0x100L): model.rightText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
