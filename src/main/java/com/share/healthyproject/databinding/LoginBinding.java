/*
 * Connects the login screen's views to a LoginViewModel in both directions. The view model's phone
 * field fills the edit text, and typing in the edit text writes back to phone through an inverse
 * listener. The view model's commands are wired as click handlers on four views. Changes are
 * tracked as bits in mDirtyFlags, set by setViewModel, invalidateAll and the phone observable's
 * change callback. executeBindings reads and clears the bits under the instance lock and refreshes
 * only the parts whose bits are set.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.LoginViewModel;
import com.share.healthyproject.widget.PasswordView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LoginBinding extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 12 of the bindings array receive the views listed here. Slots 0 to 4 are
        // filled by mapBindings for the remaining bound views, and the array length 13 passed
        // below must cover index 12.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.btn_bind_wechat, 9);
        sViewsWithIds.put(R.id.btn_onekey_login, 10);
        sViewsWithIds.put(R.id.btn_phone_login, 11);
        sViewsWithIds.put(R.id.btn_get_verifyCode, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept in this class rather than the parent; it is the view bound two-way to viewModel.phone.
     */
    @NonNull
    private final AppCompatEditText codeEditText;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text changes: it reads the current text and stores it into
        // viewModel.phone, doing nothing if either the view model or phone is null. Setting phone
        // then reaches onFieldChange, which sets flag 0x1 so the next pass pushes the value back
        // into the edit text.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.mViewModel;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;

            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length, one past the highest slot index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is used for viewModel.phone in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (AppCompatButton) bindings[3]
            , (Button) bindings[12]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (PasswordView) bindings[8]
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Resets each bound view's tag to null after its reference is captured; setRootTag then
        // marks the root so the binding can be found from it.
        this.btnRegister.setTag(null);
        this.btnSwitch.setTag(null);
        this.tvAgreement.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeEditText = (AppCompatEditText) bindings[2];
        this.codeEditText.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first executeBindings, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        LoginViewModel viewModel = this.mViewModel;
        // viewModel.sendCodeCommand
        BindingCommand<Void> viewModelSendCodeCommand = null;
        // viewModel.closeCommand
        BindingCommand<Void> viewModelCloseCommand = null;
        // viewModel.toMainCommand
        BindingCommand<Void> viewModelToMainCommand = null;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;
        // viewModelPhone.get()
        String viewModelPhoneGet = null;

        // 0x7 means any of the three flags. Example: after the user types, only 0x1 is set. The
        // command block is skipped, phone is re-registered and read, and only the text is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            // Commands change only when the view model is replaced (0x2) or on a full refresh
            // (0x4).
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.toMainCommand
                viewModelToMainCommand = viewModel.toMainCommand;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
                // read viewModel.sendCodeCommand
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
            }

            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            // Registers phone in observable slot 0 so that its changes reach onFieldChange.
            // Passing null when there is no view model or no phone drops any earlier registration.
            updateRegistration(0, viewModelPhone);

            if (viewModelPhone != null) {
                // read viewModel.phone.get()
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        // With a null view model all four views get null commands bound.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(this.btnRegister, viewModelSendCodeCommand, false);
                ViewAdapter.onClickCommand(this.btnSwitch, viewModelCloseCommand, false);
                ViewAdapter.onClickCommand(this.tvAgreement, viewModelToMainCommand, false);
                ViewAdapter.onClickCommand(this.tvResend, viewModel != null ? viewModel.resendCodeCommand : null, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.codeEditText, viewModelPhoneGet);
        }
        // The text watcher is installed only on a full refresh (0x4), that is on the pass after
        // invalidateAll, not on every text update.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeEditTextandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing pending bits with the full-refresh bit, which
            // satisfies every branch test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered (viewModel.phone); other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // ObservableField.set reports a whole-object change with field id 0. Only that id marks
        // phone dirty, and returning true asks the runtime to rebind.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 5 is the same id that setViewModel reports through notifyPropertyChanged. Any other
            // id returns false, telling the caller this layout has no such variable.
            if (5 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model;
        // requestRebind schedules that pass rather than running it now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
