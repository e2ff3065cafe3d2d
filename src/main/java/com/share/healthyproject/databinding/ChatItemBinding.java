/*
 * Gives typed access to the views of a chat item layout: an image view, the LinearLayoutCompat
 * root and a content text view. inflate builds the tree, attaches it only on request, and hands it
 * to bind. bind finds each required child by id, then either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.share.healthyproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.share.healthyproject.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivNailImage;

  /**
   * Same object as the root view; bind casts the root instead of searching for it among the
   * children.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView tvContent;

  private ChatItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivNailImage, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivNailImage = ivNailImage;
    this.container = container;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params from parent still apply; parent must be non-null
    // if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_nail_image;
      AppCompatImageView ivNailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNailImage == null) {
        break missingId;
      }

      // the root view itself doubles as the container
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The id constant comes from the me.goldze.mvvmhabit R class rather than this app's own R
      // class.
      id = me.goldze.mvvmhabit.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and container arguments are the same
      // view.
      return new ChatItemBinding((LinearLayoutCompat) rootView, ivNailImage, container, tvContent);
    }
    // Reached only through a break; id then holds the lookup that returned null, and
    // getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
