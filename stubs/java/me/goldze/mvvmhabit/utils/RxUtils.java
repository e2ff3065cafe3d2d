// Stand-in for MVVMHabit's RxUtils (me.goldze.mvvmhabit, not served): the transformers a request is composed
// with: work on the io scheduler and results on the main thread, and errors turned into readable ones.
package me.goldze.mvvmhabit.utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public final class RxUtils {
    private RxUtils() {
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.error(readable(t)));
    }

    private static Throwable readable(Throwable t) {
        if (t instanceof HttpException) {
            return new IOException("HTTP " + ((HttpException) t).code(), t);
        }
        if (t instanceof SocketTimeoutException) {
            return new IOException("connection timed out", t);
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return new IOException("network unavailable", t);
        }
        return t;
    }
}
