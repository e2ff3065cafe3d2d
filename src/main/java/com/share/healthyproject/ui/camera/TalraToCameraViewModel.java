/*
 * Backs the acupoint photo screen: it lists acupoints from the repository and turns a captured
 * photo into a saved record. loadAcupoints wraps each returned entry in a TalraToItemViewModel
 * shown through the adapter_item_acu_point layout. A photo goes through two calls in order:
 * uploadImage sends the file and gets back its URL, then postPhotoPath records that URL with the
 * body id. A successful record opens ShowActivity with the returned notify code and closes this
 * screen, while a rejected one shows the server message and fires failEvent. Camera flipping is
 * left to the view through flipEvent, and the guide button opens a web page.
 */
package com.share.healthyproject.ui.camera;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import app.config2.RouteUrls;
import data.AppRepository;

import com.share.healthyproject.BR;
import com.share.healthyproject.R;
import com.share.healthyproject.data.bean.TalratoListBItem;
import com.share.healthyproject.data.bean.TalratoListBean;
import com.share.healthyproject.data.bean.ImageBean;
import com.share.healthyproject.ui.show.ShowActivity;
import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;
import com.share.healthyproject.ui.webview.WebActivity;

import java.io.File;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穴位拍照
 */
public class TalraToCameraViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableArrayList<TalraToItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds its TalraToItemViewModel to the layout's item variable.
     */
    public ItemBinding<TalraToItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.adapter_item_acu_point);
    public SingleLiveEvent<Void> flipEvent = new SingleLiveEvent<>();
    public SingleLiveEvent failEvent = new SingleLiveEvent();
    public SingleLiveEvent<TalratoListBItem> selectEvent = new SingleLiveEvent<>();

    public TalraToCameraViewModel(AppRepository apiService) {
        super(apiService);
    }

    public BindingCommand<Void> backCommand = new BindingCommand<>(this::finish);

    public BindingCommand<Void> flipCommand = new BindingCommand<>(() -> {
        flipCamera();
    });

    public BindingCommand<Void> postureGuideCommand = new BindingCommand<>(() -> {
        openPostureGuide();
    });

    private void flipCamera() {
        flipEvent.call();
    }

    private void openPostureGuide() {
        Bundle postureGuideBundle = new Bundle();
        postureGuideBundle.putString("WEB_TITLE", "穴位的正确拍照姿势");
        postureGuideBundle.putString("WEB_URL", RouteUrls.getXueweiYindaoUrl());
        startActivity(WebActivity.class, postureGuideBundle);
    }

    /**
     * Position of a row in items by equality, or -1 when it is not in the list.
     */
    public int getItemPosition(TalraToItemViewModel item) {
        return items.indexOf(item);
    }

    /**
     * Entries are appended to whatever items already holds; a failed or empty response adds
     * nothing.
     */
    public void loadAcupoints() {
        model.getAcupoints()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<TalratoListBean>>(this, false) {
                    @Override
                    public void onResult(HttpResult<TalratoListBean> response) {
                        if (response.isOk() && response.getContent() != null) {
                            for (int i = 0; i < response.getContent().size(); i++) {
                                // i is the entry's position in this response, so the first
                                // acupoint gets 0.
                                TalraToItemViewModel item = new TalraToItemViewModel(TalraToCameraViewModel.this, response.getContent().get(i), i);
                                items.add(item);
                            }
                        }
                    }
                });
    }

    /**
     * bodyId is final so the callback can forward it to postPhotoPath with the uploaded URL. If
     * the upload is not ok, nothing further happens and no record is written.
     */
    public void uploadImage(File file, final int bodyId) {
        model.uploadFile(file)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult<ImageBean>>(this, true) {
                    @Override
                    public void onResult(HttpResult<ImageBean> response) {
                        if (response.isOk()) {
                            String imagePath = response.getContent().getUrl();
                            TalraToCameraViewModel.this.postPhotoPath(imagePath, bodyId);
                        }
                    }
                });
    }

    /**
     * Sends a body like {"bodyId":3,"path":"<url>"} that ties the uploaded image to that body id;
     * JSON errors are only printed.
     */
    private void postPhotoPath(String path, final int bodyId) {
        JSONObject item = new JSONObject();
        try {
            item.put("bodyId", bodyId);
            item.put("path", path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), item.toString());

        model.postTalratoRecord(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult response) {
                        if (response.isOk()) {
                            try {
                                // The content's text must parse as a JSON object with a notifyCode
                                // string; if it does not, the exception is printed and the user
                                // stays on this screen.
                                final String notifyCode = new JSONObject(response.getContent().toString()).getString("notifyCode");
                                Bundle bundle = new Bundle();
                                bundle.putString("NOTIFY_CODE", notifyCode);
                                // This screen finishes after starting ShowActivity, so going back
                                // from there skips the camera.
                                bundle.putInt("BODYID", bodyId);
                                startActivity(ShowActivity.class, bundle);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a rejected record the server's message is shown and failEvent
                            // lets the view react.
                            ToastUtils.showShort(response.getMessage());
                            failEvent.call();
                        }
                    }
                });
    }


}
