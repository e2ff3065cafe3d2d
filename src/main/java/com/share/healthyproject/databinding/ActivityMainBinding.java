/*
 * Holds typed references to the views of the activity_main layout and to a bindable MainViewModel,
 * and offers static factories that create the binding or attach it to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_main, and every
 * bind overload ends in ViewDataBinding.bind with the same layout. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete class passes the
 * views in through the constructor and supplies setMainViewModel; this class only reads the stored
 * model back.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.main.MainViewModel;
import com.share.healthyproject.ui.school.view.CourseProgressBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout ctlContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CourseProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read by getMainViewModel. Nothing in this class assigns it, so its value depends on the
   * setMainViewModel implementation.
   */
  @Bindable
  public MainViewModel mMainViewModel;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout rootLayout,
      FrameLayout contentContainer, ImageView tabIcon,
      ImageView searchIcon, CourseProgressBar progressBar,
      SimpleDraweeView avatarImage, MagicIndicator magicIndicator,
      TextView titleText, TextView subtitleText) {
    // Views arrive by position, and two are renamed on the way in: rootLayout is stored as
    // ctlContainer and magicIndicator as tabIndicator. A caller must keep this argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlContainer = rootLayout;
    this.contentContainer = contentContainer;
    this.tabIcon = tabIcon;
    this.searchIcon = searchIcon;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.tabIndicator = magicIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast expects inflateInternal to return the binding for the layout whose id is passed
    // here.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToParent false.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component. The view is resolved against activity_main in the two-argument
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
