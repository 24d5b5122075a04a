/*
 * Binds the reply-preview layout to a final holder: a LinearLayoutCompat root carrying the quoted
 * message text and the quoted sender name. Callers either inflate the layout here or pass an
 * existing root to bind. Both routes check that each required child is present before the holder
 * is built.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ElemChatMessageReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textReplyMessage;

  @NonNull
  public final AppCompatTextView textReplyName;

  private ElemChatMessageReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textReplyMessage, @NonNull AppCompatTextView textReplyName) {
    this.rootView = rootView;
    this.textReplyMessage = textReplyMessage;
    this.textReplyName = textReplyName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemChatMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so whoever adds it
    // later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemChatMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elem_chat_message_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemChatMessageReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_reply_message;
      AppCompatTextView textReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textReplyMessage == null) {
        break missingId;
      }

      id = R.id.text_reply_name;
      AppCompatTextView textReplyName = ViewBindings.findChildViewById(rootView, id);
      if (textReplyName == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null; the root cast throws
      // ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ElemChatMessageReplyBinding((LinearLayoutCompat) rootView, textReplyMessage,
          textReplyName);
    }
    // id still holds the value of the lookup that failed, because the break leaves the block
    // before the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
