/*
 * Declares the binding type for the disease fragment layout, holding its image, root layout,
 * MagicIndicator, placeholder view and ViewPager, plus a bindable DiseaseViewModel. The static
 * inflate and bind methods pass the fragment_disease layout and a binding component, by default
 * the one DataBindingUtil holds, to ViewDataBinding, which creates the concrete binding.
 * setViewModel is left abstract for that concrete binding.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.disease.DiseaseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DiseaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public static DiseaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil; this overload neither takes a
    // parent nor attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiseaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both overloads build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiseaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_disease and returns its binding typed to the caller's
    // expected type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disease, root, attachToRoot, bindingComponent);
  }

  public static DiseaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiseaseFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind binds an existing view against the fragment_disease layout; the result
    // is cast to this type.
    return (DiseaseFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_disease);
  }

  @NonNull
  @Deprecated
  public static DiseaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-less public inflate, but with an explicit component: no parent and no
    // attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_disease, null, false, bindingComponent);
  }

  @Nullable
  public DiseaseViewModel getViewModel() {
    // Returns the field as last stored; it stays null until setViewModel assigns it.
    return viewModel;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, as the disease activity
   * binding does for its own view model.
   */
  public abstract void setViewModel(@Nullable DiseaseViewModel viewModel);

  @Bindable
  public DiseaseViewModel viewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are passed in already resolved, and _localFieldCount sizes the number of observed fields
   * in the superclass.
   */
  public DiseaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout rootLayout, MagicIndicator magicIndicator,
      View placeholderView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.placeholderView = placeholderView;
    this.viewPager = viewPager;
  }
}
