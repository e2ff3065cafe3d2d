/*
 * Connects the modify-info screen's views to a ModifyInfoViewModel. setViewModel, or a change in
 * viewModel.userName, sets bits in mDirtyFlags and requests a rebind; executeBindings later
 * consumes those bits to push the name text, the six click commands and the toolbar view model
 * onto the views. The name field is two-way: a text watcher installed on full invalidation sends
 * edits back through addressInverseBindingListener into userName. The included toolbar binding
 * shares this binding's lifecycle owner, invalidation and pending state. Bit 0x1 means userName
 * changed, 0x2 means the view model was replaced, and 0x4 means full invalidation.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.ui.roster.ModifyInfoViewModel;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ModifyInfoBinding extends ActivityModifyInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final com.share.healthyproject.databinding.LayoutToolbarBinding includedToolbar;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat genderLayout;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat weightLayout;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat birthDateLayout;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat heightLayout;
    @androidx.annotation.NonNull
    private final LinearLayoutCompat cityLayout;
    @androidx.annotation.NonNull
    private final ShapeTextView tvSave;
    // Writes the edited text back into viewModel.userName
    private InverseBindingListener addressInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first, then written only when both the view model and its
            // userName field exist; if either is null, the edit is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            ModifyInfoViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.userName
                ObservableField<String> viewModelUserName = viewModel.userName;

                if (viewModelUserName != null) {
                    // When the value differs, setting it notifies the observer registered in
                    // executeBindings, which marks bit 0x1 and schedules a rebind that writes the
                    // text back to nameEdit.
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };

    static {
        // 22 is the number of slots mapBindings fills. The toolbar layout is included inside the
        // view at slot 1, and its binding is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.share.healthyproject.R.layout.layout_toolbar});
        // Views that have ids but no binding expressions are mapped to slots 10 to 21, which the
        // constructor passes to the parent class as its public view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.share.healthyproject.R.id.sdv_head, 10);
        sViewsWithIds.put(com.share.healthyproject.R.id.img_edit, 11);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_gender, 12);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_height, 13);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_weight, 14);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_birthday, 15);
        sViewsWithIds.put(com.share.healthyproject.R.id.address, 16);
        sViewsWithIds.put(com.share.healthyproject.R.id.ctl_address_container, 17);
        sViewsWithIds.put(com.share.healthyproject.R.id.stv_address_label, 18);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_address_name, 19);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_address_phone, 20);
        sViewsWithIds.put(com.share.healthyproject.R.id.tv_address, 21);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar is a separate binding, so it is given the same owner here;
        // otherwise its observed data would not be tied to this owner.
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the bound objects contain view data binding
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (5 == variableId) {
            setViewModel((ModifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ModifyInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read every command and the toolbar view
            // model, not just userName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    private boolean onChangeModelAddress(ObservableField<String> ModelAddress, int fieldId) {
        // Only fieldId 0, which stands for a change of the field's whole value, marks bit 0x1;
        // returning true tells the base class that this change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.weightCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelWeightCommand = null;
        // viewModel.birthDateCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelBirthDateCommand = null;
        // viewModel.userName
        ObservableField<String> viewModelUserName = null;
        // viewModel.heightCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelHeightCommand = null;
        // viewModel.cityCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelCityCommand = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.genderCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelGenderCommand = null;
        // viewModel.submitCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelSubmitCommand = null;
        // viewModel.userName.get()
        String viewModelUserNameGet = null;
        // viewModel
        ModifyInfoViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0x7L) != 0) {


                // Commands and the toolbar view model are re-read only when the view model was
                // replaced or everything was invalidated. After a userName-only change (flags 0x1)
                // they stay null here, and the block that applies them is skipped as well.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.genderCommand
                    viewModelGenderCommand = viewModel.genderCommand;
                    // read viewModel.weightCommand
                    viewModelWeightCommand = viewModel.weightCommand;
                    // read viewModel.heightCommand
                    viewModelHeightCommand = viewModel.heightCommand;
                    // read viewModel.cityCommand
                    viewModelCityCommand = viewModel.cityCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.birthDateCommand
                    viewModelBirthDateCommand = viewModel.birthDateCommand;
                }

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Registers slot 0 on the current userName field, so later set calls on it reach
                // onFieldChange; a null field leaves nothing observed.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves all of these arguments null, so the click commands and
                // the toolbar view model are set to null.
                this.includedToolbar.setViewModel(viewModelToolbarViewModel);
                ViewAdapter.onClickCommand(this.genderLayout, viewModelGenderCommand, false);
                ViewAdapter.onClickCommand(this.weightLayout, viewModelWeightCommand, false);
                ViewAdapter.onClickCommand(this.birthDateLayout, viewModelBirthDateCommand, false);
                ViewAdapter.onClickCommand(this.heightLayout, viewModelHeightCommand, false);
                ViewAdapter.onClickCommand(this.cityLayout, viewModelCityCommand, false);
                ViewAdapter.onClickCommand(this.tvSave, viewModelSubmitCommand, false);
        }
        // The text is written on every pass. With flags 0x1 alone, nameEdit gets the new userName
        // value; a null view model or a null field writes null.
        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.nameEdit, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is added only when bit 0x4 is set, which only invalidateAll does, so a
            // rebind for userName or for a new view model does not add it again.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, addressInverseBindingListener);
        }
        // Runs the toolbar's own pending bindings after its view model was set above, so it
        // reflects that value in this same pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ModifyInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 22 views, indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ModifyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single registration slot 0 that is used
        // for userName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.genderLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        // Each bound view's tag is cleared after mapping, which removes the marker mapBindings
        // used to locate it.
        this.genderLayout.setTag(null);
        this.weightLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.weightLayout.setTag(null);
        this.tvSave = (com.allen.library.shape.ShapeTextView) bindings[8];
        this.tvSave.setTag(null);
        this.cityLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.cityLayout.setTag(null);
        this.heightLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.heightLayout.setTag(null);
        this.birthDateLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.birthDateLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includedToolbar = (com.share.healthyproject.databinding.LayoutToolbarBinding) bindings[9];
        setContainedBinding(this.includedToolbar);
        this.nameEdit.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, replacing the all-ones initial value, so the first
        // executeBindings runs every block, including the text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x4 alone is enough, because every check
                // in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so this returns false only when both
        // bindings have nothing pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }

}
