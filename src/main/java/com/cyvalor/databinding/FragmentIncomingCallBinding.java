/*
 * Binds the incoming-call layout, whose root is a ConstraintLayout, to two FloatingActionButton
 * fields and two TextView fields. inflate builds the tree from R.layout.fragment_incoming_call and
 * passes the root to bind. bind resolves the four ids in order and either returns a binding
 * holding all of them or throws for the first one not found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalor.R;

public final class FragmentIncomingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonEndCall;

  @NonNull
  public final FloatingActionButton buttonStartCall;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private FragmentIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonEndCall,
      @NonNull FloatingActionButton buttonStartCall, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.buttonEndCall = buttonEndCall;
    this.buttonStartCall = buttonStartCall;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The root is attached by hand when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_incoming_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order end call, start call, description, name. A missing tv_name is
   * reported only if the other three were found, because id is overwritten before each lookup.
   */
  @NonNull
  public static FragmentIncomingCallBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button_end_call;
      FloatingActionButton buttonEndCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndCall == null) {
        break missingId;
      }

      id = R.id.button_start_call;
      FloatingActionButton buttonStartCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartCall == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException when bind is given a
      // root of another type.
      return new FragmentIncomingCallBinding((ConstraintLayout) rootView, buttonEndCall,
          buttonStartCall, tvDescription, tvName);
    }
    // Reached only through a break. The message carries the resource name of id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
