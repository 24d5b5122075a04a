/*
 * Holds direct references to the five TextViews of a chat-message row whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind looks each
 * view up by id and either returns the finished binding or throws, naming the first missing view.
 * All references are final, so one binding stays tied to one view tree.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFor;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textTo;

  private ItemChatMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFor,
      @NonNull TextView textFrom, @NonNull TextView textMessage,
      @NonNull TextView textMessageTime, @NonNull TextView textTo) {
    this.rootView = rootView;
    this.textFor = textFor;
    this.textFrom = textFrom;
    this.textMessage = textMessage;
    this.textMessageTime = textMessageTime;
    this.textTo = textTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Parent only supplies layout parameters, and
    // attaching is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if text_from is
    // missing, the later ids are never searched and the message names text_from.
    missingId: {
      id = R.id.text_for;
      TextView textFor = ViewBindings.findChildViewById(rootView, id);
      if (textFor == null) {
        break missingId;
      }

      id = R.id.text_from;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, textFor, textFrom,
          textMessage, textMessageTime, textTo);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
