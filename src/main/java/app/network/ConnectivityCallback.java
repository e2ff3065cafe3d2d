/*
 * Contract for supplying a connectivity observable for a context and for reporting an error
 * message together with its exception.
 */
package app.network;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.Observable;

/**
 * 网络连接回调
 */
public interface ConnectivityCallback {

    Observable<Connectivity> observeConnectivity(Context context);
    void reportError(String error, Exception e);

}
