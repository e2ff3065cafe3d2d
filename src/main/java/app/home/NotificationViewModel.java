/*
 * Holds the unread count in LiveData so both tabs observe one value. loadNotificationNum fetches
 * it on the IO thread and sets it on the main thread; onCleared drops any request still running.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.share.healthyproject.ui.mine.info.bean.NotificationNumBean;

import app.config2.RetrofitClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The unread-message count shared by the home and mine tabs (scoped to the main activity). A failed request
 * leaves the last count in place.
 */
public class NotificationViewModel extends ViewModel {
    private final MutableLiveData<NotificationNumBean> notificationNum = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<NotificationNumBean> getNotificationNum() {
        return notificationNum;
    }

    /**
     * Each call starts a new request; only a successful result that has content replaces the
     * value.
     */
    public void loadNotificationNum() {
        disposables.add(RetrofitClient.getApiService(1).getNotificationNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk() && result.getContent() != null) {
                        notificationNum.setValue(result.getContent());
                    }
                }, error -> {
                }));
    }

    @Override
    protected void onCleared() {
        // A request still in flight is disposed, so it cannot set a value after the ViewModel is
        // gone.
        disposables.clear();
    }
}
