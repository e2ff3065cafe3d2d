/*
 * Implements PageHost by swapping views in and out of one slot in the target view's parent. The
 * parent, slot index and layout params are captured lazily on the first setCurrentView. By then
 * the view must be attached, or its root must contain android.R.id.content. Later swaps reuse
 * these values.
 */
package me.goldze.mvvmhabit.statuspageview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description: View Page显示与隐藏
 */
public class ViewPageHost implements PageHost {

    private ViewGroup parent; //父容器
    private ViewGroup.LayoutParams layoutParams; //View的LayoutParams
    private View currentView; //当前正在显示的View
    private View view; //当前的View
    private int index; //父容器中的位置

    public ViewPageHost(View view) {
        this.view = view;
    }


    /**
     * 捕获页面的LayoutParams，父容器
     */
    private void captureLayout() {
        layoutParams = view.getLayoutParams();
        if (view.getParent() != null) {
            this.parent = (ViewGroup) view.getParent();
        } else {
            //如果目标View还没有父容器，则使用android.R.id.content作为父容器
            this.parent = view.getRootView().findViewById(android.R.id.content);
        }
        //记录View在父容器中的位置
        int count = parent.getChildCount();
        // If the view is not found among the children, index stays 0 and swaps act on the first
        // child.
        for (int i = 0; i < count; i++) {
            if (view == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }
        currentView = view;
    }

    @Override
    public void showLayout(int layoutId) {
        setCurrentView(inflateLayout(layoutId));
    }

    @Override
    public View inflateLayout(int layoutId) {
        // Inflated without a root, so the layout's own root params are dropped; setCurrentView
        // applies the captured layoutParams instead.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void restoreView() {
        setCurrentView(view);
    }

    @Override
    public void setCurrentView(View view) {
        if (parent == null) {
            //如果是第一次调用，需要先捕获View的信息，包括所在父控件和布局参数以及位置
            captureLayout();
        }
        currentView = view;
        // Skips the swap when the view already fills the slot, as when restoreView is called while
        // the original is showing. A view still attached elsewhere is detached first, since
        // addView rejects a child that already has a parent.
        if (parent.getChildAt(index) != view) {
            ViewGroup parent = null;
            if ((parent = ((ViewGroup) view.getParent())) != null) {
                parent.removeView(view);
            }
            //父控件移除指定位置的旧的View
            this.parent.removeViewAt(index);
            //添加新的View
            this.parent.addView(view, index, layoutParams);
        }
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getView() {
        return view;
    }

}
