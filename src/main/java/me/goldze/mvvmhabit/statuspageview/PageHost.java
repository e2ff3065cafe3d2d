package me.goldze.mvvmhabit.statuspageview;

import android.content.Context;
import android.view.View;

/**
 * 接口定义：主要负责页面的显示与设置
 */
public interface PageHost {
    /**
     * 显示Layout Id
     */
    void showLayout(int layoutId);

    /**
     * 填充Layout
     */
    View inflateLayout(int layoutId);

    /**
     * 获取当前可视化View
     */
    View getCurrentView();

    /**
     * 恢复原来页面内容
     */
    void restoreView();

    /**
     * 设置当前页面
     */
    void setCurrentView(View view);

    /**
     * 获取Context
     */
    Context getContext();

    /**
     * 获取内容View
     */
    View getView();
}
