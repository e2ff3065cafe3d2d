// Stand-in for the vendor live SDK's IPresenter (com.zalrerex.sdk.presenter.live).
package com.zalrerex.sdk.presenter.live;

public interface IPresenter {
    void destroy();
}
