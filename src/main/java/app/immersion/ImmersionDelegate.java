/*
 * Turns a Fragment's lifecycle and visibility callbacks into lazy-loading hooks on that same
 * fragment, which must implement ImmersionOwner. The host fragment forwards each event here. The
 * delegate combines getUserVisibleHint with three flags that only ever go from false to true, and
 * from these it decides when to call onLazyAfterView, lazyLoad, initData, onVisible and
 * onInvisible. onLazyAfterView and initData run at most once per delegate, and initData waits
 * until onActivityCreated sets viewCreated. onDestroy clears both references, and every method
 * checks fragment, so any call after that does nothing.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

/**
 * 状态栏沉浸的 Delegate
 */
public class ImmersionDelegate {
    private ImmersionOwner owner; // 实现类

    private Fragment fragment;
    private boolean dataInitialized;// 是否初始化
    private boolean viewCreated;// View 是否创建
    private boolean afterViewCreated; // onLazyAfterView 是否已调用

    /**
     * Throws IllegalArgumentException unless the fragment is an ImmersionOwner. The owner and the
     * fragment are the same object.
     */
    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof ImmersionOwner) {
            owner = (ImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    /**
     * 是否展示在用户面前
     *
     * @return true展示，false不展示
     */
    public boolean isVisibleToUser() {
        if (fragment != null) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    /**
     * If the fragment is already visible when its view is created, lazyLoad (when immersion is
     * enabled) and the one-time initData run here instead of in onUserVisibleHintChanged.
     */
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        viewCreated = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isImmersionEnabled()) {
                owner.lazyLoad();
            }
            if (!dataInitialized) {
                owner.initData();
                dataInitialized = true;
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isImmersionEnabled()) {
                owner.lazyLoad();
            }
            owner.onVisible();
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs onLazyAfterView only if the fragment is visible at creation. Otherwise the first
        // visible hint triggers it, and the flag keeps it to a single call.
        if (fragment != null && fragment.getUserVisibleHint() && !afterViewCreated) {
            owner.onLazyAfterView();
            afterViewCreated = true;
        }
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    /**
     * hidden=true sets the hint to false. Through ImmersionFragment's override, this re-enters
     * onUserVisibleHintChanged, so show and hide reuse the visibility path.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void onPause() {
        if (fragment != null) {
            owner.onInvisible();
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onVisible();
        }
    }


    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                //onLazyAfterView
                if (!afterViewCreated) {
                    owner.onLazyAfterView();
                    afterViewCreated = true;
                }
                //lazyLoad
                if (viewCreated && fragment.getUserVisibleHint()) {
                    if (owner.isImmersionEnabled()) {
                        owner.lazyLoad();
                    }
                    //init
                    if (!dataInitialized) {
                        owner.initData();
                        dataInitialized = true;
                    }
                    //onVisible
                    owner.onVisible();
                }
            } else {
                //onInVisible
                if (viewCreated) {
                    owner.onInvisible();
                }
            }
        }
    }
}
