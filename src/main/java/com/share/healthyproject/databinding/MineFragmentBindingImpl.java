/*
 * Drives profile screen views from a MineViewModel. Five observable fields feed text, images and
 * visibility, and nine BindingCommand fields become click handlers. Each source owns one bit of
 * mDirtyFlags: setViewModel sets 0x20, onFieldChange sets the firing field's bit, and
 * invalidateAll sets 0x40, which every mask in executeBindings contains. executeBindings takes and
 * clears the flags under the lock. It then re-reads and re-registers only the sources whose mask
 * matches, and updates only the views those sources feed.
 */
package com.share.healthyproject.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.mine.MineViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ImageViewAdapter;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids have no binding expressions and take slots 14 to 19 of the 20-slot bindings
        // array. Slots 0 to 13 hold the views captured and tag-cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bg, 14);
        sViewsWithIds.put(R.id.stv_info_red_dot, 15);
        sViewsWithIds.put(R.id.sll_head, 16);
        sViewsWithIds.put(R.id.ctl_middle, 17);
        sViewsWithIds.put(R.id.img_test_result, 18);
        sViewsWithIds.put(R.id.img_health_report, 19);
    }
    // views
    @NonNull
    private final NestedScrollView scrollContainer;
    @NonNull
    private final ConstraintLayout middleContainer;
    @NonNull
    private final SuperTextView settingsItem;
    @NonNull
    private final SuperTextView aboutItem;
    @NonNull
    private final SuperTextView feedbackItem;
    @NonNull
    private final SuperTextView logoutItem;
    @NonNull
    private final SuperTextView customerServiceItem;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 to 19 of the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can register. Their local ids run from
        // 0 to 4: ageText, headUrl, infoVisibility, genderIcon, nickname.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[14]
            , (ShapeLinearLayout) bindings[16]
            , (ShapeTextView) bindings[15]
            , (ShapeTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        // The tag of each captured view in slots 0 to 13 is cleared after capture.
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.middleContainer = (ConstraintLayout) bindings[1];
        this.middleContainer.setTag(null);
        this.settingsItem = (SuperTextView) bindings[10];
        this.settingsItem.setTag(null);
        this.aboutItem = (SuperTextView) bindings[11];
        this.aboutItem.setTag(null);
        this.feedbackItem = (SuperTextView) bindings[12];
        this.feedbackItem.setTag(null);
        this.logoutItem = (SuperTextView) bindings[13];
        this.logoutItem.setTag(null);
        this.customerServiceItem = (SuperTextView) bindings[9];
        this.customerServiceItem.setTag(null);
        this.headerLayout.setTag(null);
        this.logoutButton.setTag(null);
        this.nicknameText.setTag(null);
        // setRootTag links the root to this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x40, which still triggers
        // every block on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68,
                // 0x70, 0x7f), so this single bit makes the next pass refresh every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings takes the flags, and again
            // after any setViewModel call or counted field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted. It is also the id that setViewModel passes to
        // notifyPropertyChanged.
        if (5 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches every mask in executeBindings. A new model therefore refreshes all
            // nine click commands and all five fields, and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        // Observers of the binding are notified of the change before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // ageText, 1 headUrl, 2 infoVisibility, 3 genderIcon, 4 nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAge((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelHeadUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelInfoVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelGenderIcon((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeModelNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAge(ObservableField<String> ModelAge, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false and
        // leaves the flags as they were. The other four handlers follow the same rule with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeadUrl(ObservableField<String> ModelHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoVisibility(ObservableInt ModelInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGenderIcon(ObservableField<Drawable> ModelGenderIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickname(ObservableField<String> ModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps every block in this pass on the same instance.
        MineViewModel viewModel = this.viewModel;
        BindingCommand<Void> firstContainerCommand = null;
        BindingCommand<Void> secondContainerCommand = null;
        BindingCommand<Void> middleContainerCommand = null;
        BindingCommand<Void> settingsItemCommand = null;
        BindingCommand<Void> aboutItemCommand = null;
        BindingCommand<Void> feedbackItemCommand = null;
        BindingCommand<Void> logoutItemCommand = null;
        BindingCommand<Void> customerServiceItemCommand = null;
        BindingCommand<Void> headerLayoutCommand = null;
        String ageText = null;
        String modelHeadUrlValue = null;
        int modelInfoVisibilityValue = 0;
        Drawable modelGenderIconValue = null;
        String modelNicknameValue = null;

        // 0x7f covers all seven bits, so any dirty source enters the read phase. The write phase
        // below tests the same snapshot.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands are plain fields, so they are re-read only when the model itself changes
            // (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read the click commands of viewModel
                    firstContainerCommand = viewModel.physicalCommand;
                    headerLayoutCommand = viewModel.editInfoCommand;
                    customerServiceItemCommand = viewModel.messageCommand;
                    feedbackItemCommand = viewModel.feedbackCommand;
                    settingsItemCommand = viewModel.settingCommand;
                    logoutItemCommand = viewModel.bindPhoneCommand;
                    aboutItemCommand = viewModel.tipCommand;
                    middleContainerCommand = viewModel.orderCommand;
                    secondContainerCommand = viewModel.nurseProjectCommand;
                }
            }
            // Example: after only ageText fires, the snapshot is 0x1. 0x1 & 0x61 is nonzero, but
            // 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero. So only ageText is re-read, and only
            // logoutButton's text is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> modelAge = null;
                if (viewModel != null) {
                    // read viewModel.ageText
                    modelAge = viewModel.ageText;
                }
                // Binds local id 0 to the current ageText field, so its later changes return
                // through onFieldChange as case 0. With no model, null is passed.
                updateRegistration(0, modelAge);

                // read (viewModel.ageText.get()) + ("岁")
                ageText = (modelAge != null ? modelAge.get() : null) + "\u5c81";
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> modelHeadUrl = null;
                if (viewModel != null) {
                    // read viewModel.headUrl
                    modelHeadUrl = viewModel.headUrl;
                }
                updateRegistration(1, modelHeadUrl);

                if (modelHeadUrl != null) {
                    // read viewModel.headUrl.get()
                    modelHeadUrlValue = modelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt modelInfoVisibility = null;
                if (viewModel != null) {
                    // read viewModel.infoVisibility
                    modelInfoVisibility = viewModel.infoVisibility;
                }
                updateRegistration(2, modelInfoVisibility);

                // Without an infoVisibility field, modelInfoVisibilityValue keeps its default of 0 and
                // is used as it is.
                if (modelInfoVisibility != null) {
                    // read viewModel.infoVisibility.get()
                    modelInfoVisibilityValue = modelInfoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Drawable> modelGenderIcon = null;
                if (viewModel != null) {
                    // read viewModel.genderIcon
                    modelGenderIcon = viewModel.genderIcon;
                }
                updateRegistration(3, modelGenderIcon);

                if (modelGenderIcon != null) {
                    // read viewModel.genderIcon.get()
                    modelGenderIconValue = modelGenderIcon.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> modelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    modelNickname = viewModel.nickname;
                }
                // Re-registering on each matching pass keeps local id 4 pointed at the field of
                // the current model.
                updateRegistration(4, modelNickname);

                if (modelNickname != null) {
                    // read viewModel.nickname.get()
                    modelNicknameValue = modelNickname.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs only when genderIcon or a model-level flag is set. A null Drawable is passed as
            // is when there is no value.
            ImageViewBindingAdapter.setImageDrawable(this.iconThird, modelGenderIconValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The same int sets both views. With no field it stays 0, which equals View.VISIBLE,
            // so both views show.
            this.iconThird.setVisibility(modelInfoVisibilityValue);
            this.logoutButton.setVisibility(modelInfoVisibilityValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The URL passed here is null when there is no model, no headUrl field or no value.
            ImageViewAdapter.setImageUri(this.iconFourth, modelHeadUrlValue, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no model every command is null, and that null is what each view's click binding
            // receives.
            ViewAdapter.onClickCommand(this.firstContainer, firstContainerCommand, false);
            ViewAdapter.onClickCommand(this.secondContainer, secondContainerCommand, false);
            ViewAdapter.onClickCommand(this.middleContainer, middleContainerCommand, false);
            ViewAdapter.onClickCommand(this.settingsItem, settingsItemCommand, false);
            ViewAdapter.onClickCommand(this.aboutItem, aboutItemCommand, false);
            ViewAdapter.onClickCommand(this.feedbackItem, feedbackItemCommand, false);
            ViewAdapter.onClickCommand(this.logoutItem, logoutItemCommand, false);
            ViewAdapter.onClickCommand(this.customerServiceItem, customerServiceItemCommand, false);
            ViewAdapter.onClickCommand(this.headerLayout, headerLayoutCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The ageText string built above, with its suffix, becomes logoutButton's text.
            TextViewBindingAdapter.setText(this.logoutButton, ageText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Only flag 0x10 or a model-level flag rewrites the nickname. Null is passed when no
            // value is present.
            TextViewBindingAdapter.setText(this.nicknameText, modelNicknameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ageText
        flag 1 (0x2L): viewModel.headUrl
        flag 2 (0x4L): viewModel.infoVisibility
        flag 3 (0x8L): viewModel.genderIcon
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
     flag mapping end*/
}
