/*
 * Swaps a page's content view for a loading, empty-data or error page and back, through a PageHost
 * that replaces the view inside its parent. Each show call inflates a fresh layout, fills its
 * image, text and optional button from the PageStatus, and makes it current. restoreContent puts
 * the original view back.
 */
package me.goldze.mvvmhabit.statuspageview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;

import me.goldze.mvvmhabit.R;

public class MultiStatusView {

    private final PageHost host;

    /**
     * @param view          根布局
     * @param isShowLoading 是否显示加载框
     */
    public MultiStatusView(View view, boolean isShowLoading) {
        this(new ViewPageHost(view), isShowLoading);
    }

    public MultiStatusView(ViewPageHost host, boolean isShowLoading){
        this.host = host;
        // Showing loading here swaps the page out during construction, before the caller holds the
        // instance.
        if (isShowLoading) {
            showLoading();
        }
    }

    /**
     * Passes no listener, so the button is neither labelled nor wired and stays as the layout
     * defines it.
     */
    public void show(PageStatus pageStatus) {
        showWithAction(pageStatus, null);
    }

    public void showWithAction(PageStatus pageStatus, View.OnClickListener onClickListener) {
        View view = host.inflateLayout(R.layout.multistatus_view_layout);
        int imgResId = 0;
        String textStr = null;
        String buttonText = null;
        ImageView image = view.findViewById(R.id.image);
        TextView text = view.findViewById(R.id.text);
        ShapeTextView button = view.findViewById(R.id.button);
        // Each listed case sets a message and an image. Only UI_NET_ERROR and UI_ROASTER_EMPTY
        // also set a button label, and UI_404_ERROR has no case.
        switch (pageStatus){
            case UI_SCHOOL_EMPTY:
                textStr = "还没有课程哦，去其他地方看看吧";
                imgResId = R.drawable.blank_data;
                break;
            case UI_ORDER_EMPTY:
                textStr = "您还没有订单记录哦";
                imgResId = R.drawable.blank_data;
                break;
            case UI_ORDER_DETAIL_EMPTY:
                textStr = "订单详情加载失败";
                imgResId = R.drawable.blank_data;
                break;
            case UI_NO_DATA:
                textStr = "没有找到您想要的信息";
                imgResId = R.drawable.blank_data;
                break;
            case UI_NET_ERROR:
                textStr = "网络未连接，请检测网络设置";
                imgResId = R.drawable.blank_network;
                buttonText = "立即刷新";
                break;
            case UI_SEARCH_EMPTY:
                textStr = "没有找到您想要的信息";
                imgResId = R.drawable.blank_search;
                break;
            case UI_ROASTER_EMPTY:
                textStr = "您的花名册档案没有任何信息";
                imgResId = R.drawable.blank_information;
                buttonText = "去添加";
                break;
            case UI_MESSAGE_EMPTY:
                textStr = "还没有消息哦";
                imgResId = R.drawable.blank_data;
                break;
            case UI_ARTICLE_EMPTY:
                textStr = "没有找到您想要的信息哦~";
                imgResId = R.drawable.blank_data;
                break;
        }

        // statuses without a case keep the layout's default image and text
        if (textStr != null) {
            image.setImageResource(imgResId);
            text.setText(textStr);
        }

        // The button becomes visible only when both a listener and a label exist, as with
        // UI_NET_ERROR plus a listener. For other statuses the listener is still attached, but
        // visibility is left as the layout sets it.
        if (onClickListener != null){
            if (!TextUtils.isEmpty(buttonText)){
                button.setVisibility(View.VISIBLE);
                button.setText(buttonText);
            }
            button.setOnClickListener(onClickListener);
        }

        // Replaces whatever view currently fills the slot, so repeated show calls swap one status
        // page for the next.
        host.setCurrentView(view);
    }

    public void showLoading() {
        // A new loading view is inflated on every call rather than reused.
        View view = host.inflateLayout(R.layout.multistatus_loading_layout);
        host.setCurrentView(view);
    }



    public void restoreContent(){
        host.restoreView();
    }



    public enum  PageStatus{
        UI_NET_ERROR, //网络不可用
        UI_SEARCH_EMPTY, //没有搜索到
        UI_404_ERROR, //404
        UI_ROASTER_EMPTY,//花名册
        UI_NO_DATA , //没有数据
        UI_SCHOOL_EMPTY,//课堂
        UI_ORDER_EMPTY,//订单列表
        UI_ORDER_DETAIL_EMPTY,//订单详情
        UI_MESSAGE_EMPTY,//消息
        UI_ARTICLE_EMPTY;// 文章
    }

}
