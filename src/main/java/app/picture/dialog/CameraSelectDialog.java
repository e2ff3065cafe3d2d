/*
 * Shows a bottom dialog offering photo, video or cancel, and reports the choice through a
 * ViewClickListener. onCreateView removes the title and makes the window background transparent.
 * onViewCreated binds the three labels to this click handler. onStart then stretches the window to
 * full screen width at the bottom with the picture library's dialog animation. Any tap dismisses
 * the dialog, and a photo or video tap first calls the listener with TYPE_PHOTO or TYPE_VIDEO if
 * one is set.
 */
package app.picture.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ViewClickListener;
import app.picture.util.ScreenUtils;

public class CameraSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Type codes passed to the listener's onViewClick as its second argument.
     */
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_VIDEO = 1;
    private TextView photoTextView;
    private TextView videoTextView;
    private TextView cancelTextView;
    private ViewClickListener itemClickListener;

    /**
     * Called from onStart, once the dialog's window exists; both null checks let it skip quietly
     * when there is no dialog or window.
     */
    private void adjustDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    public static CameraSelectDialog newInstance() {
        return new CameraSelectDialog();
    }

    @Override
    public void onClick(View v) {
        // Cancel matches neither id, so it only dismisses; with no listener set, every tap just
        // dismisses.
        int id = v.getId();
        if (itemClickListener != null) {
            if (id == R.id.picture_tv_photo) {
                itemClickListener.onViewClick(v, TYPE_PHOTO);
            }
            if (id == R.id.picture_tv_video) {
                itemClickListener.onViewClick(v, TYPE_VIDEO);
            }
        }
        // dismissAllowingStateLoss lets the dismissal go through even after the host's state has
        // been saved.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is attached, which is
        // why it is done here, ahead of inflating.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(R.layout.picture_dialog_camera_selected, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustDialogWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoTextView = view.findViewById(R.id.picture_tv_photo);
        videoTextView = view.findViewById(R.id.picture_tv_video);
        cancelTextView = view.findViewById(R.id.picture_tv_cancel);
        videoTextView.setOnClickListener(this);
        photoTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }

    /**
     * The field is read when a tap happens, so the listener can be set before or after show.
     */
    public void setOnItemClickListener(ViewClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds this fragment under the given tag in its own transaction; commit is asynchronous,
        // so the dialog appears once the manager runs it.
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, tag);
        beginTransaction.commit();
    }
}
