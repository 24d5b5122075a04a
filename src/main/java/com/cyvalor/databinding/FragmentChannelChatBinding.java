/*
 * Binds the channel chat layout: the message list, the text input, the send image and the
 * unsubscribe button. The inflate overloads lead into bind. bind reaches the private constructor
 * only after all four IDs are found under the root, so every public field is set once and never
 * null. getRoot returns the LinearLayoutCompat that bind was given.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

/**
 * Views of R.layout.fragment_channel_chat: the messages, the composer and the subscribe button.
 */
public final class FragmentChannelChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * R.id.button_send is shared with FragmentChatBinding. Each bind searches only its own root, so
   * the shared constant never makes one binding pick up the other's view.
   */
  @NonNull
  public final AppCompatImageView buttonSend;

  @NonNull
  public final MaterialButton buttonUnsubscribe;

  @NonNull
  public final AppCompatEditText editMessage;

  /**
   * R.id.recycler_chat is shared the same way. The binding that finds it is the one whose root
   * contains it.
   */
  @NonNull
  public final RecyclerView recyclerChat;

  private FragmentChannelChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonSend, @NonNull MaterialButton buttonUnsubscribe,
      @NonNull AppCompatEditText editMessage, @NonNull RecyclerView recyclerChat) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.buttonUnsubscribe = buttonUnsubscribe;
    this.editMessage = editMessage;
    this.recyclerChat = recyclerChat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes. The three-argument
    // overload with a container and false keeps them without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_chat, parent, false);
    // A true flag with a null parent fails here with a NullPointerException. The binding still
    // wraps the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelChatBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If both button_send and edit_message are absent, the exception
      // names button_send.
      id = R.id.button_send;
      AppCompatImageView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.button_unsubscribe;
      // If the layout's view with this ID is not a MaterialButton, the assignment throws a
      // ClassCastException rather than breaking to the message.
      MaterialButton buttonUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnsubscribe == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. This happens only after all four lookups succeed.
      return new FragmentChannelChatBinding((LinearLayoutCompat) rootView, buttonSend,
          buttonUnsubscribe, editMessage, recyclerChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
