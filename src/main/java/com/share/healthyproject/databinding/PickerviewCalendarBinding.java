/*
 * Wraps the pickerview_calendar layout with plain view binding: there are no layout variables,
 * only a root LinearLayoutCompat and twelve required children, namely six WheelView pickers for
 * date and time parts, two radio buttons in a radio group, a time-picker container and cancel and
 * confirm buttons. The constructor is private, so every instance goes through bind, which looks up
 * each child by id and fails on the first missing one; the inflate overloads inflate the layout
 * and then call bind. getRoot returns the root that bind received.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.contrarywind.view.WheelView;
import com.share.healthyproject.R;

public final class PickerviewCalendarBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which keeps its
   * LinearLayoutCompat type.
   */
  @androidx.annotation.NonNull
  private final LinearLayoutCompat rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView cancelButton;

  @androidx.annotation.NonNull
  public final AppCompatTextView confirmButton;

  @androidx.annotation.NonNull
  public final WheelView dayPicker;

  @androidx.annotation.NonNull
  public final WheelView hourPicker;

  @androidx.annotation.NonNull
  public final WheelView minutePicker;

  @androidx.annotation.NonNull
  public final WheelView monthPicker;

  @androidx.annotation.NonNull
  public final AppCompatRadioButton rbDate;

  @androidx.annotation.NonNull
  public final AppCompatRadioButton rbLunar;

  @androidx.annotation.NonNull
  public final RadioGroup rgCalendar;

  @androidx.annotation.NonNull
  public final WheelView secondPicker;

  @androidx.annotation.NonNull
  public final LinearLayout timepicker;

  @androidx.annotation.NonNull
  public final WheelView yearPicker;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private PickerviewCalendarBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView,
      @androidx.annotation.NonNull AppCompatTextView cancelButton, @androidx.annotation.NonNull AppCompatTextView confirmButton,
      @androidx.annotation.NonNull WheelView dayPicker, @androidx.annotation.NonNull WheelView hourPicker, @androidx.annotation.NonNull WheelView minutePicker,
      @androidx.annotation.NonNull WheelView monthPicker, @androidx.annotation.NonNull AppCompatRadioButton rbDate,
      @androidx.annotation.NonNull AppCompatRadioButton rbLunar, @androidx.annotation.NonNull RadioGroup rgCalendar,
      @androidx.annotation.NonNull WheelView secondPicker, @androidx.annotation.NonNull LinearLayout timepicker,
      @androidx.annotation.NonNull WheelView yearPicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.rbDate = rbDate;
    this.rbLunar = rbLunar;
    this.rgCalendar = rgCalendar;
    this.secondPicker = secondPicker;
    this.timepicker = timepicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PickerviewCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PickerviewCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the call returns the
    // layout's own root rather than the parent, and that root is what bind must receive; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.pickerview_calendar, parent, false);
    // Attaching happens here, after inflation, so the root is added to the parent as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PickerviewCalendarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block with id still holding that
    // view's id; only when all twelve are found does the return inside the block run. For example,
    // if cancel_button is found but confirm_button is not, id is left as R.id.confirm_button and
    // the code after the block reports it.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById returns null when no child has the id, and that null is what triggers
      // the break; a child of the wrong class would instead fail at the cast with
      // ClassCastException.
      AppCompatTextView cancelButton = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView dayPicker = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourPicker = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minutePicker = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthPicker = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.rb_date;
      AppCompatRadioButton rbDate = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rb_lunar;
      AppCompatRadioButton rbLunar = (AppCompatRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rbLunar == null) {
        break missingId;
      }

      id = R.id.rg_calendar;
      RadioGroup rgCalendar = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rgCalendar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondPicker = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearPicker = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new PickerviewCalendarBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, dayPicker, hourPicker, minutePicker, monthPicker, rbDate, rbLunar,
          rgCalendar, secondPicker, timepicker, yearPicker);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view; getResourceName throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
