/*
 * Holds typed references to the views of the item_meeting_im layout, whose root is a CardView.
 * Callers can inflate the layout through either inflate overload, which ends in bind, or pass an
 * already inflated root straight to bind. bind looks up all seven child views by id before it
 * calls the private constructor, so an instance never exists with a missing view. The first id
 * that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class ItemMeetingImBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageRepeat;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHost;

  @NonNull
  public final TextView textSoon;

  @NonNull
  public final TextView textTopic;

  /**
   * Private so that bind is its only caller, which is what lets every field be declared non-null.
   */
  private ItemMeetingImBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonAction,
      @NonNull View divider, @NonNull AppCompatImageView imageRepeat, @NonNull TextView textDate,
      @NonNull TextView textHost, @NonNull TextView textSoon, @NonNull TextView textTopic) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.divider = divider;
    this.imageRepeat = imageRepeat;
    this.textDate = textDate;
    this.textHost = textHost;
    this.textSoon = textSoon;
    this.textTopic = textTopic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params while the
    // inflater still returns the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_meeting_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingImBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        // Leaves the block with id still set to this lookup, so the message below names the
        // missing view.
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_repeat;
      AppCompatImageView imageRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imageRepeat == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_host;
      TextView textHost = ViewBindings.findChildViewById(rootView, id);
      if (textHost == null) {
        break missingId;
      }

      id = R.id.text_soon;
      TextView textSoon = ViewBindings.findChildViewById(rootView, id);
      if (textSoon == null) {
        break missingId;
      }

      id = R.id.text_topic;
      TextView textTopic = ViewBindings.findChildViewById(rootView, id);
      if (textTopic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemMeetingImBinding((CardView) rootView, buttonAction, divider, imageRepeat,
          textDate, textHost, textSoon, textTopic);
    }
    // Only the first missing view is reported: if divider and text_topic were both absent, the
    // lookups stop at divider and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
