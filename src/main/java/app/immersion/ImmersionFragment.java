/*
 * Base fragment that forwards its lifecycle, hidden and visible-hint callbacks to an
 * ImmersionDelegate. Each override calls super first, so the fragment state the delegate reads is
 * already updated. It implements ImmersionOwner itself, with immersion enabled and empty hooks, so
 * subclasses must supply lazyLoad and override only the hooks they need.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

/**
 * Fragment状态栏沉浸的实现
 */
public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {

    private ImmersionDelegate delegate;

    public ImmersionFragment() {
        // Built in the constructor and passed this, so the delegate exists before any lifecycle
        // callback arrives.
        delegate = new ImmersionDelegate(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        delegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so the delegate's getUserVisibleHint check sees the new value, not the
        // previous one.
        super.setUserVisibleHint(isVisibleToUser);
        delegate.onUserVisibleHintChanged(isVisibleToUser);
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyAfterView() {

    }
}
