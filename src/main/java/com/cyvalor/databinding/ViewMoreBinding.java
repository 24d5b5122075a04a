/*
 * Binds view_more, a LinearLayout holding six AppCompatTextView buttons: let me speak, materials,
 * polling, security, sharing action and toggle videos. inflate builds the tree, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves each button by id and
 * returns a binding only if all six exist. Fields are final and set once by the private
 * constructor, so one binding always refers to the same six views.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonLetMeSpeak;

  @NonNull
  public final AppCompatTextView buttonMaterials;

  @NonNull
  public final AppCompatTextView buttonPolling;

  @NonNull
  public final AppCompatTextView buttonSecurity;

  @NonNull
  public final AppCompatTextView buttonSharingAction;

  @NonNull
  public final AppCompatTextView buttonToggleVideos;

  /**
   * Only bind calls this constructor, after all six lookups have returned non-null values.
   */
  private ViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonLetMeSpeak, @NonNull AppCompatTextView buttonMaterials,
      @NonNull AppCompatTextView buttonPolling, @NonNull AppCompatTextView buttonSecurity,
      @NonNull AppCompatTextView buttonSharingAction,
      @NonNull AppCompatTextView buttonToggleVideos) {
    this.rootView = rootView;
    this.buttonLetMeSpeak = buttonLetMeSpeak;
    this.buttonMaterials = buttonMaterials;
    this.buttonPolling = buttonPolling;
    this.buttonSecurity = buttonSecurity;
    this.buttonSharingAction = buttonSharingAction;
    this.buttonToggleVideos = buttonToggleVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow field order, from button_let_me_speak to button_toggle_videos, and id holds
    // the first one that failed when the block is left early.
    missingId: {
      id = R.id.button_let_me_speak;
      AppCompatTextView buttonLetMeSpeak = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetMeSpeak == null) {
        break missingId;
      }

      id = R.id.button_materials;
      AppCompatTextView buttonMaterials = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaterials == null) {
        break missingId;
      }

      id = R.id.button_polling;
      AppCompatTextView buttonPolling = ViewBindings.findChildViewById(rootView, id);
      if (buttonPolling == null) {
        break missingId;
      }

      id = R.id.button_security;
      AppCompatTextView buttonSecurity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecurity == null) {
        break missingId;
      }

      id = R.id.button_sharing_action;
      AppCompatTextView buttonSharingAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharingAction == null) {
        break missingId;
      }

      id = R.id.button_toggle_videos;
      AppCompatTextView buttonToggleVideos = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleVideos == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after every lookup has succeeded.
      return new ViewMoreBinding((LinearLayout) rootView, buttonLetMeSpeak, buttonMaterials,
          buttonPolling, buttonSecurity, buttonSharingAction, buttonToggleVideos);
    }
    // The resource name makes the message readable, for example showing button_polling by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
