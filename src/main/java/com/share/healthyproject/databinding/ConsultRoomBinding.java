/*
 * Fills the superclass's view fields for the consult room screen from a 43-slot array and drives
 * two included layouts. The constructor maps the view tree into slots: 0 for the root, 1 and 2 for
 * the included not-start and end layouts, and 3 to 42 for views with IDs. It then registers the
 * included bindings as children and marks everything dirty. mDirtyFlags is the shared state:
 * change callbacks set bits in it, hasPendingBindings reads it, and executeBindings clears it and
 * then runs the two child bindings, which is all the binding work this class does.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.widget.likeview.KsgLikeView;
import com.share.healthyproject.R;
import com.share.healthyproject.baijia.livemessage.ConsultLiveMessage;
import com.share.healthyproject.baijia.widget.BJYInputBarView;
import com.share.healthyproject.zalrerex.view.NewUserView;
import com.share.healthyproject.ui.consult.ConsultPhysicianModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConsultRoomBinding extends ConsultPlayerLiveRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout4;

  /**
   * Pending-change bits, guarded by synchronized(this): 0x1 marks a change in the not-start
   * layout, 0x2 in the end layout, and 0x8 an invalidateAll.
   */
  private long mDirtyFlags;

  static {
    ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(43);
    _includes.setIncludes(0, new String[] {"consult_room_not_start", "consult_room_end"}, new int[] {1, 2}, new int[] {R.layout.consult_room_not_start, R.layout.consult_room_end});
    sIncludes = _includes;
    SparseIntArray _viewsWithIds = new SparseIntArray();
    sViewsWithIds = _viewsWithIds;
    sViewsWithIds.put(R.id.fl_video_container, 3);
    sViewsWithIds.put(R.id.stl_consult_container, 4);
    sViewsWithIds.put(R.id.img_consult, 5);
    sViewsWithIds.put(R.id.stv_consult_status, 6);
    sViewsWithIds.put(R.id.sctl_doctor_container, 7);
    sViewsWithIds.put(R.id.sdv_doctor_bg, 8);
    sViewsWithIds.put(R.id.tv_doctor_name, 9);
    sViewsWithIds.put(R.id.tv_doctor_identify, 10);
    sViewsWithIds.put(R.id.img_close, 11);
    sViewsWithIds.put(R.id.ctl_connect_video_container, 12);
    sViewsWithIds.put(R.id.fl_recorder_local, 13);
    sViewsWithIds.put(R.id.img_change_camera, 14);
    sViewsWithIds.put(R.id.img_close_video, 15);
    sViewsWithIds.put(R.id.ctl_connect_audio_container, 16);
    sViewsWithIds.put(R.id.ll_consult_avatar_container, 17);
    sViewsWithIds.put(R.id.img_consult_avatar_bg, 18);
    sViewsWithIds.put(R.id.img_consulting, 19);
    sViewsWithIds.put(R.id.img_open_video, 20);
    sViewsWithIds.put(R.id.ctl_connect_audio_tip_container, 21);
    sViewsWithIds.put(R.id.ll_consult_tip_avatar_container, 22);
    sViewsWithIds.put(R.id.img_consult_avatar_tip_bg, 23);
    sViewsWithIds.put(R.id.img_consulting_tip, 24);
    sViewsWithIds.put(R.id.cl_voice_container, 25);
    sViewsWithIds.put(R.id.ll_voice_top, 26);
    sViewsWithIds.put(R.id.iv_head, 27);
    sViewsWithIds.put(R.id.tv_text, 28);
    sViewsWithIds.put(R.id.new_user, 29);
    sViewsWithIds.put(R.id.live_message, 30);
    sViewsWithIds.put(R.id.bottom_menu, 31);
    sViewsWithIds.put(R.id.tv_input, 32);
    sViewsWithIds.put(R.id.iv_like, 33);
    sViewsWithIds.put(R.id.input_bar, 34);
    sViewsWithIds.put(R.id.heart_layout, 35);
    sViewsWithIds.put(R.id.ctl_consult_connect_container, 36);
    sViewsWithIds.put(R.id.sdv_doctor_avatar, 37);
    sViewsWithIds.put(R.id.tv_doctor_name1, 38);
    sViewsWithIds.put(R.id.tv_doctor_identify1, 39);
    sViewsWithIds.put(R.id.img_consult_refuse, 40);
    sViewsWithIds.put(R.id.img_consult_audio, 41);
    sViewsWithIds.put(R.id.img_consult_video, 42);
  }

  public ConsultRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns 43 objects, one per slot, which the private
    // constructor casts into fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private ConsultRoomBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of local fields that onFieldChange handles (IDs 0 and 1). Each cast must
    // match the view type at that slot in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[31], (ShapeConstraintLayout) bindings[25], (ShapeConstraintLayout) bindings[16], (ShapeConstraintLayout) bindings[21], (ShapeConstraintLayout) bindings[12], (ConstraintLayout) bindings[36], (FrameLayout) bindings[13], (FrameLayout) bindings[3], (KsgLikeView) bindings[35], (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[5], (ImageView) bindings[41], (SimpleDraweeView) bindings[18], (SimpleDraweeView) bindings[23], (ImageView) bindings[40], (ImageView) bindings[42], (ImageView) bindings[19], (ImageView) bindings[24], (ImageView) bindings[20], (BJYInputBarView) bindings[34], (AppCompatImageView) bindings[27], (AppCompatTextView) bindings[33], (ConsultLiveMessage) bindings[30], (ShapeLinearLayout) bindings[17], (ShapeLinearLayout) bindings[22], (ShapeLinearLayout) bindings[26], (NewUserView) bindings[29], (ConsultRoomEndBinding) bindings[2], (ConsultRoomNotStartBinding) bindings[1], (ShapeConstraintLayout) bindings[7], (SimpleDraweeView) bindings[37], (SimpleDraweeView) bindings[8], (ConstraintLayout) bindings[4], (ShapeTextView) bindings[6], (TextView) bindings[10], (TextView) bindings[39], (TextView) bindings[9], (TextView) bindings[38], (AppCompatTextView) bindings[32], (ShapeTextView) bindings[28]);
    // All bits set first; invalidateAll below then replaces this with the single 0x8 bit.
    this.mDirtyFlags = -1L;
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read from the root layout.
    this.rootLayout4.setTag(null);
    // Links both included bindings to this one as children.
    setContainedBinding(this.consultInfo);
    setContainedBinding(this.consultBottom);
    setRootTag(root);
    // Marks this binding and both includes dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Plain assignment rather than OR, so any 0x1 or 0x2 bits already set are replaced by the
        // invalidate bit.
        mDirtyFlags = 0x8L;
    }
    consultBottom.invalidateAll();
    consultInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // A set bit here counts as pending even when the children have nothing to do; otherwise
        // the answer comes from the two included bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (consultBottom.hasPendingBindings()) {
        return true;
    }
    if (consultInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    consultBottom.setLifecycleOwner(lifecycleOwner);
    consultInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the not-start include and 1 is the end include; any other ID returns false,
    // so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeNotStartLayout((ConsultRoomNotStartBinding) object, fieldId);
      case 1 :
        return onChangeEndLayout((ConsultRoomEndBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotStartLayout(ConsultRoomNotStartBinding NotStartLayout, int fieldId) {
    // Only field ID 0, a change to the whole object, marks this include dirty; a change to a
    // single property returns false.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEndLayout(ConsultRoomEndBinding EndLayout, int fieldId) {
    // Same rule as the not-start include, but sets bit 0x2.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable ID 5 is accepted and routed to setPhysicianModel; any other ID returns false,
    // telling the caller the variable was not set.
    if (5 == variableId) {
      setPhysicianModel((ConsultPhysicianModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhysicianModel(@Nullable ConsultPhysicianModel physicianModel) {
    // Stores the model only: no dirty bit is set and no rebind is requested.
    this.physicianModel = physicianModel;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared under the lock before the children run, so a change that arrives during
      // the pass sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(consultBottom);
    ViewDataBinding.executeBindingsOn(consultInfo);
  }
}
