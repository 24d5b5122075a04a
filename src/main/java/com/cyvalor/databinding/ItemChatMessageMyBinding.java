/*
 * Binds the item_chat_message_my row layout and keeps final references to its ConstraintLayout
 * root and four TextViews; unlike item_chat_message, it has no textFrom view. inflate builds the
 * tree and defers to bind. bind resolves the four ids in order and either constructs the binding
 * or throws for the first id it cannot find.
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

public final class ItemChatMessageMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFor;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView textTo;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private ItemChatMessageMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textFor,
      @NonNull TextView textMessage, @NonNull TextView textMessageTime, @NonNull TextView textTo) {
    this.rootView = rootView;
    this.textFor = textFor;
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
  public static ItemChatMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching is left to addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageMyBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    // id records the current lookup, so a break leaves it pointing at the missing view. For
    // example, it holds text_message when text_for was found but text_message was not.
    missingId: {
      id = R.id.text_for;
      TextView textFor = ViewBindings.findChildViewById(rootView, id);
      if (textFor == null) {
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

      return new ItemChatMessageMyBinding((ConstraintLayout) rootView, textFor, textMessage,
          textMessageTime, textTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
