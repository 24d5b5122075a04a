/*
 * Binds a chat layout: the message list, the text input, the send image and a text view for the
 * recipient. The inflate overloads build the tree and call bind. bind checks four IDs in field
 * order and stores the views only when all are present, so a binding never has a null field.
 * getRoot returns the LinearLayoutCompat root.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

/**
 * Views of R.layout.fragment_chat, the in-call chat: messages, recipient and composer.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares R.id.button_send with FragmentChannelChatBinding. Each binding searches only its own
   * root.
   */
  @NonNull
  public final AppCompatImageView buttonSend;

  /**
   * Declared as EditText, so an AppCompatEditText or TextInputEditText in the layout also binds
   * here, since both extend it.
   */
  @NonNull
  public final EditText editChatMessage;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final TextView textSendTo;

  private FragmentChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonSend, @NonNull EditText editChatMessage,
      @NonNull RecyclerView recyclerChat, @NonNull TextView textSendTo) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editChatMessage = editChatMessage;
    this.recyclerChat = recyclerChat;
    this.textSendTo = textSendTo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters, because LayoutInflater
    // ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // A true flag requires a non-null parent. Otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // id is set before every lookup because only id is read after the block. If
      // edit_chat_message and text_send_to are both missing, the exception names
      // edit_chat_message.
      id = R.id.button_send;
      AppCompatImageView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_chat_message;
      EditText editChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (editChatMessage == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      // Shares R.id.recycler_chat with FragmentChannelChatBinding. The lookup stays inside this
      // root.
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.text_send_to;
      TextView textSendTo = ViewBindings.findChildViewById(rootView, id);
      if (textSendTo == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat after all four lookups succeed. Another root type
      // throws a ClassCastException.
      return new FragmentChatBinding((LinearLayoutCompat) rootView, buttonSend, editChatMessage,
          recyclerChat, textSendTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
