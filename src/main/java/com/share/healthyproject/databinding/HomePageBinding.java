/*
 * Abstract data binding for home_page_layout that exposes dozens of the screen's views as public
 * final fields, each set once by the constructor, and carries a bindable HomeViewModel. Callers
 * get an instance through the static inflate or bind factories. Those factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and pass
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass implements
 * setViewModel, and getViewModel just returns the mViewModel field.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.home.HomeViewModel;
import com.share.healthyproject.widget.header.CustomTwoLevelHeader;
import com.youth.banner.Banner;

public abstract class HomePageBinding extends ViewDataBinding {
    /**
     * Fields are named by view type plus a running number, for example constraintLayout through
     * constraintLayout10 and imageView through imageView15. Telling two fields of the same type
     * apart therefore needs the view ids in home_page_layout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * ClassicsHeader comes from the same scwang smart refresh library as smartRefreshLayout
     * further down.
     */
    @NonNull
    public final ClassicsHeader classicsHeader;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    /**
     * Typed as this app's CustomTwoLevelHeader rather than a framework view, so that class's own
     * methods are callable without a cast.
     */
    @NonNull
    public final CustomTwoLevelHeader customTwoLevelHeader;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    /**
     * Banner from the com.youth.banner library; the field is final, so the reference never
     * changes, though the banner's content can.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    /**
     * Declared as a Fresco SimpleDraweeView rather than a plain ImageView, so the drawee methods
     * are available on it without a cast.
     */
    @NonNull
    public final SimpleDraweeView simpleDraweeView;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Refresh container from the same library as classicsHeader.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final ShapeRelativeLayout shapeRelativeLayout;

    /**
     * Three separate RecyclerViews, each of which needs its own adapter and layout manager before
     * it shows any items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ConstraintLayout constraintLayout9;

    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final ConstraintLayout constraintLayout10;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    /**
     * Starts null; getViewModel returns whatever is currently stored here.
     */
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * Arguments are positional, and many of them share a type: fifteen ImageViews, twelve
     * TextViews and ten ConstraintLayouts. A swapped pair of the same type still compiles and
     * gives each field the other's view, so the order must match the field assignments below.
     */
    public HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ClassicsHeader classicsHeader, CoordinatorLayout coordinatorLayout,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
        CustomTwoLevelHeader customTwoLevelHeader, ConstraintLayout constraintLayout5,
        Banner banner, ConstraintLayout constraintLayout6, RelativeLayout relativeLayout,
        ImageView imageView, ImageView imageView2, ImageView imageView3,
        SimpleDraweeView simpleDraweeView, ImageView imageView4, ImageView imageView5,
        ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
        ImageView imageView10, ImageView imageView11, ImageView imageView12, LinearLayout linearLayout,
        LinearLayout linearLayout2, NestedScrollView nestedScrollView, ProgressBar progressBar,
        SmartRefreshLayout smartRefreshLayout, RelativeLayout relativeLayout2,
        ShapeRelativeLayout shapeRelativeLayout, RecyclerView recyclerView,
        RecyclerView recyclerView2, RecyclerView recyclerView3, ImageView imageView13,
        ImageView imageView14, ImageView imageView15, ConstraintLayout constraintLayout7,
        ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9,
        ShapeConstraintLayout shapeConstraintLayout, TextView textView,
        ShapeConstraintLayout shapeConstraintLayout2, TextView textView2,
        ShapeTextView shapeTextView, ConstraintLayout constraintLayout10, View view,
        TextView textView3, TextView textView4, TextView textView5, TextView textView6,
        TextView textView7, TextView textView8, TextView textView9, ShapeTextView shapeTextView2,
        TextView textView10, TextView textView11, TextView textView12) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes into the field of the same name, one assignment per field, following
        // the parameter order.
        this.appBarLayout = appBarLayout;
        this.classicsHeader = classicsHeader;
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.customTwoLevelHeader = customTwoLevelHeader;
        this.constraintLayout5 = constraintLayout5;
        this.banner = banner;
        this.constraintLayout6 = constraintLayout6;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.simpleDraweeView = simpleDraweeView;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.relativeLayout2 = relativeLayout2;
        this.shapeRelativeLayout = shapeRelativeLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.shapeConstraintLayout = shapeConstraintLayout;
        this.textView = textView;
        this.shapeConstraintLayout2 = shapeConstraintLayout2;
        this.textView2 = textView2;
        this.shapeTextView = shapeTextView;
        this.constraintLayout10 = constraintLayout10;
        this.view = view;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.shapeTextView2 = shapeTextView2;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    /**
     * Only declared here; a subclass supplies the body, so callers set the model through this
     * method rather than by writing mViewModel.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Nullable because the field stays null until a model has been stored.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, no attachment and the default binding component.
        return HomePageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent, so the root is not attached and no layout parameters are
        // generated for it from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_layout,
            null, false, component);
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component supplied.
        return HomePageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_layout,
            root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from home_page_layout instead of inflating a new one.
     */
    public static HomePageBinding bind(@NonNull View view) {
        return HomePageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the generic ViewDataBinding returned for home_page_layout to this type.
        return (HomePageBinding) ViewDataBinding.bind(component, view, R.layout.home_page_layout);
    }
}
