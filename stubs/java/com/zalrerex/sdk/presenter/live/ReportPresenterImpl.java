// Stand-in for the vendor live SDK's ReportPresenterImpl (com.zalrerex.sdk.presenter.live), the outer
// class of the tree's ReportPresenterImpl$1; reporting goes to the vendor's service, which is not here.
package com.zalrerex.sdk.presenter.live;

public class ReportPresenterImpl implements IPresenter {

    @Override
    public void destroy() {
    }
}
