/*
 * Keeps a phone-rebinding screen's views in step with a BindingPhoneViewModel in both directions.
 * Four observable fields on the view model (newPhone, verifyCodeVisibility, oldPhone, verifyCode)
 * are registered as local fields 0 to 3. A change to one of them reaches onFieldChange, which sets
 * that field's bit in mDirtyFlags and returns true so a rebind is scheduled. executeBindings then
 * takes and clears the flags under the lock and writes only the views whose bits are set. Three
 * InverseBindingListeners copy user edits back into the matching fields, and the included toolbar
 * binding is invalidated, executed and given the lifecycle owner along with this binding.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.BindingPhoneViewModel;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class BindingPhoneBinding extends ActivityBindingPhoneBinding{
    /**
     * Describes the single included layout, layout_toolbar, which sits under the root (slot 0) and
     * whose binding is stored at bindings index 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that have no binding expression to slots 8 and 9, so that mapBindings
     * still finds them for the superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Copies tvText's current text into viewModel.oldPhone. It is attached to tvText in
     * executeBindings only when the 0x20 bit is set.
     */
    private InverseBindingListener textAttrChanged;

    /**
     * Same as textAttrChanged, but copies etPhone's text into viewModel.newPhone.
     */
    private InverseBindingListener phoneAttrChanged;

    /**
     * Same as textAttrChanged, but copies etCode's text into viewModel.verifyCode.
     */
    private InverseBindingListener codeAttrChanged;

    /**
     * Pending-work bits: 0x1 newPhone, 0x2 verifyCodeVisibility, 0x4 oldPhone, 0x8 verifyCode,
     * 0x10 view model replaced, 0x20 full invalidation. Every read and write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    @NonNull
    private final LinearLayoutCompat llPhoneLayout;

    @NonNull
    private final LinearLayoutCompat llCodeLayout;

    @NonNull
    private final AppCompatTextView tvText;

    @NonNull
    private final View divider;

    @NonNull
    private final AppCompatEditText etPhone;

    @NonNull
    private final AppCompatEditText etCode;

    @NonNull
    private final AppCompatButton btnGetVerifyCode;

    static {
        // Ten slots: root at 0, the bound views at 1 to 6, the toolbar include at 7, and the two
        // id-only views at 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sViewsWithIds = new SparseIntArray();
        sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 7 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds.put(R.id.tv_text, 8);
        sViewsWithIds.put(R.id.tv_get_verify_code, 9);
    }

    public BindingPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array with the views and the
        // include's binding, and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BindingPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0 to 3). Slots 9 and 8 go to the
        // superclass's id-only views.
        super(bindingComponent, root, 4, (TextView)bindings[9], (AppCompatTextView)bindings[8]);
        this.tvText = (AppCompatTextView)bindings[2];
        // Each inverse listener reads the edited view's text when it fires and stores it in the
        // view-model field. If the view model or the field is null, the edit is dropped without
        // error.
        this.textAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(BindingPhoneBinding.this.tvText);
                BindingPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> text = viewModel.oldPhone;
                    if (text != null) {
                        text.set(callbackArg_0);
                    }
                }
            }
        };
        this.phoneAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(BindingPhoneBinding.this.etPhone);
                BindingPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> phone = viewModel.newPhone;
                    if (phone != null) {
                        phone.set(callbackArg_0);
                    }
                }
            }
        };
        this.codeAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(BindingPhoneBinding.this.etCode);
                BindingPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> code = viewModel.verifyCode;
                    if (code != null) {
                        code.set(callbackArg_0);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this value, so only bit 0x20 stays
        // set.
        this.mDirtyFlags = -1L;
        this.toolbarBinding = (LayoutToolbarBinding)bindings[7];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.llPhoneLayout = (LinearLayoutCompat)bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.llPhoneLayout.setTag(null);
        this.llCodeLayout = (LinearLayoutCompat)bindings[1];
        this.llCodeLayout.setTag(null);
        this.tvText.setTag(null);
        this.divider = (View)bindings[3];
        this.divider.setTag(null);
        this.etPhone = (AppCompatEditText)bindings[4];
        this.etPhone.setTag(null);
        this.etCode = (AppCompatEditText)bindings[5];
        this.etCode.setTag(null);
        this.btnGetVerifyCode = (AppCompatButton)bindings[6];
        this.btnGetVerifyCode.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Handles fieldId 0, meaning the whole observable changed, by setting its dirty bit; any other
     * fieldId returns false and causes no rebind. For example, newPhone.set("x") sets 0x1. The
     * three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangePhone(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeVisibility(ObservableField<Integer> observable, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeText(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeCode(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or if the toolbar binding has pending work
        // of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return (this.toolbarBinding.hasPendingBindings());
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the update therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BindingPhoneViewModel viewModel = this.mViewModel;
        String phone1;
        ToolbarViewModel toolbarViewModel;
        BindingCommand<Void> verifyCodeClick;
        int codeVisibility; //0 visiable ,8 gone
        String text1;
        String code1;
        // 0x3F covers every bit. If none is set, all locals fall back to null or 0 and no view is
        // written below.
        if ((0x3FL & dirtyFlags) != 0L) {
            // 0x31 is newPhone, view model replaced, or full invalidation.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> phone;
                if (viewModel != null) {
                    phone = viewModel.newPhone;
                } else {
                    phone = null;
                }
                // Re-registers local field 0 on the current observable, so a replaced view model
                // stops notifying through its old field.
                updateRegistration(0, phone);
                if (phone != null) {
                    phone1 = phone.get();
                } else {
                    phone1 = null;
                }
            } else {
                phone1 = null;
            }
            // The toolbar view model and the button command are not observable. They are read only
            // when the view model was replaced or everything was invalidated.
            if (((dirtyFlags & 0x30L) != 0L) &&
                    (viewModel != null)) {
                toolbarViewModel = viewModel.toolbarViewModel;
                verifyCodeClick = viewModel.submitCommand;
            } else {
                toolbarViewModel = null;
                verifyCodeClick = null;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<Integer> status;
                if (viewModel != null) {
                    status = viewModel.verifyCodeVisibility;
                } else {
                    status = null;
                }
                updateRegistration(1, status);
                // safeUnbox turns a null Integer into 0, so a missing field leaves the code row at
                // visibility 0.
                codeVisibility = safeUnbox(status != null ? status.get() : null);
            } else {
                codeVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> text;
                if (viewModel != null) {
                    text = viewModel.oldPhone;
                } else {
                    text = null;
                }
                updateRegistration(2, text);
                if (text != null) {
                    text1 = text.get();
                } else {
                    text1 = null;
                }
            } else {
                text1 = null;
            }
            // Example: verifyCode.set("1234") leaves dirty = 0x8. Of the group masks, only 0x38
            // and 0x3F match, so only etCode is rewritten; etPhone, tvText and the visibility stay
            // untouched.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> code;
                if (viewModel != null) {
                    code = viewModel.verifyCode;
                } else {
                    code = null;
                }
                updateRegistration(3, code);
                if (code != null) {
                    code1 = code.get();
                } else {
                    code1 = null;
                }
            } else {
                code1 = null;
            }
        } else {
            code1 = null;
            phone1 = null;
            toolbarViewModel = null;
            codeVisibility = 0;
            text1 = null;
            verifyCodeClick = null;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.toolbarBinding.setViewModel(toolbarViewModel);
            // Binds the button's click to the view model's submitCommand through the mvvmhabit
            // ViewAdapter.
            ViewAdapter.onClickCommand(this.btnGetVerifyCode, verifyCodeClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The code row and its divider share one visibility value.
            this.llCodeLayout.setVisibility(codeVisibility);
            this.divider.setVisibility(codeVisibility);
        }
        if ((0x34L & dirtyFlags) != 0L)
            TextViewBindingAdapter.setText(this.tvText, text1);
        // Watchers are attached only on full invalidation (0x20), not when the view model is
        // swapped (0x10). The listeners read mViewModel when they fire, so they still reach the
        // new model.
        if ((0x20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.tvText, null, null, null, this.textAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, this.phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, this.codeAttrChanged);
        }
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, phone1);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.etCode, code1);
        }
        // Runs the toolbar binding's pending work after this binding's own work.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Bit 0x20 alone passes every mask
            // test in executeBindings, so all views are refreshed and the watchers are attached.
            this.mDirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 newPhone, 1 verifyCodeVisibility, 2
        // oldPhone, 3 verifyCode. Case 0 has no return, so it drops out of the switch to the
        // newPhone handler.
        switch (localFieldId) {
            default:
                return false;
            case 3:
                return onChangeCode((ObservableField)object, fieldId);
            case 2:
                return onChangeText((ObservableField)object, fieldId);
            case 1:
                return onChangeVisibility((ObservableField)object, fieldId);
            case 0:
        }
        return onChangePhone((ObservableField)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 5 is the variable id of the view model. Any other id is reported as not set and is
        // ignored.
        if (5 == variableId) {
            setViewModel((BindingPhoneViewModel)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindingPhoneViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes executeBindings re-read every field from the new model and move the
            // four registrations onto its observables.
            this.mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners for variable 5, then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding observes with the same owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
