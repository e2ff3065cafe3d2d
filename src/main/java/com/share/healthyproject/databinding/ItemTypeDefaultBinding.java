/*
 * Wraps the item_type_default layout without exposing any child views. Only the root
 * ConstraintLayout is held, and inflate passes the inflated root to bind to build the instance.
 */
package com.share.healthyproject.databinding;

public final class ItemTypeDefaultBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private ItemTypeDefaultBinding(@androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView) {
      this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
    }

    @androidx.annotation.NonNull
    public static com.share.healthyproject.databinding.ItemTypeDefaultBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
      return com.share.healthyproject.databinding.ItemTypeDefaultBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.share.healthyproject.databinding.ItemTypeDefaultBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final android.view.ViewGroup parent, final boolean attachToParent) {
      // The view is inflated without attaching, so bind gets the layout's own root; the parent is
      // added to only when attachToParent is true, which then requires a non-null parent.
      final android.view.View root = inflater.inflate(com.share.healthyproject.R.layout.item_type_default, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return com.share.healthyproject.databinding.ItemTypeDefaultBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static com.share.healthyproject.databinding.ItemTypeDefaultBinding bind(@androidx.annotation.NonNull final android.view.View rootView) {
      // A null root fails early with a NullPointerException whose message is rootView; a non-null
      // root that is not a ConstraintLayout fails at the cast below.
      if (rootView == null) {
        throw new java.lang.NullPointerException("rootView");
      }
  
      return new com.share.healthyproject.databinding.ItemTypeDefaultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
