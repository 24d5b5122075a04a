/*
 * Wraps the contact-request layout's views: the invite button, the request list and the
 * empty-state text. inflate creates the layout and passes its root to bind. bind looks up the
 * three views in a fixed order and either returns a binding holding all of them or throws, so no
 * field is ever null.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

/**
 * Views of R.layout.fragment_contact_request: the contact requests, the empty text and the invite
 * button.
 */
public final class FragmentContactRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInvite;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textEmpty;

  private FragmentContactRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInvite, @NonNull RecyclerView recycler,
      @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.recycler = recycler;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the call returns the layout's root.
    // That root is then added to parent by hand when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_contact_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactRequestBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if the button is found but the list is absent, the exception names
      // R.id.recycler's resource and text_empty is never looked up.
      id = R.id.button_invite;
      MaterialButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentContactRequestBinding((ConstraintLayout) rootView, buttonInvite, recycler,
          textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
