/*
 * A RelativeLayout that inflates a purchase prompt containing a buy button and a back icon and
 * forwards their clicks to listeners that callers set. Every constructor runs init, which wires
 * both clicks. Each click checks its listener at click time, so listeners can be set or replaced
 * at any point after construction and a click with no listener set is ignored.
 */
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.player.aliyunplayerbase.R;
import com.allen.library.shape.ShapeTextView;

public class BuyCourseView extends RelativeLayout {
    private ShapeTextView mBuyBtn;
    private ImageView mBackImageView;
    /**
     * Both listeners start as null; the click handlers skip the call until one is set.
     */
    private OnTipsViewBackClickListener mOnTipsViewBackClickListener = null;
    private OnBuyCourseClickListener mOnBuyCourseClickListener = null;
    public interface OnBuyCourseClickListener {
        void onBuyCourse();
    }

    public BuyCourseView(Context context) {
        super(context);
        init();
    }

    public BuyCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BuyCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater)
                getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search its children.
        View view = inflater.inflate(R.layout.alivc_dialog_buy, this);
        mBuyBtn = view.findViewById(R.id.stv_buy_now);
        mBackImageView = view.findViewById(R.id.iv_back);
        mBuyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBuyCourseClickListener != null) {
                    mOnBuyCourseClickListener.onBuyCourse();
                }
            }
        });
        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTipsViewBackClickListener != null) {
                    mOnTipsViewBackClickListener.onBackClick();
                }
            }
        });
    }

    /**
     * Replaces any earlier back listener; passing null turns back clicks into no-ops.
     */
    public void setOnBackClickListener(OnTipsViewBackClickListener listener) {
        mOnTipsViewBackClickListener = listener;
    }

    /**
     * Replaces any earlier buy listener; passing null turns buy clicks into no-ops.
     */
    public void setOnBuyCourseClickListener(OnBuyCourseClickListener listener) {
        mOnBuyCourseClickListener = listener;
    }
}
