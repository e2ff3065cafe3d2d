/*
 * Declares the typed binding for the young-mode layout: one button field and a bindable view model
 * reference. Subclasses must implement setViewModel; callers get instances through inflate and
 * bind.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.YoungViewModel;

/**
 * Data binding for R.layout.activity_young_mode. Abstract: a subclass implements setViewModel, and
 * instances come from the static inflate and bind methods.
 */
public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYoungMode;

  @Bindable
  public YoungViewModel mViewModel;

  /**
   * The subclass passes its observed local field count and the button it found in the view tree.
   */
  public ActivityYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYoungMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYoungMode = btnYoungMode;
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_young_mode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungModeBinding bind(@NonNull View view) {
    // The view must already come from this layout; the result is cast to this type.
    return (ActivityYoungModeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_young_mode);
  }

  @Nullable
  public YoungViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stores the model and schedules a rebind; a subclass supplies the body.
   */
  public abstract void setViewModel(@Nullable YoungViewModel viewModel);
}
