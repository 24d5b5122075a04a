/*
 * Gives typed access to the item_channel layout, whose root is a ConstraintLayout: a subscribe
 * button, an avatar image, an avatar text and three text views. The inflate methods inflate the
 * layout and pass its root to bind. bind finds the six children in a fixed order and throws on the
 * first absent one; otherwise it builds the binding. Each field is final and set once.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class ItemChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubscribers;

  @NonNull
  public final TextView tvText;

  private ItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull AppCompatImageView imageAvatar,
      @NonNull TextView textAvatar, @NonNull TextView tvName, @NonNull TextView tvSubscribers,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.imageAvatar = imageAvatar;
    this.textAvatar = textAvatar;
    this.tvName = tvName;
    this.tvSubscribers = tvSubscribers;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root: there is no parent, so no layout params come from one, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it holds the id of the
    // first child that was not found.
    missingId: {
      id = R.id.button_subscribe;
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      TextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubscribers;
      TextView tvSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribers == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The root is cast last, so a
      // missing child is reported before a wrong root type.
      return new ItemChannelBinding((ConstraintLayout) rootView, buttonSubscribe, imageAvatar,
          textAvatar, tvName, tvSubscribers, tvText);
    }
    // For a missing subscriber count, getResourceName yields a name ending in ":id/tvSubscribers",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
