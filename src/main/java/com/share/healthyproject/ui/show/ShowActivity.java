/*
 * Shows a picture with tags for one body part, using the notify code and body id passed as intent
 * extras. initParam reads both extras before initData sends them, with the view binding, to
 * ShowViewModel.loadData. Each string posted to the view model's searchEvent is sent back to
 * searchTalrato, which swaps the tags for that body part.
 */
package com.share.healthyproject.ui.show;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.databinding.ActivityShowBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

import app.factory.ViewModelFactory;

/**
 * Screen that shows a picture with talrato tags for the body part and notify code passed as
 * intent extras.
 */
public class ShowActivity extends BaseActivity<ActivityShowBinding, ShowViewModel> {
    private int bodyId;
    private String notifyCode;

    @Override
    public void initParam() {
        //通知Code
        notifyCode = getIntent().getStringExtra("NOTIFY_CODE");
        // Falls back to -1 when the extra is missing. Any id other than 2 makes tags alternate
        // left and right instead of following their x position.
        bodyId = getIntent().getIntExtra("BODYID", -1); // 得到部位ID
    }

    @Override
    public void initViewObservable() {
        viewModel.searchEvent.observe(this, s -> searchByName(s));
    }

    private void searchByName(String s) {
        viewModel.searchTalrato(s);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) { return R.layout.activity_show; }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public ShowViewModel initViewModel() {
        // The shared factory builds the view model, so the AppRepository it needs is supplied
        // there.
        return new ViewModelProvider(this, ViewModelFactory.getInstance()).get(ShowViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        viewModel.setTitleText("穴位识别");
        // Uses the fields filled by initParam, so the extras must be read before this runs.
        viewModel.loadData(notifyCode, binding, bodyId);
    }

}
