/*
 * Holds typed references to the views of the consult_player_live_room layout, including two nested
 * bindings, and exposes a bindable ConsultPhysicianModel. A concrete subclass passes every view
 * through the long constructor and implements setPhysicianModel. The constructor stores each
 * argument under its own field and then stores several of them again under a second field, so both
 * names point to the same object. The static inflate and bind methods create or look up an
 * instance for this layout resource. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.share.healthyproject.widget.likeview.KsgLikeView;
import com.share.healthyproject.baijia.livemessage.ConsultLiveMessage;
import com.share.healthyproject.baijia.widget.BJYInputBarView;
import com.share.healthyproject.zalrerex.view.NewUserView;
import com.share.healthyproject.ui.consult.ConsultPhysicianModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConsultPlayerLiveRoomBinding extends ViewDataBinding {

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final ImageView imageEight;

    public final ImageView imageFive;

    public final ImageView imageFour;

    public final ImageView imageNine;

    public final ImageView imageOne;

    public final ImageView imageSeven;

    public final ImageView imageSix;

    public final ImageView imageTen;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final AppCompatImageView ivBack;

    public final KsgLikeView likeView;

    public final ConstraintLayout rootLayout;

    public final BJYInputBarView inputBarView;

    /**
     * consultInfo and consultBottom are nested bindings for included sections rather than plain
     * views. They are assigned again below as roomEnd and roomNotStart.
     */
    public final ConsultRoomEndBinding consultInfo;

    public final TextView tvNameOne;

    public final AppCompatTextView tvTitle;

    public final NewUserView userView;

    public final ShapeConstraintLayout shapeTop;

    public final TextView tvNameTwo;

    public final ShapeConstraintLayout shapeMiddle;

    public final ConsultRoomNotStartBinding consultBottom;

    public final ShapeConstraintLayout shapeBottom;

    public final ShapeLinearLayout layoutOne;

    public final ConstraintLayout layoutBottomRight;

    public final TextView tvNameThree;

    public final TextView tvNameFour;

    public final ConstraintLayout overlayLayout;

    public final ShapeLinearLayout layoutTwo;

    public final ShapeConstraintLayout shapeBottomBar;

    public final ShapeLinearLayout layoutThree;

    public final ShapeConstraintLayout shapeCorner;

    public final SimpleDraweeView avatarOne;

    public final SimpleDraweeView avatarTwo;

    public final SimpleDraweeView avatarThree;

    public final SimpleDraweeView avatarFour;

    public final AppCompatTextView tvCount;

    public final ShapeTextView tvFollow;

    public final ShapeTextView tvAction;

    /**
     * Public and mutable. getPhysicianModel returns whatever was last stored here, and updates are
     * meant to go through the subclass's setPhysicianModel.
     */
    @Bindable
    public ConsultPhysicianModel physicianModel;

    public final ConsultLiveMessage liveMessageView;

    /**
     * Every field from here to roomNotStart is a second name for a view already held above, e.g.
     * bottomMenu is the same object as rootLayout. Assigning a new view would therefore require
     * changing both names together.
     */
    @NonNull
    public final ConstraintLayout bottomMenu;

    @NonNull
    public final ShapeConstraintLayout clVoiceContainer;

    @NonNull
    public final ShapeConstraintLayout ctlConnectAudioContainer;

    @NonNull
    public final ShapeConstraintLayout ctlConnectAudioTipContainer;

    @NonNull
    public final ShapeConstraintLayout ctlConnectVideoContainer;

    @NonNull
    public final ConstraintLayout ctlConsultConnectContainer;

    @NonNull
    public final FrameLayout flVideoContainer;

    @NonNull
    public final ImageView imgChangeCamera;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgCloseVideo;

    @NonNull
    public final ImageView imgConsultAudio;

    @NonNull
    public final ImageView imgConsultRefuse;

    @NonNull
    public final ImageView imgConsultVideo;

    @NonNull
    public final ImageView imgOpenVideo;

    @NonNull
    public final BJYInputBarView inputBar;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final ConstraintLayout stlConsultContainer;

    @NonNull
    public final AppCompatTextView tvInput;

    @NonNull
    public final ConsultRoomEndBinding roomEnd;

    @NonNull
    public final ConsultRoomNotStartBinding roomNotStart;

    /**
     * The caller must supply views in exactly this parameter order. Many neighbours share a type,
     * such as the ten ImageViews, so a swap still compiles but binds the wrong view.
     */
    public ConsultPlayerLiveRoomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, ShapeConstraintLayout shapeTop,
        ShapeConstraintLayout shapeMiddle, ShapeConstraintLayout shapeBottom,
        ShapeConstraintLayout shapeCorner, ConstraintLayout overlayLayout, FrameLayout frameOne,
        FrameLayout frameTwo, KsgLikeView likeView, ImageView imageOne, ImageView imageTwo,
        ImageView imageThree, ImageView imageFour, ImageView imageFive, SimpleDraweeView avatarOne,
        SimpleDraweeView avatarTwo, ImageView imageSix, ImageView imageSeven, ImageView imageEight,
        ImageView imageNine, ImageView imageTen, BJYInputBarView inputBarView,
        AppCompatImageView ivBack, AppCompatTextView tvTitle, ConsultLiveMessage liveMessageView,
        ShapeLinearLayout layoutOne, ShapeLinearLayout layoutTwo, ShapeLinearLayout layoutThree,
        NewUserView userView, ConsultRoomEndBinding consultInfo,
        ConsultRoomNotStartBinding consultBottom, ShapeConstraintLayout shapeBottomBar,
        SimpleDraweeView avatarThree, SimpleDraweeView avatarFour, ConstraintLayout layoutBottomRight,
        ShapeTextView tvAction, TextView tvNameOne, TextView tvNameTwo, TextView tvNameThree,
        TextView tvNameFour, AppCompatTextView tvCount, ShapeTextView tvFollow) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shapeTop = shapeTop;
        this.shapeMiddle = shapeMiddle;
        this.shapeBottom = shapeBottom;
        this.shapeCorner = shapeCorner;
        this.overlayLayout = overlayLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.likeView = likeView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.inputBarView = inputBarView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.liveMessageView = liveMessageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.userView = userView;
        this.consultInfo = consultInfo;
        this.consultBottom = consultBottom;
        this.shapeBottomBar = shapeBottomBar;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.layoutBottomRight = layoutBottomRight;
        this.tvAction = tvAction;
        this.tvNameOne = tvNameOne;
        this.tvNameTwo = tvNameTwo;
        this.tvNameThree = tvNameThree;
        this.tvNameFour = tvNameFour;
        this.tvCount = tvCount;
        this.tvFollow = tvFollow;
        // The second names copy the references passed in, so a null argument leaves both the
        // primary field and its @NonNull alias null.
        this.bottomMenu = rootLayout;
        this.clVoiceContainer = shapeTop;
        this.ctlConnectAudioContainer = shapeMiddle;
        this.ctlConnectAudioTipContainer = shapeBottom;
        this.ctlConnectVideoContainer = shapeCorner;
        this.ctlConsultConnectContainer = overlayLayout;
        // The second names cover only some views: frameTwo becomes flVideoContainer, and imageOne,
        // Two, Three, Five, Six, Seven and Ten gain names. frameOne, imageFour, imageEight and
        // imageNine have no second name.
        this.flVideoContainer = frameTwo;
        this.imgChangeCamera = imageOne;
        this.imgClose = imageTwo;
        this.imgCloseVideo = imageThree;
        this.imgConsultAudio = imageFive;
        this.imgConsultRefuse = imageSix;
        this.imgConsultVideo = imageSeven;
        this.imgOpenVideo = imageTen;
        this.inputBar = inputBarView;
        this.ivHead = ivBack;
        // stlConsultContainer refers to layoutBottomRight, and tvInput refers to tvCount. The
        // types match, ConstraintLayout and AppCompatTextView, so these assignments compile.
        this.stlConsultContainer = layoutBottomRight;
        this.tvInput = tvCount;
        this.roomEnd = consultInfo;
        this.roomNotStart = consultBottom;
    }

    /**
     * Only the concrete subclass decides whether setting the model also marks bindings dirty.
     */
    public abstract void setPhysicianModel(@Nullable ConsultPhysicianModel physicianModel);

    @Nullable
    public ConsultPhysicianModel getPhysicianModel() {
        // Returns null until a model has been stored.
        return physicianModel;
    }

    @NonNull
    public static ConsultPlayerLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent: this path reaches the component overload,
        // which passes a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsultPlayerLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsultPlayerLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it. The cast
        // fails if that layout resolves to a different binding class.
        return (ConsultPlayerLiveRoomBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, com.share.healthyproject.R.layout.consult_player_live_room, root, attachToRoot, component
        );
    }

    @NonNull
    @Deprecated
    public static ConsultPlayerLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Identical to the four-argument form with a null parent and attachToRoot false.
        return (ConsultPlayerLiveRoomBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, com.share.healthyproject.R.layout.consult_player_live_room, null, false, component
        );
    }

    public static ConsultPlayerLiveRoomBinding bind(@NonNull View view) {
        // Uses the default component; the view must already be the root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsultPlayerLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id. The cast requires the view to
        // produce this binding type.
        return (ConsultPlayerLiveRoomBinding)bind(component, view, com.share.healthyproject.R.layout.consult_player_live_room);
    }
}
