/*
 * A PopupWindow that shows a gesture overlay with an icon and a progress bar and has no playback
 * logic of its own. The constructor inflates the content and fixes the window size from two
 * dimension resources. setScreenMode stores the current mode, and show reads it to choose between
 * centring the overlay on the anchor view and centring it on the screen, so the mode should be set
 * before show is called.
 */
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

/**
 * 手势控制基本浮层. 仅提供基本的样式布局, 不绑定业主逻辑.
 */
public class BaseGestureProgressBarDialog extends PopupWindow {
    /**
     * Sizes in pixels, read once from resources; show uses them to centre the overlay over the
     * anchor.
     */
    private int mDialogWidth;
    private int mDialogHeight;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    //显示进度条
    public ProgressBar mProgressBar;
    public ImageView mImageView;
    public BaseGestureProgressBarDialog(Context context){
        super();
        LayoutInflater inflater = (LayoutInflater)
                context.getApplicationContext().getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.alivc_dialog_gesture_progress_bar,null);
        // measure(0,0) passes UNSPECIFIED specs, so the content can measure itself at its natural
        // size.
        contentView.measure(0,0);
        setContentView(contentView);
        // 获取需要设置尺寸的浮层大小
        mDialogWidth = context.getResources()
                .getDimensionPixelSize(R.dimen.alivc_player_gesture_dialog_size);
        mDialogHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.alivc_player_gesture_dialog_height_size);
        // 设置宽高
        setWidth(mDialogWidth);
        setHeight(mDialogHeight);
        mProgressBar =  contentView.findViewById(R.id.alivc_progress);
        // Progress is set on a 0 to 100 scale, so callers pass percentages.
        mProgressBar.setMax(100);
        mImageView = contentView.findViewById(R.id.gesture_image);
    }

    /**
     * 设置屏幕模式
     * @param screenMode 屏幕模式
     */
    public void setScreenMode(AliyunScreenMode screenMode) {
        this.mCurrentScreenMode = screenMode;
    }

    /**
     * 小屏时在 view 中央显示, 否则在屏幕中央显示.
     * @param view 锚点view
     */
    public void show(View view) {
        int x = 0;
        int y = 0;

        // Half the leftover space. For example, a 1080-pixel-wide anchor and a 300-pixel dialog
        // give (1080-300)/2 = 390; an anchor narrower than the dialog gives a negative offset.
        int offsetXDiff = (view.getRight() - view.getLeft() - mDialogWidth) / 2;
        int offsetYDiff = (view.getBottom() - view.getTop() - mDialogHeight) / 2;

        int[] location = new int[2];
        // Screen coordinates are needed because showAtLocation with TOP|LEFT takes absolute
        // positions.
        view.getLocationOnScreen(location);
        x += location[0] + offsetXDiff;
        y += location[1] + offsetYDiff;

        // Only Small mode uses the computed x and y; every other mode centres the overlay with
        // zero offsets.
        if (mCurrentScreenMode == AliyunScreenMode.Small ) {
            showAtLocation(view, Gravity.TOP | Gravity.LEFT, x, y);
        } else {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
}
