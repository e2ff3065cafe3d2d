package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.share.healthyproject.R;

public final class LoginOtherLoginBinding implements androidx.viewbinding.ViewBinding {

    @e.f0_2
    private final RelativeLayout rootView;

    @e.f0_2
    public final TextView tvOtherLogin;

    private LoginOtherLoginBinding(@e.f0_2 RelativeLayout rootView, @e.f0_2 TextView tvOtherLogin) {
        this.rootView = rootView;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @e.f0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @e.f0_2
    public static LoginOtherLoginBinding inflate(@e.f0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @e.f0_2
    public static LoginOtherLoginBinding inflate(@e.f0_2 LayoutInflater inflater, @e.h0_2 ViewGroup parent, boolean attachToParent) {
        // The layout resource is login_onekey_other_login, a name the class name does not follow.
        View root = inflater.inflate(R.layout.login_onekey_other_login, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @e.f0_2
    public static LoginOtherLoginBinding bind(@e.f0_2 View rootView) {
        int id;
        // Only one required view; if it is absent, the exception names tv_other_login through
        // getResourceName.
        missingId: {
            id = R.id.tv_other_login;
            TextView tvOtherLogin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws.
            return new LoginOtherLoginBinding((RelativeLayout) rootView, tvOtherLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
