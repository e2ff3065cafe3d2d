// Stand-in for the Youzan shop SDK's YzLoginCallback (com.youzan.androidsdk): result of yzlogin.
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String message);
}
