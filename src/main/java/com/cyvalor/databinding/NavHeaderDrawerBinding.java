/*
 * Binds the nav_header_drawer layout under a LinearLayout root, exposing three status buttons,
 * their container, and avatar, email, name and status labels. Callers go through inflate, which
 * builds the tree, or call bind directly on an existing tree. bind searches the root's subtree for
 * each id in turn and builds the binding only after all eight searches succeed. Every field is
 * final and set once, so a binding stays tied to the tree it was built from; a new tree needs a
 * new call to bind.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class NavHeaderDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three status buttons are searched from the root, not from llStatuses, so they are found
   * wherever they sit in the tree.
   */
  @NonNull
  public final AppCompatTextView buttonAvailable;

  @NonNull
  public final AppCompatTextView buttonAway;

  @NonNull
  public final AppCompatTextView buttonBusy;

  @NonNull
  public final LinearLayoutCompat llStatuses;

  @NonNull
  public final AppCompatTextView textAvatar;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textStatus;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, which is what
   * makes the NonNull field annotations hold.
   */
  private NavHeaderDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonAvailable, @NonNull AppCompatTextView buttonAway,
      @NonNull AppCompatTextView buttonBusy, @NonNull LinearLayoutCompat llStatuses,
      @NonNull AppCompatTextView textAvatar, @NonNull TextView textEmail,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textStatus) {
    this.rootView = rootView;
    this.buttonAvailable = buttonAvailable;
    this.buttonAway = buttonAway;
    this.buttonBusy = buttonBusy;
    this.llStatuses = llStatuses;
    this.textAvatar = textAvatar;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; a null
    // parent leaves the root without them.
    View root = inflater.inflate(R.layout.nav_header_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The eight lookups run in field order. For example, if text_email and text_status are both
    // absent, id holds text_email's value when the block breaks, so only text_email appears in the
    // exception.
    missingId: {
      id = R.id.button_available;
      AppCompatTextView buttonAvailable = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvailable == null) {
        break missingId;
      }

      id = R.id.button_away;
      AppCompatTextView buttonAway = ViewBindings.findChildViewById(rootView, id);
      if (buttonAway == null) {
        break missingId;
      }

      id = R.id.button_busy;
      AppCompatTextView buttonBusy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBusy == null) {
        break missingId;
      }

      id = R.id.ll_statuses;
      LinearLayoutCompat llStatuses = ViewBindings.findChildViewById(rootView, id);
      if (llStatuses == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      AppCompatTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not the missing-view error.
      return new NavHeaderDrawerBinding((LinearLayout) rootView, buttonAvailable, buttonAway,
          buttonBusy, llStatuses, textAvatar, textEmail, textName, textStatus);
    }
    // If the first failing id has no resource name, getResourceName itself throws before this
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
