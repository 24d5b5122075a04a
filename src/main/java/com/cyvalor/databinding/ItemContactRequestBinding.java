/*
 * Binds the item_contact_request layout: a ConstraintLayout root holding two image views and two
 * text views. Either inflate overload creates the view tree and passes its root to bind. bind
 * resolves the four children by ID in order and builds an immutable instance, or throws with the
 * resource name of the first ID it cannot find. getRoot hands back the same root so callers can
 * place it in a parent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemContactRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonApply;

  @NonNull
  public final ImageView buttonReject;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textName;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ItemContactRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonApply, @NonNull ImageView buttonReject,
      @NonNull TextView textAvatar, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonReject = buttonReject;
    this.textAvatar = textAvatar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView,
    // which dereferences parent and so requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactRequestBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found is reported in the exception below.
    int id;
    // The lookups run button_apply, button_reject, text_avatar, text_name; the first null result
    // breaks out with id still holding that ID, so if only text_name is missing, the exception
    // names text_name after the other three were found.
    missingId: {
      id = R.id.button_apply;
      ImageView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_reject;
      ImageView buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      TextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemContactRequestBinding((ConstraintLayout) rootView, buttonApply, buttonReject,
          textAvatar, textName);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
