/*
 * Gives typed access to the views of the consult_list_pop layout, which has a ConstraintLayout
 * root and seventeen required child views. Both inflate overloads end in bind, and bind is also
 * the entry point for a view tree that is already inflated. bind resolves every child id in a
 * fixed order and builds the instance through the private constructor only once all of them are
 * found. Every field is final, so one binding stays tied to one view tree.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.R;

public final class ConsultListPopBinding implements ViewBinding {
    
    /**
     * Kept private and exposed only through getRoot; its type matches the cast that bind applies
     * to rootView.
     */
    @NonNull
    private final ConstraintLayout root;
    
    @NonNull
    public final ImageView imgClose;
    
    @NonNull
    public final ImageView imgConsulting;
    
    @NonNull
    public final LinearLayout llConsultContainer;
    
    @NonNull
    public final ShapeLinearLayout llShadow;
    
    @NonNull
    public final RelativeLayout loginUserContainer;
    
    @NonNull
    public final RelativeLayout rlApplyConsultContainer;
    
    @NonNull
    public final RecyclerView rvList;
    
    @NonNull
    public final SimpleDraweeView sdvAvatarBg;
    
    @NonNull
    public final ShapeTextView stvApplyConsult;
    
    /**
     * Declared as a plain View, so whatever view type carries top_view in the layout is accepted
     * without a cast.
     */
    @NonNull
    public final View topView;
    
    @NonNull
    public final TextView tvCancelAppoint;
    
    @NonNull
    public final TextView tvConsultNum;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final TextView tvNum;
    
    @NonNull
    public final TextView tvStartTime;
    
    @NonNull
    public final TextView tvStatus;
    
    @NonNull
    public final TextView tvTitle;
    
    private ConsultListPopBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgClose,
            @NonNull ImageView imgConsulting, @NonNull LinearLayout llConsultContainer,
            @NonNull ShapeLinearLayout llShadow, @NonNull RelativeLayout loginUserContainer,
            @NonNull RelativeLayout rlApplyConsultContainer, @NonNull RecyclerView rvList,
            @NonNull SimpleDraweeView sdvAvatarBg, @NonNull ShapeTextView stvApplyConsult,
            @NonNull View topView, @NonNull TextView tvCancelAppoint,
            @NonNull TextView tvConsultNum, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.root = root;
        this.imgClose = imgClose;
        this.imgConsulting = imgConsulting;
        this.llConsultContainer = llConsultContainer;
        this.llShadow = llShadow;
        this.loginUserContainer = loginUserContainer;
        this.rlApplyConsultContainer = rlApplyConsultContainer;
        this.rvList = rvList;
        this.sdvAvatarBg = sdvAvatarBg;
        this.stvApplyConsult = stvApplyConsult;
        this.topView = topView;
        this.tvCancelAppoint = tvCancelAppoint;
        this.tvConsultNum = tvConsultNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ConsultListPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ConsultListPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root rather than
        // the parent, which bind needs. The parent only supplies layout params, and attaching is
        // then done by hand, so passing attachToParent as true requires a non-null parent.
        View root = inflater.inflate(R.layout.consult_list_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ConsultListPopBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block that gives every missing view a single exit. Each break jumps past the
        // return to the throw, and `id` still holds the id of the lookup that failed.
        missingId: {
            id = R.id.img_close;
            // findChildViewById searches the children of rootView for this id; null means the tree
            // holds no view with it.
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
    
            id = R.id.img_consulting;
            ImageView imgConsulting = ViewBindings.findChildViewById(rootView, id);
            if (imgConsulting == null) {
                break missingId;
            }
    
            id = R.id.ll_consult_container;
            LinearLayout llConsultContainer = ViewBindings.findChildViewById(rootView, id);
            if (llConsultContainer == null) {
                break missingId;
            }
    
            id = R.id.ll_shadow;
            ShapeLinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
            if (llShadow == null) {
                break missingId;
            }
    
            id = R.id.login_user_container;
            RelativeLayout loginUserContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginUserContainer == null) {
                break missingId;
            }
    
            id = R.id.rl_apply_consult_container;
            RelativeLayout rlApplyConsultContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlApplyConsultContainer == null) {
                break missingId;
            }
    
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
    
            id = R.id.sdv_avatar_bg;
            SimpleDraweeView sdvAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (sdvAvatarBg == null) {
                break missingId;
            }
    
            id = R.id.stv_apply_consult;
            ShapeTextView stvApplyConsult = ViewBindings.findChildViewById(rootView, id);
            if (stvApplyConsult == null) {
                break missingId;
            }
    
            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
    
            id = R.id.tv_cancel_appoint;
            TextView tvCancelAppoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAppoint == null) {
                break missingId;
            }
    
            id = R.id.tv_consult_num;
            TextView tvConsultNum = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultNum == null) {
                break missingId;
            }
    
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
    
            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }
    
            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }
    
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
    
            // tv_title is resolved from the me.goldze.mvvmhabit library's R class, not the app's,
            // so the layout's title view must use that id.
            id = me.goldze.mvvmhabit.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
    
            // The argument order must match the private constructor exactly, because several
            // neighbouring parameters share a type (ImageView, RelativeLayout, TextView) and a
            // swap would still compile.
            return new ConsultListPopBinding((ConstraintLayout) rootView, imgClose, imgConsulting,
                    llConsultContainer, llShadow, loginUserContainer, rlApplyConsultContainer,
                    rvList, sdvAvatarBg, stvApplyConsult, topView, tvCancelAppoint, tvConsultNum,
                    tvName, tvNum, tvStartTime, tvStatus, tvTitle);
        }
        // Turns the numeric id of the first missing view into its resource name, in the form
        // package:id/entry such as …:id/rv_list, so the exception names the view that the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
