/*
 * View binding for the login_onekey_other_login layout: a RelativeLayout root with one TextView.
 * inflate inflates without attaching, optionally adds the view to the parent, then bind finds the
 * text view by id. If it is absent, the lookup throws a NullPointerException naming the missing
 * resource.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.share.healthyproject.R;

public final class LoginOtherLoginBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvOtherLogin;

    private LoginOtherLoginBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView tvOtherLogin) {
        this.rootView = rootView;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LoginOtherLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LoginOtherLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, not the parent; passing attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.login_onekey_other_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LoginOtherLoginBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the id being looked up, so the failure message can name it.
        int id;
        missingId: {
            id = R.id.tv_other_login;
            TextView tvOtherLogin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new LoginOtherLoginBinding((RelativeLayout) rootView, tvOtherLogin);
        }
        // Reached only through break, when the child view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
