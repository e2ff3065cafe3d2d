/*
 * A dialog that cannot be cancelled and shows itself as soon as it is built. It displays agreement
 * text with submit and cancel buttons. Each button first dismisses the dialog and then calls the
 * matching Callback2 method, if a listener was given. The window is sized and placed in initView
 * before showing.
 */
package app.privacy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.share.healthyproject.R;
import com.share.healthyproject.ui.login.PrivacySpanHelper;

public class PrivacyDialog extends Dialog  {


    private final Callback2 listener;

    /**
     * Constructing the dialog also shows it, because initView ends with show().
     */
    public PrivacyDialog(Context context, Callback2 listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.dialog_privacy, null);
        contentView.findViewById(R.id.submitButton).setOnClickListener(this::onSubmitClicked);
        contentView.findViewById(R.id.cancelButton).setOnClickListener(this::onCancelClicked);
        TextView contentTv = contentView.findViewById(org.brtc.R.id.content);
        PrivacySpanHelper.INSTANCE.setAgreementHint(contentTv);
        // With cancelable off, neither the back key nor an outside touch closes the dialog, so
        // only the two buttons can.
        this.setCancelable(false);
        setContentView(contentView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // An empty BitmapDrawable takes the place of the default window background, so only the
        // layout's own background is drawn.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // The fixed width is converted from dp to pixels. For example, at density 3.0 this gives
        // 305 × 3 = 915 px.
        params.width = SizeUtils.dp2px(305f);
        // With CENTER gravity, y is an offset from the centre. A negative value moves the dialog
        // up by half of BarUtils.getStatusBarHeight().
        params.y =-(BarUtils.getStatusBarHeight())/2;
        params.gravity = Gravity.CENTER ;
        getWindow().setAttributes(params);
        this.show();
    }

    private void onSubmitClicked(View v) {
        this.dismiss();
        // A null listener is allowed, and the dialog still closes.
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClicked(View v) {
        this.dismiss();
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface Callback2 {
        void onConfirm();
        void cancel();
    }

}
