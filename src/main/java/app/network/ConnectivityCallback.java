package app.network;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.rx2.b_2;

import io.reactivex.b0_2;

/**
 * 网络连接回调
 */
public interface ConnectivityCallback {

    b0_2<b_2> observeConnectivity(Context context);
    /**
     * Takes the error text together with the exception that goes with it.
     */
    void reportError(String error, Exception e);

}
