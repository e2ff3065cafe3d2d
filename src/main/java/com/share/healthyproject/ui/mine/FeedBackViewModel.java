/*
 * Collects feedback text, an optional contact number, a type and a list of images, and sends them
 * through the repository's upload call. Bindings keep feedbackType and the live word counter in
 * step with the inputs. submitFeedback checks the text first and closes the screen after a
 * successful upload.
 */
package com.share.healthyproject.ui.mine;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;

import com.share.healthyproject.ui.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.LoadingObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import data.AppRepository;

/**
 * @Description: 反馈建议
 */
public class FeedBackViewModel extends ToolbarViewModel<AppRepository> {
    public ObservableField<String> content = new ObservableField<>();
    /**
     * The label shown beside the text box, starting at zero for an empty box.
     */
    public ObservableField<String> wordCount = new ObservableField<>("0/300");
    public ObservableField<String> contactNumber = new ObservableField<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public BindingCommand<String> typeCommand = new BindingCommand<>(this::selectType);
    /**
     * Holds 1, 2 or 3 as set by selectType, and stays 1 when no type is picked.
     */
    public int feedbackType = 1;
    public BindingCommand<String> wordCountCommand = new BindingCommand<>(this::updateWordCount);
    public BindingCommand<Void> closeCommand = new BindingCommand<>(this::finishPage);

    public FeedBackViewModel(AppRepository model) {
        super(model);
    }

    /**
     * A label matching none of the three keeps the previous type.
     */
    private void selectType(String type) {
        if ("功能建议".equals(type)) {
            feedbackType = 1;
        } else if ("内容建议".equals(type)) {
            feedbackType = 2;
        } else if ("bug反馈".equals(type)) {
            feedbackType = 3;
        }
    }

    private void updateWordCount(String str) {
        // Counts the UTF-16 chars of the current text; for example "hello" gives "5/300". Nothing
        // here stops the text at 300.
        wordCount.set(str.length() + "/300");
    }

    private void finishPage() {
        finishEvent.call();
    }

    /**
     * Callers must run on API 23 or later, as the annotation requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void submitFeedback(List<String> images) {
        // Null and empty text are both rejected with a hint before any request; text that is only
        // whitespace passes.
        if (content.get() == null || content.get().isEmpty()) {
            ToastUtils.showShort("为了更好的使用，请给点儿宝贵建议吧！");
            return;
        }
        Map params = new HashMap<>();
        params.put("describe", content.get());
        // contactNumber may be null and goes into the map as it is.
        params.put("contactNumber", contactNumber.get());
        model.uploadFeedbackPhotos(params, images, feedbackType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new LoadingObserver<HttpResult>(this, true) {
                    @Override
                    public void onResult(HttpResult model) {
                        // A non-OK reply neither shows a toast nor finishes, so the form stays
                        // filled for another try.
                        if (model.isOk()) {
                            ToastUtils.showShort("提交建议成功");
                            finish();
                        }
                    }
                });
    }
}
