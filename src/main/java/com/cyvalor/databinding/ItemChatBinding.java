/*
 * Gives typed access to the item_chat layout, whose root is a ConstraintLayout: two images, five
 * text views and one plain View. Both inflate methods end in bind, which can also wrap an already
 * inflated tree. bind finds the eight children in a fixed order and throws a NullPointerException
 * naming the first one absent. Every field is final and set once by the private constructor.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvNewEventsCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimeLastMessage;

  @NonNull
  public final TextView tvTyping;

  /**
   * This field is typed as a plain View, so bind accepts any view type at that id.
   */
  @NonNull
  public final View vUserStatus;

  /**
   * The constructor is private, so only bind creates instances, and only after checking each
   * argument for null.
   */
  private ItemChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivCall,
      @NonNull TextView tvContactName, @NonNull TextView tvNewEventsCount,
      @NonNull TextView tvText, @NonNull TextView tvTimeLastMessage, @NonNull TextView tvTyping,
      @NonNull View vUserStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.tvContactName = tvContactName;
    this.tvNewEventsCount = tvNewEventsCount;
    this.tvText = tvText;
    this.tvTimeLastMessage = tvTimeLastMessage;
    this.tvTyping = tvTyping;
    this.vUserStatus = vUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root rather than the parent; the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // The lookup order decides which id is reported. If ivCall and tvTyping were both missing, the
    // break after ivCall fires first and the message names ivCall.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvNewEventsCount;
      TextView tvNewEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEventsCount == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTimeLastMessage;
      TextView tvTimeLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLastMessage == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      id = R.id.vUserStatus;
      View vUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (vUserStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemChatBinding((ConstraintLayout) rootView, ivAvatar, ivCall, tvContactName,
          tvNewEventsCount, tvText, tvTimeLastMessage, tvTyping, vUserStatus);
    }
    // This line is only reached through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
