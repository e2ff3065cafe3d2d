/*
 * Connects the phone login layout's views to the fields of LoginByPhoneBinding and tracks whether
 * a rebind is due. mapBindings fills an eleven-slot array: slot 0 is the root ConstraintLayout and
 * the static table places ten view ids in slots 1–10. The private constructor passes ten of those
 * slots to the parent in the parent's own argument order, then clears the root's tag and calls
 * invalidateAll. mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. The view model is stored but never pushed into views.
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

import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PhoneLoginViewModel;
import com.share.healthyproject.ui.roster.ObserverEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginByPhoneBindingImpl extends LoginByPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_switch_env, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.et_verify_code, 5);
        sViewsWithIds.put(R.id.tv_get_verify_code, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.img_wechat, 8);
        sViewsWithIds.put(R.id.cb_agree_privacy, 9);
        // Each slot index here must match the index the constructor reads, e.g.
        // tv_login_agree_privacy at 10 arrives as the third TextView argument.
        sViewsWithIds.put(R.id.tv_login_agree_privacy, 10);
    }

    public LoginByPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the checkbox from slot 9 comes
        // first, then the verify-code field (5) and the phone field (3). Next come the images from
        // 1, 4 and 8, then the text views from 6, 7, 10 and 2.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[9]
            , (ObserverEditText) bindings[5]
            , (ObserverEditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, kept here rather than passed to the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 2, so hasPendingBindings returns true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags and does nothing else, so calling it only ends the pending state.
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5 and returns false for any other id. A value for id 5 that is
        // not a PhoneLoginViewModel fails the cast.
        if (5 == variableId) {
            setViewModel((PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable PhoneLoginViewModel ViewModel) {
        // Stores the reference only; the flags and rebind state stay as they were.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
