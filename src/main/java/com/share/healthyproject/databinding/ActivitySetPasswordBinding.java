package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.SetPasswordViewModel;
import com.share.healthyproject.widget.PasswordView;

/**
 * Abstract binding for activity_set_password; a concrete subclass must supply setViewModel.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    @e.f0_2
    public final AppCompatButton btnConfirm;

    @e.f0_2
    public final PasswordView passwordView;

    @e.f0_2
    public final AppCompatTextView tvHintOne;

    @e.f0_2
    public final AppCompatTextView tvHintTwo;

    /**
     * Null until assigned; getViewModel returns it as is.
     */
    @Bindable
    public SetPasswordViewModel viewModel;

    /**
     * fieldCount goes straight to the superclass; the four views are stored as given, with no null
     * checks.
     */
    public ActivitySetPasswordBinding(Object component, View view, int fieldCount,
            AppCompatButton btnConfirm, PasswordView passwordView, AppCompatTextView tvHintOne,
            AppCompatTextView tvHintTwo) {
        super(component, view, fieldCount);
        this.btnConfirm = btnConfirm;
        this.passwordView = passwordView;
        this.tvHintOne = tvHintOne;
        this.tvHintTwo = tvHintTwo;
    }

    @e.f0_2
    public static ActivitySetPasswordBinding inflate(@e.f0_2 LayoutInflater inflater) {
        // The non-deprecated overloads all pass DataBindingUtil.i() as the component to the
        // deprecated ones.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @e.f0_2
    public static ActivitySetPasswordBinding inflate(@e.f0_2 LayoutInflater inflater,
            @e.h0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @e.f0_2
    @Deprecated
    public static ActivitySetPasswordBinding inflate(@e.f0_2 LayoutInflater inflater,
            @e.h0_2 ViewGroup root, boolean attachToRoot, @e.h0_2 Object component) {
        return (ActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_set_password, root, attachToRoot, component);
    }

    @e.f0_2
    @Deprecated
    public static ActivitySetPasswordBinding inflate(@e.f0_2 LayoutInflater inflater,
            @e.h0_2 Object component) {
        // Inflates with no parent and never attaches.
        return (ActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_set_password, null, false, component);
    }

    public static ActivitySetPasswordBinding bind(@e.f0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetPasswordBinding bind(@e.f0_2 View view, @e.h0_2 Object component) {
        // The cast assumes the view was inflated from activity_set_password.
        return (ActivitySetPasswordBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_set_password);
    }

    @e.h0_2
    public SetPasswordViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@e.h0_2 SetPasswordViewModel viewModel);
}
