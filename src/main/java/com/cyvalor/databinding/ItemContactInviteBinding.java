/*
 * Holds typed references to the four text views of the item_contact_invite layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind looks
 * up each child by ID in a fixed order, then either builds the object or throws naming the first
 * absent ID. Instances never change after construction, and getRoot returns the inflated tree so
 * it can be placed in a list item or parent.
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

public final class ItemContactInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvButtonInvite;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemContactInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAvatar,
      @NonNull TextView tvButtonInvite, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvButtonInvite = tvButtonInvite;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created detached and gets no layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters for the root, while the next step does the attaching; when attachToParent is
    // true, parent must be non-null because it is dereferenced there.
    View root = inflater.inflate(R.layout.item_contact_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInviteBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found is reported in the exception below.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the view that
    // was missing; for example, if tvAvatar is found but tvButtonInvite is not, the message ends
    // with id/tvButtonInvite and the last two are never searched.
    missingId: {
      id = R.id.tvAvatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvButtonInvite;
      TextView tvButtonInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonInvite == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemContactInviteBinding((ConstraintLayout) rootView, tvAvatar, tvButtonInvite,
          tvContactName, tvContactNumber);
    }
    // Reached only through a break, since the block otherwise ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
