// Stand-in for MVVMHabit's BaseViewModel (me.goldze.mvvmhabit, not served): a view model holding its model
// (repository) and posting UI changes (start a screen, finish, show or hide the loading dialog) that the
// BaseActivity / BaseFragment showing it carries out.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M> extends ViewModel {
    protected M model;
    private UIChangeLiveData uc;

    public BaseViewModel() {
    }

    public BaseViewModel(M model) {
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        post(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        post(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        post(getUC().startActivityEvent, new StartRequest(clz, bundle));
    }

    public void finish() {
        post(getUC().finishEvent, null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Messenger.getDefault().unregister(this);
    }

    private static <T> void post(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /** A screen to start, with its extras. */
    public static final class StartRequest {
        public final Class<?> clz;
        public final Bundle bundle;

        StartRequest(Class<?> clz, Bundle bundle) {
            this.clz = clz;
            this.bundle = bundle;
        }
    }

    /** The UI changes a view model asks of the screen that shows it. */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<StartRequest> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
