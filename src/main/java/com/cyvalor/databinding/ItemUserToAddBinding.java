/*
 * Inflates or wraps the item_user_to_add layout and exposes three required TextViews beside the
 * root. inflate passes the new tree to bind, which looks each TextView up by ID and either builds
 * the holder or throws for the first one it cannot find.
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

public final class ItemUserToAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textName;

  /**
   * Reached only from bind, once all three lookups have returned views.
   */
  private ItemUserToAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textAvatar,
      @NonNull TextView textLogin, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textAvatar = textAvatar;
    this.textLogin = textLogin;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserToAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; addView then attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_to_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserToAddBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a break leaves it on the missing view; with
      // text_login absent the message ends in id/text_login and text_name is never checked.
      id = R.id.text_avatar;
      TextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ItemUserToAddBinding((ConstraintLayout) rootView, textAvatar, textLogin, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
