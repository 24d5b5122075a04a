/*
 * Binds the fragment_outgoing_call layout to typed fields for its end-call button, frame layout,
 * avatar image and name text. inflate turns the layout resource into a view tree and calls bind on
 * its root. bind looks up the four children by id and returns the holder, or throws a
 * NullPointerException naming the first one absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalor.R;

public final class FragmentOutgoingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonEndCall;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView textName;

  private FragmentOutgoingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonEndCall, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imageAvatar, @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonEndCall = buttonEndCall;
    this.frameLayout = frameLayout;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outgoing_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a tree missing a required view is still added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOutgoingCallBinding bind(@NonNull View rootView) {
    // The labeled block is left early on the first null lookup. Only then does the code after it
    // run, with id set to the lookup that failed.
    int id;
    missingId: {
      id = R.id.button_end_call;
      FloatingActionButton buttonEndCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndCall == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOutgoingCallBinding((ConstraintLayout) rootView, buttonEndCall,
          frameLayout, imageAvatar, textName);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/image_avatar
    // when only the avatar is missing, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
