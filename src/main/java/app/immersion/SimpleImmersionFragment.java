/*
 * Base fragment that forwards activity-created, configuration, destroy, hidden and visible-hint
 * events to a SimpleImmersionDelegate after calling super. It reports immersion as enabled, and
 * subclasses supply lazyLoad.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

/**
 * Fragment状态栏沉浸的实现
 */
public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    private SimpleImmersionDelegate delegate;

    public SimpleImmersionFragment() {
        // Created in the constructor with this, so it is ready before the first forwarded
        // callback.
        delegate = new SimpleImmersionDelegate(this);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calling super first lets the delegate read the updated hint when it checks readiness.
        super.setUserVisibleHint(isVisibleToUser);
        delegate.onUserVisibleHintChanged(isVisibleToUser);
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }
}
