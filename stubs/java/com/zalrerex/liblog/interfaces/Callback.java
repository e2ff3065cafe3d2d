// Stand-in for the vendor log library's Callback (com.zalrerex.liblog.interfaces).
package com.zalrerex.liblog.interfaces;

public interface Callback<T> {
    void success(T result);

    void failed(String msg);
}
