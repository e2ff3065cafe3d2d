// Stand-in for an observer of the MVVMHabit fork (me.goldze.mvvmhabit, not served): like ApiDisposableObserver,
// and it shows the view model's loading dialog while the request runs when asked to.
package me.goldze.mvvmhabit.http;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class LoadingObserver<T> extends ApiDisposableObserver<T> {
    private final BaseViewModel<?> viewModel;
    private final boolean showLoading;

    public LoadingObserver(BaseViewModel<?> viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showLoading) {
            viewModel.showDialog("");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            viewModel.dismissDialog();
        }
        super.onError(e);
    }

    @Override
    public void onComplete() {
        if (showLoading) {
            viewModel.dismissDialog();
        }
        super.onComplete();
    }
}
