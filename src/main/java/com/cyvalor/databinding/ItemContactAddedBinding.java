/*
 * Binds the item_contact_added row: a LinearLayoutCompat root with a remove button, an avatar
 * image and a contact-name TextView. inflate creates the tree and passes it to bind. bind resolves
 * the three ids in order and builds the binding, or throws a NullPointerException naming the first
 * id that is absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemContactAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonRemove;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView textContactName;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ItemContactAddedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonRemove, @NonNull AppCompatImageView imageAvatar,
      @NonNull TextView textContactName) {
    this.rootView = rootView;
    this.buttonRemove = buttonRemove;
    this.imageAvatar = imageAvatar;
    this.textContactName = textContactName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAddedBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; its id is reported in the exception.
    int id;
    // A missing view breaks out with id set to it. For example, if image_avatar is absent, the
    // message names image_avatar and text_contact_name is not searched.
    missingId: {
      id = R.id.button_remove;
      AppCompatImageView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_contact_name;
      TextView textContactName = ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      // Here the root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new ItemContactAddedBinding((LinearLayoutCompat) rootView, buttonRemove, imageAvatar,
          textContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
