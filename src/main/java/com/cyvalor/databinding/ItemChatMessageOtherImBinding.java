/*
 * Binds the item_chat_message_other_im row layout: a ConstraintLayout root with eight plain views
 * and three included sub-layouts, each wrapped in its own binding. inflate creates the tree and
 * passes it to bind, which searches eleven ids in a fixed order. For each sub-layout it first
 * finds the container view, then builds the nested binding from it, so those exist before the
 * outer binding is constructed. Lookup stops at the first absent id, which is named in a
 * NullPointerException.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvalor.R;

public final class ItemChatMessageOtherImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by passing the container_contact view to ElemChatMessageContactBinding.bind.
   */
  @NonNull
  public final ElemChatMessageContactBinding containerContact;

  /**
   * This layout's frame under container_image, where item_chat_message_my_im has container_preview
   * instead.
   */
  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ElemChatMessageFileBinding fileContainer;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final LinearLayoutCompat llBubble;

  @NonNull
  public final ElemChatMessageReplyBinding replyContainer;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; reached only from bind, once all eleven views and the three nested bindings exist.
   */
  private ItemChatMessageOtherImBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElemChatMessageContactBinding containerContact,
      @NonNull FrameLayout containerImage, @NonNull ElemChatMessageFileBinding fileContainer,
      @NonNull ImageView ivPlay, @NonNull ShapeableImageView ivPreview,
      @NonNull LinearLayoutCompat llBubble, @NonNull ElemChatMessageReplyBinding replyContainer,
      @NonNull TextView tvAvatar, @NonNull TextView tvMessageText, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.containerContact = containerContact;
    this.containerImage = containerImage;
    this.fileContainer = fileContainer;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.llBubble = llBubble;
    this.replyContainer = replyContainer;
    this.tvAvatar = tvAvatar;
    this.tvMessageText = tvMessageText;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageOtherImBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageOtherImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_other_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageOtherImBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. For example, if
    // tv_name is missing, nine earlier views and all three nested bindings were already made,
    // tv_time is never searched, and the message names tv_name.
    missingId: {
      id = R.id.container_contact;
      View containerContact = ViewBindings.findChildViewById(rootView, id);
      if (containerContact == null) {
        break missingId;
      }
      ElemChatMessageContactBinding binding_containerContact = ElemChatMessageContactBinding.bind(containerContact);

      id = R.id.container_image;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.file_container;
      // Fetched as a plain View; only the nested binding built from it is stored.
      View fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }
      // Exceptions from the nested bind pass straight through to the caller.
      ElemChatMessageFileBinding binding_fileContainer = ElemChatMessageFileBinding.bind(fileContainer);

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      LinearLayoutCompat llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      id = R.id.reply_container;
      View replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }
      ElemChatMessageReplyBinding binding_replyContainer = ElemChatMessageReplyBinding.bind(replyContainer);

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemChatMessageOtherImBinding((ConstraintLayout) rootView, binding_containerContact,
          containerImage, binding_fileContainer, ivPlay, ivPreview, llBubble,
          binding_replyContainer, tvAvatar, tvMessageText, tvName, tvTime);
    }
    // getResourceName yields the full package, type and entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
