package com.share.healthyproject.databinding;

/**
 * A view holder for item_type_default that exposes only its root.
 */
public final class ItemTypeDefaultBinding implements androidx.viewbinding.ViewBinding {
    @e.f0_2
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private ItemTypeDefaultBinding(@e.f0_2 final androidx.constraintlayout.widget.ConstraintLayout rootView) {
      this.rootView = rootView;
    }

    @e.f0_2
    @java.lang.Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
      return rootView;
    }

    @e.f0_2
    public static com.share.healthyproject.databinding.ItemTypeDefaultBinding inflate(@e.f0_2 final android.view.LayoutInflater inflater) {
      return com.share.healthyproject.databinding.ItemTypeDefaultBinding.inflate(inflater, null, false);
    }

    @e.f0_2
    public static com.share.healthyproject.databinding.ItemTypeDefaultBinding inflate(@e.f0_2 final android.view.LayoutInflater inflater, @e.h0_2 final android.view.ViewGroup parent, final boolean attachToParent) {
      // The layout is inflated against parent for its layout parameters but attached only on
      // request. parent must be non-null when attachToParent is true.
      final android.view.View root = inflater.inflate(com.share.healthyproject.R.layout.item_type_default, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return com.share.healthyproject.databinding.ItemTypeDefaultBinding.bind(root);
    }

    @e.f0_2
    public static com.share.healthyproject.databinding.ItemTypeDefaultBinding bind(@e.f0_2 final android.view.View rootView) {
      // A null view is rejected here, with the parameter's name as the message.
      if (rootView == null) {
        throw new java.lang.NullPointerException("rootView");
      }
  
      // The cast requires the layout root to be a ConstraintLayout.
      return new com.share.healthyproject.databinding.ItemTypeDefaultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
