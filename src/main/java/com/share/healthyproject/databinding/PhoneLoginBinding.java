/*
 * Binds the phone login layout: seven id-tagged views plus an included toolbar layout whose own
 * binding sits in slot 1. The login view model set through setLoginViewModel supplies its
 * toolbarViewModel to that child binding. The dirty bits are 0x1 for a toolbar change, 0x2 for a
 * new login view model and 0x4 for invalidate-all. Invalidation, pending checks and lifecycle
 * owners are passed on to the toolbar binding, and executeBindings always finishes by running the
 * toolbar's own bind pass.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PhoneLoginViewModel;
import com.share.healthyproject.ui.roster.ObserverEditText;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneLoginBinding extends LoginBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 is the included toolbar and 2 to 8 are the id-tagged views.
        // The include is declared on slot 0, meaning it sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_number, 2);
        sViewsWithIds.put(R.id.img_clear, 3);
        sViewsWithIds.put(R.id.et_verify_code, 4);
        sViewsWithIds.put(R.id.tv_get_verify_code, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.cb_agree_privacy, 7);
        sViewsWithIds.put(R.id.tv_login_agree_privacy, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[7]
            , (ObserverEditText) bindings[4]
            , (ObserverEditText) bindings[2]
            , (ImageView) bindings[3]
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Registers titleBar as a child so its changes reach onFieldChange and its binding follows
        // this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well so that both re-run on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same lifecycle owner, or its LiveData-backed bindings would not be
        // observed.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding registered through
                // setContainedBinding.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar bit 0x1. Other field ids leave the flags unchanged and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setLoginViewModel((PhoneLoginViewModel) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable PhoneLoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read toolbarViewModel from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneLoginViewModel loginViewModel = this.mLoginViewModel;
        ToolbarViewModel toolbarViewModel = null;
        // The mask 0x6 covers a new view model (0x2) and invalidate-all (0x4). After invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 4 pushes the toolbar model. After only a toolbar
        // change the flags are 0x1, and 0x1 & 0x6 = 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (loginViewModel != null) {
            // read loginViewModel.toolbarViewModel
                toolbarViewModel = loginViewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null login view model pushes null, clearing the toolbar's view model.
            titleBar.setViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending bindings in the same pass, whether or not its model was
        // reassigned.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
