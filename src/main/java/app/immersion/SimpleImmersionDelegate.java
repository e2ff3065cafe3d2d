/*
 * Reduced delegate that only triggers lazyLoad on its SimpleImmersionOwner fragment. Activity
 * creation, configuration changes and visible-hint changes all pass through one readiness check.
 * It keeps no once-only flags, so lazyLoad runs every time the check passes.
 */
package app.immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

/**
 * 状态栏沉浸的 Delegate
 */
public class SimpleImmersionDelegate {
    private SimpleImmersionOwner owner; // 实现类

    private Fragment fragment;
    private boolean viewCreated;// View 是否创建

    public SimpleImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            owner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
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
     * Needs a live fragment, a created view, a visible hint and immersion enabled. For example, a
     * hint change before onActivityCreated does nothing because viewCreated is still false.
     */
    private void lazyLoadIfReady() {
        if (fragment != null && viewCreated && fragment.getUserVisibleHint() && owner.isImmersionEnabled()) {
            owner.lazyLoad();
        }
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        viewCreated = true;
        lazyLoadIfReady();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        lazyLoadIfReady();
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    /**
     * hidden=true sets the hint to false. SimpleImmersionFragment's override then routes this back
     * into onUserVisibleHintChanged.
     */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        lazyLoadIfReady();
    }

}
