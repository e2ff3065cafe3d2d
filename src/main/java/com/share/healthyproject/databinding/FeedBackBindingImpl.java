/*
 * Connects the feedback screen's views to a FeedBackViewModel in both directions: model values
 * flow into the two edit texts, the word-count text, the radio group, the submit button and an
 * included toolbar, and typing in the edit texts flows back into the model's observable fields.
 * Every change only sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots the bits, reads the model parts that changed, re-registers listeners on its three
 * ObservableFields and applies only the matching view updates. The contained toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.share.healthyproject.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.BR;

public class FeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in total; slot 1, the LinearLayoutCompat, includes layout_toolbar, whose
        // binding is placed in slot 7 so the constructor can read it from bindings[7].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.share.healthyproject.R.layout.layout_toolbar});
        // Views that carry an ID but no binding expression; mapBindings stores rb_function in slot
        // 8 and rv_picture in slot 9, and the constructor hands both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.share.healthyproject.R.id.rb_function, 8);
            sViewsWithIds.put(com.share.healthyproject.R.id.rv_picture, 9);
    }
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @androidx.annotation.Nullable
    private final com.share.healthyproject.databinding.LayoutToolbarBinding toolbar;
    @androidx.annotation.NonNull
    private final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText editText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatButton button;
    /**
     * Runs when contentEdit's text changes and copies that text into viewModel.content; when the
     * model or that field is null the text is simply dropped, so typing before a model is set
     * changes nothing.
     */
    private androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contentText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.share.healthyproject.ui.mine.FeedBackViewModel viewModel = mViewModel;
            // viewModel.contentText != null
            boolean viewModelContentTextJavaLangObjectNull = false;
            // viewModel.contentText
            androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContentText = viewModel.content;

                viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
                if (viewModelContentTextJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelContentText, which marks bit 0x2;
                    // the next pass calls setText on contentEdit with the same text, which
                    // TextViewBindingAdapter.setText leaves in place when it equals the current
                    // text.
                    viewModelContentText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, but reads editText and writes into
     * viewModel.contactNumber.
     */
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.share.healthyproject.ui.mine.FeedBackViewModel viewModel = mViewModel;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.contactNumber;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Long corresponding to bit positions in variables and dirty flag values for updates. Dirty flags being set will set the corresponding bit in this to be 1
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and fills a 10-element array with the tagged views, the ID views
     * listed in sViewsWithIds and the included toolbar binding.
     */
    public FeedBackBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching the local ids 0
        // to 2 used by updateRegistration and onFieldChange; the other arguments are the base
        // class's views taken from their slots.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.share.healthyproject.widget.recyclerview.MyRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.editText.setTag(null);
        this.button = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.button.setTag(null);
        this.contentEdit.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.radioGroup.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbar = (com.share.healthyproject.databinding.LayoutToolbarBinding) bindings[7];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.submitText.setTag(null);
        // Stores this binding on the root so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it reaches every branch of executeBindings because
                // each mask there (0x18, 0x19, 0x1a, 0x1c) contains 0x10; it is also the only bit
                // that installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        // A full refresh also invalidates the included toolbar, so its own bindings are redone as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for contactNumber, 1 for
        // content, 2 for wordCount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> viewModelInputText, int fieldId) {
        // ObservableField.set reports its change as BR._all; returning true asks for a rebind,
        // while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the contactNumber branch: 0x1 & 0x19 is non-zero, while 0x1
                    // & 0x18 is zero, so the commands and the toolbar are not touched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> viewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only matches the 0x1a masks, so only contentEdit's text is
                    // reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayText(androidx.databinding.ObservableField<java.lang.String> viewModelDisplayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 only matches the 0x1c masks, so only submitText is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included toolbar follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5, the id setViewModel passes to notifyPropertyChanged, is handled; any other id
        // returns false to report that the variable was not set.
        if (5 == variableId) {
            setViewModel((com.share.healthyproject.ui.mine.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.share.healthyproject.ui.mine.FeedBackViewModel ViewModel) {
        // The model is stored before 0x8 is raised, so the next executeBindings reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x10, so a new model re-reads all its parts and
            // re-registers the three fields, while the text watchers stay as installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.share.healthyproject.ui.mine.FeedBackViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        java.lang.String viewModelInputTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayText = null;
        java.lang.String viewModelContentTextGet = null;
        java.lang.String viewModelDisplayTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelCheckedChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChangedCommand = null;

        // 0x1f is the union of all five bits; when none is set no model part is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a new model (0x8) or a full refresh (0x10); with a null model the toolbar
            // model and the three commands stay null and the adapters below receive null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onCheckedChangedCommand
                    viewModelCheckedChangedCommand = viewModel.typeCommand;
                    // read viewModel.textChangedCommand
                    viewModelTextChangedCommand = viewModel.wordCountCommand;
                    // read viewModel.submitCommand
                    viewModelSubmit = viewModel.closeCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.contactNumber;
                }


                // Moves listener slot 0 from the previously observed field to this one; with a
                // null field the old registration is just dropped.
                updateRegistration(0, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.content;
                }


                // Slot 1 now tracks viewModel.content, so later sets on it reach
                // onChangeViewModelContentText.
                updateRegistration(1, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.wordCount;
                }


                // Slot 2 tracks viewModel.wordCount, whose value becomes submitText's text.
                updateRegistration(2, viewModelDisplayText);


                if (viewModelDisplayText != null) {
                    // read viewModel.displayText.get()
                    viewModelDisplayTextGet = viewModelDisplayText.get();
                }
            }
        }
        // Example: after content.set("abc") the flags are 0x2, and 0x2 & 0x1a is non-zero, so
        // contentEdit receives "abc" while every branch below is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentTextGet);
        }
        // Watchers are installed only on a full refresh; they carry the inverse listeners that
        // push typed text back into the model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar model is set before executeBindingsOn below runs the toolbar's own pass.
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.radioGroup, viewModelCheckedChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.contentEdit, viewModelTextChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, viewModelSubmit, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelDisplayTextGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }
}
