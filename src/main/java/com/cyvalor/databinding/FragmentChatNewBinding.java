/*
 * Gives typed access to the fragment_chat_new layout: a LinearLayoutCompat root holding a
 * create-group text view and a contacts list. inflate passes the root to bind, which checks both
 * children in order and throws on the first one missing.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentChatNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonCreateGroup;

  @NonNull
  public final RecyclerView recyclerContacts;

  private FragmentChatNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonCreateGroup, @NonNull RecyclerView recyclerContacts) {
    this.rootView = rootView;
    this.buttonCreateGroup = buttonCreateGroup;
    this.recyclerContacts = recyclerContacts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not the parent, reaches bind; passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_create_group;
      TextView buttonCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGroup == null) {
        break missingId;
      }

      // This ID is written in camelCase in resources, unlike button_create_group, so renaming
      // either must keep the layout and this lookup in step.
      id = R.id.recyclerContacts;
      RecyclerView recyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      // Runs only when both lookups found their view. It throws ClassCastException if the top view
      // is not a LinearLayoutCompat.
      return new FragmentChatNewBinding((LinearLayoutCompat) rootView, buttonCreateGroup,
          recyclerContacts);
    }
    // id still holds the first missing ID because it was set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
