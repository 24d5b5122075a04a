/*
 * Holds typed references to the views of the fragment_select_contacts layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up the create-group button
 * and the two recycler views beneath the root and wraps them, with the root, in one holder whose
 * fields are final. bind stops at the first id it cannot find and throws, so a holder exists only
 * when all three views are present.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class FragmentSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateGroup;

  @NonNull
  public final RecyclerView recyclerAdded;

  @NonNull
  public final RecyclerView recyclerContacts;

  private FragmentSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreateGroup, @NonNull RecyclerView recyclerAdded,
      @NonNull RecyclerView recyclerContacts) {
    this.rootView = rootView;
    this.buttonCreateGroup = buttonCreateGroup;
    this.recyclerAdded = recyclerAdded;
    this.recyclerContacts = recyclerContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, and a true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContactsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_create_group;
      MaterialButton buttonCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGroup == null) {
        break missingId;
      }

      id = R.id.recycler_added;
      RecyclerView recyclerAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdded == null) {
        break missingId;
      }

      id = R.id.recycler_contacts;
      RecyclerView recyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new FragmentSelectContactsBinding((ConstraintLayout) rootView, buttonCreateGroup,
          recyclerAdded, recyclerContacts);
    }
    // Example: if the button is found but recycler_added is not, id still holds
    // R.id.recycler_added here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
