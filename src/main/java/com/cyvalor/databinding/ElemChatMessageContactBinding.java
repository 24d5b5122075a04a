/*
 * Binds the elem_chat_message_contact layout: a Button and three TextViews inside a
 * ConstraintLayout root. inflate creates that tree from the layout resource and passes it to bind.
 * bind finds the four views by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ElemChatMessageContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonViewContact;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ElemChatMessageContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonViewContact, @NonNull TextView tvAvatar, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonViewContact = buttonViewContact;
    this.tvAvatar = tvAvatar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemChatMessageContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: there is no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemChatMessageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elem_chat_message_contact, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemChatMessageContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If button_view_contact and tv_avatar are found but tv_subtitle is not, id holds
    // R.id.tv_subtitle when the block is left. The exception message then ends in id/tv_subtitle.
    missingId: {
      id = R.id.button_view_contact;
      Button buttonViewContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewContact == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views are non-null at this point, which matches the @NonNull fields they are
      // stored in.
      return new ElemChatMessageContactBinding((ConstraintLayout) rootView, buttonViewContact,
          tvAvatar, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
