/*
 * Wraps the item_recent_call_full layout, a CardView holding ten child views (image views,
 * AppCompatTextViews, a plain divider view and two text views), in an object with one public
 * non-null field per view. Both inflate overloads inflate the layout and delegate to bind, which
 * looks up the ten views in a fixed order and constructs the binding only after all of them are
 * found. A missing view stops the lookup at that point and surfaces as a NullPointerException
 * naming its id, so partly bound instances never reach callers.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemRecentCallFullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView buttonCall;

  /**
   * The three fields from here on are AppCompatTextView, so the matching views in the layout must
   * be of that type or a subclass even though their ids start with button.
   */
  @NonNull
  public final AppCompatTextView buttonCallVideo;

  @NonNull
  public final AppCompatTextView buttonChat;

  @NonNull
  public final AppCompatTextView buttonContactInfo;

  /**
   * Typed as plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageCallDirection;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  /**
   * Private, with bind as its only caller, so all ten fields come from successful lookups.
   */
  private ItemRecentCallFullBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView buttonCall, @NonNull AppCompatTextView buttonCallVideo,
      @NonNull AppCompatTextView buttonChat, @NonNull AppCompatTextView buttonContactInfo,
      @NonNull View divider, @NonNull AppCompatImageView imageAvatar,
      @NonNull AppCompatImageView imageCallDirection, @NonNull ImageView ivStatus,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonCallVideo = buttonCallVideo;
    this.buttonChat = buttonChat;
    this.buttonContactInfo = buttonContactInfo;
    this.divider = divider;
    this.imageAvatar = imageAvatar;
    this.imageCallDirection = imageCallDirection;
    this.ivStatus = ivStatus;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentCallFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentCallFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CardView root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_recent_call_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentCallFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the ten lookups assigns id before searching, so the shared failure path below knows
    // which one failed.
    missingId: {
      id = R.id.button_call;
      AppCompatImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_call_video;
      AppCompatTextView buttonCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallVideo == null) {
        break missingId;
      }

      id = R.id.button_chat;
      AppCompatTextView buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_contact_info;
      AppCompatTextView buttonContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_call_direction;
      AppCompatImageView imageCallDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageCallDirection == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast throws ClassCastException even though
      // every child was found.
      return new ItemRecentCallFullBinding((CardView) rootView, buttonCall, buttonCallVideo,
          buttonChat, buttonContactInfo, divider, imageAvatar, imageCallDirection, ivStatus,
          textName, textTime);
    }
    // With button_chat missing, for example, the first two lookups pass, the third breaks out with
    // id set to R.id.button_chat, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
