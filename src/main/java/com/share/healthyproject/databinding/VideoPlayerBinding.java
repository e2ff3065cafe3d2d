/*
 * Concrete data binding for the video player screen, holding thirty-four mapped views, three
 * contained bindings and one VideoPlayerViewModel variable. The constructor maps the tree, links
 * the contained bindings and calls invalidateAll. After that, changes arrive as bits in
 * dirtyFlags, set either by the view model setter or by onFieldChange when a registered observable
 * fires. requestRebind leads to executeBindings, which reads only the view model values whose bits
 * are set. It applies them to chatLayout, bannerLayout and fullscreenButton, then runs the
 * contained bindings.
 */
package com.share.healthyproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.share.healthyproject.R;
import com.share.healthyproject.zalrerex.viewmodel.VideoPlayerViewModel;

public class VideoPlayerBinding extends VideoPlayerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;


    static {
        // The three included layouts sit inside slot 0 and take slots 4, 5 and 6 of the 34-slot
        // array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(34);
        INCLUDES.setIncludes(0, new String[] {"layout_desk_top_video", "layout_video_no_start", "layout_video_stopped"}
                , new int[] {4, 5, 6}
                , new int[] {R.layout.layout_desk_top_video, R.layout.layout_video_no_start, R.layout.layout_video_stopped});
        // Slots 7 to 33 are found by these ids. Slots 1 to 3 have no id entry here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tool_bar, 7);
        VIEWS_WITH_IDS.put(R.id.iv_back, 8);
        VIEWS_WITH_IDS.put(me.goldze.mvvmhabit.R.id.tv_title, 9);
        VIEWS_WITH_IDS.put(R.id.rl_ppt_container, 10);
        VIEWS_WITH_IDS.put(R.id.ppt_container, 11);
        VIEWS_WITH_IDS.put(R.id.bjy_ppt_container, 12);
        VIEWS_WITH_IDS.put(R.id.cl_video_container, 13);
        VIEWS_WITH_IDS.put(R.id.fl_video_container, 14);
        VIEWS_WITH_IDS.put(R.id.tv_marquee, 15);
        VIEWS_WITH_IDS.put(R.id.marquee_view, 16);
        VIEWS_WITH_IDS.put(R.id.tv_enter_video, 17);
        VIEWS_WITH_IDS.put(R.id.iv_head_bg, 18);
        VIEWS_WITH_IDS.put(R.id.iv_head, 19);
        VIEWS_WITH_IDS.put(R.id.iv_mkf, 20);
        VIEWS_WITH_IDS.put(R.id.tv_text, 21);
        VIEWS_WITH_IDS.put(R.id.new_user, 22);
        VIEWS_WITH_IDS.put(R.id.live_message, 23);
        VIEWS_WITH_IDS.put(R.id.bottom_menu, 24);
        VIEWS_WITH_IDS.put(R.id.lav_circle, 25);
        VIEWS_WITH_IDS.put(R.id.tv_input, 26);
        VIEWS_WITH_IDS.put(R.id.tv_refresh, 27);
        VIEWS_WITH_IDS.put(R.id.give_lesson, 28);
        VIEWS_WITH_IDS.put(R.id.tv_give_lesson, 29);
        VIEWS_WITH_IDS.put(R.id.iv_like, 30);
        VIEWS_WITH_IDS.put(R.id.heart_layout, 31);
        VIEWS_WITH_IDS.put(R.id.input_bar, 32);
        VIEWS_WITH_IDS.put(R.id.img_fill_address, 33);
    }

    /**
     * Holds slot 0 of the mapped array, the layout's outer ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits 0x1, 0x2 and 0x10 are set by onFieldChange for the three included binding types. 0x4
     * marks progressVisibility, 0x8 controlVisibility, 0x20 a new view model and 0x40 a full
     * invalidation. The initial all-ones value is replaced by 0x40 in the constructor.
     */
    private long dirtyFlags = -1L;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 34,INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three contained bindings also counts as pending here; those
        // checks run outside the lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        if (playerSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits and is handled by the next pass.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The defaults stay 0 when the view model or its observable is null. Since 0 equals
        // View.VISIBLE, a missing model leaves chatLayout and bannerLayout shown.
        int videoPlayerViewModelProgressVisibilityGet = 0;
        com.share.healthyproject.zalrerex.viewmodel.VideoPlayerViewModel videoPlayerViewModel = mVideoPlayerViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand videoPlayerViewModelOrderInfo = null;
        int videoPlayerViewModelControlVisibilityGet = 0;
        androidx.databinding.ObservableInt videoPlayerViewModelProgressVisibility = null;
        androidx.databinding.ObservableInt videoPlayerViewModelControlVisibility = null;

        // 0x6c is the union of the three masks below. Each mask includes 0x20 and 0x40, so a new
        // view model or a full invalidation refreshes every value.
        if ((dirtyFlagsLocal & 0x6cL) != 0) {

            // Example: if only progressVisibility fired, the flags are 0x4. Because 0x4 & 0x64 is
            // nonzero, progressVisibility is re-read here. Because 0x4 & 0x68 and 0x4 & 0x60 are
            // zero, controlVisibility and orderInfo are skipped.
            if ((dirtyFlagsLocal & 0x64L) != 0) {

                if (videoPlayerViewModel != null) {
                    // read videoPlayerViewModel.progressVisibility
                    videoPlayerViewModelProgressVisibility = videoPlayerViewModel.progressVisibility;
                }
                // Registering under local field 2 makes later set calls on this ObservableInt
                // reach onFieldChange with id 2. Passing null drops the earlier registration.
                updateRegistration(2, videoPlayerViewModelProgressVisibility);

                if (videoPlayerViewModelProgressVisibility != null) {
                    // read videoPlayerViewModel.progressVisibility.get()
                    videoPlayerViewModelProgressVisibilityGet = videoPlayerViewModelProgressVisibility.get();
                }
            }

            if ((dirtyFlagsLocal & 0x68L) != 0) {

                if (videoPlayerViewModel != null) {
                    // read videoPlayerViewModel.controlVisibility
                    videoPlayerViewModelControlVisibility = videoPlayerViewModel.controlVisibility;
                }
                // Same registration, under local field 3, for controlVisibility.
                updateRegistration(3, videoPlayerViewModelControlVisibility);

                if (videoPlayerViewModelControlVisibility != null) {
                    // read videoPlayerViewModel.controlVisibility.get()
                    videoPlayerViewModelControlVisibilityGet = videoPlayerViewModelControlVisibility.get();
                }
            }

            // orderInfo is not registered as an observable, so it is re-read only when the view
            // model itself changes or everything is invalidated.
            if ((dirtyFlagsLocal & 0x60L) != 0) {

                if (videoPlayerViewModel != null) {
                    // read videoPlayerViewModel.orderInfo
                    videoPlayerViewModelOrderInfo = videoPlayerViewModel.orderInfo;
                }
            }
        }
        if ((dirtyFlagsLocal & 0x64L) != 0) {

            this.chatLayout.setVisibility(videoPlayerViewModelProgressVisibilityGet);
        }
        if ((dirtyFlagsLocal & 0x60L) != 0) {

            // Binds the view model's orderInfo command to clicks on fullscreenButton through the
            // mvvmhabit view adapter. A null model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fullscreenButton, videoPlayerViewModelOrderInfo, false);
        }
        if ((dirtyFlagsLocal & 0x68L) != 0) {

            this.bannerLayout.setVisibility(videoPlayerViewModelControlVisibilityGet);
        }
            // The three contained bindings are executed after this binding's own views are
            // updated.
            ViewDataBinding.executeBindingsOn(this.toolbar);
            ViewDataBinding.executeBindingsOn(this.playerControls);
            ViewDataBinding.executeBindingsOn(this.playerSettings);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so the first pass after this reads and
            // applies all view model values.
            dirtyFlags = 64L;
        }
        // The contained bindings are invalidated too, so their views are refreshed on the same
        // rebind.
        toolbar.invalidateAll();
        playerControls.invalidateAll();
        playerSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 2 and 3 are the ObservableInt values registered in executeBindings. Ids 0, 1
        // and 4 are cast to the three included binding types.
        switch (localFieldId) {
            case 0 :
                return onChangeDeskTopVideo((DeskTopVideoBinding) object, fieldId);
            case 1 :
                return onChangeVideoStopped((LayoutVideoStoppedBinding) object, fieldId);
            case 2 :
                return onChangeVideoPlayerViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVideoPlayerViewModelControlVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVideoNoStart((LayoutVideoNoStartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeskTopVideo(DeskTopVideoBinding DeskTopVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoStopped(LayoutVideoStoppedBinding VideoStopped, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayerViewModelProgressVisibility(androidx.databinding.ObservableInt VideoPlayerViewModelProgressVisibility, int fieldId) {
        // Only field id 0, the whole-object change that ObservableInt.set reports, sets bit 0x4.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayerViewModelControlVisibility(androidx.databinding.ObservableInt VideoPlayerViewModelControlVisibility, int fieldId) {
        // Sets 0x8, which executeBindings tests through the 0x68 mask to refresh bannerLayout.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoNoStart(LayoutVideoNoStartBinding VideoNoStart, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only id this binding accepts; any other id returns false.
        if (5 == variableId) {
            setVideoPlayerViewModel((VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoPlayerViewModel(@Nullable VideoPlayerViewModel videoPlayerViewModel) {
        // The field is written before the bit is set. Because 0x20 is in every mask, the next pass
        // re-reads all three values from the new model and re-registers its observables.
        this.mVideoPlayerViewModel = videoPlayerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged lets observers of this binding learn of the change; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the three contained bindings so that they follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.playerControls.setLifecycleOwner(lifecycleOwner);
        this.playerSettings.setLifecycleOwner(lifecycleOwner);
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the ids that onFieldChange handles. Several slots,
        // such as 24, 33, 28 and 8, are passed to two constructor parameters each, so those parent
        // fields share one view.
        super(bindingComponent, root, 5
                , (com.baijiayun.livecore.ppt.PPTView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.share.healthyproject.databinding.DeskTopVideoBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (com.share.healthyproject.widget.likeview.KsgLikeView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (com.share.healthyproject.baijia.widget.BJYInputBarView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[25]
                , (com.share.healthyproject.baijia.livemessage.BJYLiveMessage) bindings[23]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (com.sunfusheng.marqueeview.MarqueeView) bindings[16]
                , (com.share.healthyproject.zalrerex.view.NewUserView) bindings[22]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.allen.library.shape.ShapeTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.share.healthyproject.databinding.LayoutVideoNoStartBinding) bindings[5]
                , (com.share.healthyproject.databinding.LayoutVideoStoppedBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.ImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.FrameLayout) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
                , (com.baijiayun.livecore.ppt.PPTView) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
        );
        // Each contained binding is linked to this parent before invalidateAll runs, since
        // invalidateAll calls invalidateAll on all three.
        setContainedBinding(this.toolbar);
        this.chatLayout.setTag(null);
        this.fullscreenButton.setTag(null);
        this.bannerLayout.setTag(null);
        // Slot 0 is the outer ConstraintLayout. It is stored here, and its tag is cleared like
        // those of the bound views above.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.playerControls);
        setContainedBinding(this.playerSettings);
        // setRootTag stores this binding on the root view, so later lookups from the root return
        // it.
        setRootTag(root);
        invalidateAll();
    }
}
