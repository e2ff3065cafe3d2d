/*
 * Abstract data-binding holder for the set-password screen. It exposes the confirm button, the
 * PasswordView and two hint text views as final fields, plus a bindable SetPasswordViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_set_password, so the data binding library picks and
 * builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Storing the view model and scheduling the rebind that
 * follows is left to the subclass through the abstract setViewModel.
 */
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

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatButton btnConfirm;

    @androidx.annotation.NonNull
    public final PasswordView passwordView;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvHintOne;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvHintTwo;

    @Bindable
    public SetPasswordViewModel viewModel;

    /**
     * fieldCount tells ViewDataBinding how many observable fields the subclass tracks; the view
     * arguments must already be the children found in the inflated layout.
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

    @androidx.annotation.NonNull
    public static ActivitySetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the component overload below with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivitySetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivitySetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because the library maps activity_set_password to a subclass of this
        // type; with a null root, attachToRoot has no parent to attach to.
        return (ActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_set_password, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivitySetPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivitySetPasswordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_set_password, null, false, component);
    }

    /**
     * The view must have been inflated from activity_set_password, because the lookup is keyed by
     * that layout id.
     */
    public static ActivitySetPasswordBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetPasswordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivitySetPasswordBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_set_password);
    }

    @androidx.annotation.Nullable
    public SetPasswordViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each subclass decides how storing the model marks bindings dirty and requests a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SetPasswordViewModel viewModel);
}
