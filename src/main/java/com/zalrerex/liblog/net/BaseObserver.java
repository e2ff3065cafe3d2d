/*
 * RxJava observer base that ignores emitted values and keeps its subscription in LogApiService's
 * shared CompositeDisposable: onSubscribe registers the Disposable, and onComplete or onError
 * removes it again, so LogApiService.release can cancel only requests still in flight.
 */
package com.zalrerex.liblog.net;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    private final static String TAG = "BaseObserver";
    /**
     * Held from onSubscribe until termination so that this exact subscription can be removed from
     * the shared set.
     */
    private Disposable disposable;

    @Override
    public void onNext(T response) {
    }

    @Override
    public void onComplete() {
        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            disposable = d;
            compositeDisposable.add(d);
        }
    }
}
