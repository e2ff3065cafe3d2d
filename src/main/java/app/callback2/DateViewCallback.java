package app.callback2;

import android.view.View;

import java.util.Date;

/**
 * 日期控件回调
 */
public interface DateViewCallback {

    /**
     * 日期控件监听回调
     */
    void onDateView(Date date, View dateView);

}
