/*
 * Holds the toolbar state a data-bound layout reads: title text and color, right-side text and
 * icon, navigation icon and background, each in an observable field. Each setter only pushes a
 * value into its observable, so a bound view updates as soon as the setter is called. The three
 * binding commands route clicks to overridable methods. Back finishes the screen through the base
 * view model, while the right text and icon clicks do nothing unless a subclass overrides them.
 */
package com.share.healthyproject.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.share.healthyproject.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseModel;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    //标题
    public ObservableField<String> titleText = new ObservableField<>();
    //标题颜色
    public ObservableInt titleColor = new ObservableInt(Utils.getApp().getResources().getColor(R.color.main_text_color));
    //右侧文字
    public ObservableField<String> rightText = new ObservableField<>();
    //导航按钮图标
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> navigationIcon = new ObservableField<>(Utils.getApp().getResources().getDrawable(R.drawable.ic_back));
    //背景
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> backgroundDrawable = new ObservableField<>(Utils.getApp().getResources().getDrawable(R.color.main_color));

    //右侧图标
    public ObservableInt rightIconRes = new ObservableInt();

    //标题是否显示
    public ObservableInt titleVisibility = new ObservableInt(View.VISIBLE);
    //右侧图标是否显示
    public ObservableInt rightIconVisibility = new ObservableInt(View.GONE);
    //导航按钮图标是否显示
    public ObservableInt navigationVisibility = new ObservableInt(View.GONE);


    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable.set(drawable);
    }

    public void setNavigationIcon(Drawable drawable) {
        this.navigationIcon.set(drawable);
    }

    public void setTitleVisibility(int value) {
        titleVisibility.set(value);
    }

    public void setRightIconRes(int value) {
        rightIconRes.set(value);
    }

    public void setNavigationVisibility(int value) {
        navigationVisibility.set(value);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightIconVisibility(int value) {
        rightIconVisibility.set(value);
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setTitleColor(int color) {
        titleColor.set(color);
    }

    //返回点击事件
    public me.goldze.mvvmhabit.binding.command.BindingCommand backClick = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(this::onBackClick);
    //右侧文字点击事件
    public me.goldze.mvvmhabit.binding.command.BindingCommand rightTextClick = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(this::onRightTextClick);
    //右侧图标点击事件
    public me.goldze.mvvmhabit.binding.command.BindingCommand rightIconClick = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(this::onRightIconClick);

    //点击右侧文字
    public void onRightTextClick() {
    }

    //点击返回按钮
    public void onBackClick() {
        // Uses the base view model's finish, so a subclass that overrides onBackClick replaces
        // this close unless it calls super.
        finish();
    }

    //点击右侧图标
    public void onRightIconClick() {
    }

    public ToolbarViewModel() {
        // Passes a null model, so only subclasses that never touch the model should rely on this
        // constructor.
        this(null);
    }

    public ToolbarViewModel(M model) {
        super(model);
    }

    /**
     * Points at this same instance.
     */
    public ToolbarViewModel toolbarViewModel = this;
}
