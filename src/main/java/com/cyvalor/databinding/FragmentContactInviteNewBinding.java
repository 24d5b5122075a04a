/*
 * Wraps the views of the contact-invite layout so callers reach its contact list through a field
 * instead of a lookup. Either inflate overload creates the layout and hands its root to bind. bind
 * finds the list under that root and throws if it is absent, so every instance holds a non-null
 * list.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

/**
 * Views of R.layout.fragment_contact_invite_new: the phone contacts to invite.
 */
public final class FragmentContactInviteNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The contact list, found by R.id.recycler_contacts under the root. bind never stores null here.
   */
  @NonNull
  public final RecyclerView recyclerContacts;

  private FragmentContactInviteNewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerContacts) {
    this.rootView = rootView;
    this.recyclerContacts = recyclerContacts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, inflate returns the layout's own root rather than parent,
    // and parent only supplies layout parameters. The add below is done by hand so that bind
    // always receives that root. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_invite_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInviteNewBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_contacts;
      RecyclerView recyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentContactInviteNewBinding((FrameLayout) rootView, recyclerContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
