// Stand-in for MVVMHabit's ApiDisposableObserver (me.goldze.mvvmhabit, not served): the observer of one request
// that hands the result to onResult and, unless a subclass handles it, shows the error as a toast.
package me.goldze.mvvmhabit.http;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {
    private static final String TAG = "ApiDisposableObserver";

    public abstract void onResult(@NonNull T t);

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.w(TAG, "request failed", e);
        if (e.getMessage() != null) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
