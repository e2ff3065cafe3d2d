// Stand-in for the vendor live SDK's Callback (com.zalrerex.sdk.event): result of a request.
package com.zalrerex.sdk.event;

public interface Callback<T> {
    void success(T data);

    void failed(String msg);
}
