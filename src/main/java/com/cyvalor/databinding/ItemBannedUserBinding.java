/*
 * Gives typed access to the avatar image and user-name text of the item_banned_user layout, whose
 * root is a LinearLayoutCompat. Both inflate methods end in bind, which finds the two children in
 * order. It then builds the binding through the private constructor, or throws on the first child
 * that is absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemBannedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView textUserName;

  /**
   * The constructor is private, so every instance comes from bind with both views already checked
   * as non-null.
   */
  private ItemBannedUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageAvatar, @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToRoot false, the returned view is
    // the item root itself.
    View root = inflater.inflate(R.layout.item_banned_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannedUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      // If both children are missing, this break fires first, so the message names image_avatar
      // and text_user_name is never looked up.
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemBannedUserBinding((LinearLayoutCompat) rootView, imageAvatar, textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
