/*
 * Gives typed access to the views of the fragment_chat_im layout, whose top view is a
 * KeyboardLayout rather than a plain container. It exposes the same 23 child views as the call
 * chat binding, under the same IDs and types. The two inflate methods inflate the layout and pass
 * the root to bind, and bind can also be called on a view inflated elsewhere. bind checks every
 * child in a fixed order and throws on the first missing one, so an instance exists only when all
 * fields are non-null.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;
import com.cyvalor.features.im.chats.KeyboardLayout;

public final class FragmentChatImBinding implements ViewBinding {
  /**
   * Top view of the layout, typed as KeyboardLayout so getRoot can return it without a cast at the
   * call site.
   */
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAttachments;

  @NonNull
  public final AppCompatImageView buttonAttachmentsChatActions;

  @NonNull
  public final AppCompatImageView buttonBold;

  @NonNull
  public final AppCompatImageView buttonCancelReply;

  @NonNull
  public final AppCompatImageView buttonEmoji;

  @NonNull
  public final AppCompatImageView buttonItalic;

  @NonNull
  public final AppCompatButton buttonSayHi;

  @NonNull
  public final AppCompatImageView buttonSend;

  @NonNull
  public final AppCompatImageView buttonStrikeThough;

  @NonNull
  public final AppCompatImageView buttonUnderlined;

  /**
   * Group of referenced views whose visibility can be switched together through this one object.
   */
  @NonNull
  public final Group chatActions;

  /**
   * Another Group; a visibility change on it reaches every view it references.
   */
  @NonNull
  public final Group chatEmptyGreeting;

  @NonNull
  public final ConstraintLayout containerReply;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final AppCompatImageView imageReply;

  @NonNull
  public final AppCompatImageView ivChatEmpty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final AppCompatTextView textReplyMessage;

  @NonNull
  public final AppCompatTextView textReplyName;

  @NonNull
  public final View viewChatActions;

  /**
   * Private, so instances come only from bind, after each view argument has passed its null check.
   */
  private FragmentChatImBinding(@NonNull KeyboardLayout rootView,
      @NonNull AppCompatImageView buttonAttachments,
      @NonNull AppCompatImageView buttonAttachmentsChatActions,
      @NonNull AppCompatImageView buttonBold, @NonNull AppCompatImageView buttonCancelReply,
      @NonNull AppCompatImageView buttonEmoji, @NonNull AppCompatImageView buttonItalic,
      @NonNull AppCompatButton buttonSayHi, @NonNull AppCompatImageView buttonSend,
      @NonNull AppCompatImageView buttonStrikeThough,
      @NonNull AppCompatImageView buttonUnderlined, @NonNull Group chatActions,
      @NonNull Group chatEmptyGreeting, @NonNull ConstraintLayout containerReply,
      @NonNull View divider, @NonNull View divider2, @NonNull AppCompatEditText editMessage,
      @NonNull AppCompatImageView imageReply, @NonNull AppCompatImageView ivChatEmpty,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerChat,
      @NonNull AppCompatTextView textReplyMessage, @NonNull AppCompatTextView textReplyName,
      @NonNull View viewChatActions) {
    this.rootView = rootView;
    this.buttonAttachments = buttonAttachments;
    this.buttonAttachmentsChatActions = buttonAttachmentsChatActions;
    this.buttonBold = buttonBold;
    this.buttonCancelReply = buttonCancelReply;
    this.buttonEmoji = buttonEmoji;
    this.buttonItalic = buttonItalic;
    this.buttonSayHi = buttonSayHi;
    this.buttonSend = buttonSend;
    this.buttonStrikeThough = buttonStrikeThough;
    this.buttonUnderlined = buttonUnderlined;
    this.chatActions = chatActions;
    this.chatEmptyGreeting = chatEmptyGreeting;
    this.containerReply = containerReply;
    this.divider = divider;
    this.divider2 = divider2;
    this.editMessage = editMessage;
    this.imageReply = imageReply;
    this.ivChatEmpty = ivChatEmpty;
    this.progress = progress;
    this.recyclerChat = recyclerChat;
    this.textReplyMessage = textReplyMessage;
    this.textReplyName = textReplyName;
    this.viewChatActions = viewChatActions;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    // Narrows the ViewBinding root type from View to KeyboardLayout, returning the view that bind
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentChatImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the KeyboardLayout itself rather than the
    // parent, which bind needs for its cast. The parent, when given, still supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_chat_im, parent, false);
    // Attaching happens after inflation so the root, not the parent, is what bind receives. A true
    // flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatImBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a null result leaves the failing view's ID in id when
    // the block is exited. Lookups run in order, so only the earliest missing view is named.
    missingId: {
      id = R.id.button_attachments;
      // The lookup's result type comes from the variable. A view with this ID but a different
      // class throws ClassCastException instead of counting as missing.
      AppCompatImageView buttonAttachments = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachments == null) {
        break missingId;
      }

      id = R.id.button_attachments_chat_actions;
      AppCompatImageView buttonAttachmentsChatActions = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachmentsChatActions == null) {
        break missingId;
      }

      id = R.id.button_bold;
      AppCompatImageView buttonBold = ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_cancel_reply;
      AppCompatImageView buttonCancelReply = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelReply == null) {
        break missingId;
      }

      id = R.id.button_emoji;
      AppCompatImageView buttonEmoji = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmoji == null) {
        break missingId;
      }

      id = R.id.button_italic;
      AppCompatImageView buttonItalic = ViewBindings.findChildViewById(rootView, id);
      if (buttonItalic == null) {
        break missingId;
      }

      id = R.id.button_say_hi;
      // Looked up as an AppCompatButton, unlike the other buttons, which are AppCompatImageView.
      // The layout must declare it with a matching class.
      AppCompatButton buttonSayHi = ViewBindings.findChildViewById(rootView, id);
      if (buttonSayHi == null) {
        break missingId;
      }

      id = R.id.button_send;
      AppCompatImageView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.button_strike_though;
      AppCompatImageView buttonStrikeThough = ViewBindings.findChildViewById(rootView, id);
      if (buttonStrikeThough == null) {
        break missingId;
      }

      id = R.id.button_underlined;
      AppCompatImageView buttonUnderlined = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderlined == null) {
        break missingId;
      }

      id = R.id.chat_actions;
      Group chatActions = ViewBindings.findChildViewById(rootView, id);
      if (chatActions == null) {
        break missingId;
      }

      id = R.id.chat_empty_greeting;
      Group chatEmptyGreeting = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyGreeting == null) {
        break missingId;
      }

      id = R.id.container_reply;
      // containerReply is itself a ConstraintLayout, found under the KeyboardLayout root like the
      // other children.
      ConstraintLayout containerReply = ViewBindings.findChildViewById(rootView, id);
      if (containerReply == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.image_reply;
      AppCompatImageView imageReply = ViewBindings.findChildViewById(rootView, id);
      if (imageReply == null) {
        break missingId;
      }

      id = R.id.iv_chat_empty;
      AppCompatImageView ivChatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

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

      id = R.id.view_chat_actions;
      View viewChatActions = ViewBindings.findChildViewById(rootView, id);
      if (viewChatActions == null) {
        break missingId;
      }

      // Reached only when none of the 23 lookups broke out. The cast requires the layout's top
      // view to be a KeyboardLayout and throws ClassCastException otherwise.
      return new FragmentChatImBinding((KeyboardLayout) rootView, buttonAttachments,
          buttonAttachmentsChatActions, buttonBold, buttonCancelReply, buttonEmoji, buttonItalic,
          buttonSayHi, buttonSend, buttonStrikeThough, buttonUnderlined, chatActions,
          chatEmptyGreeting, containerReply, divider, divider2, editMessage, imageReply,
          ivChatEmpty, progress, recyclerChat, textReplyMessage, textReplyName, viewChatActions);
    }
    // Resolves the ID to a readable name. For example, a missing edit_message gives a name ending
    // in com.cyvalor:id/edit_message, which goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so a binding with an absent view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
