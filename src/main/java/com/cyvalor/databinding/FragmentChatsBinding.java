/*
 * Binds the chats list layout: a floating action button, a RecyclerView and a SwipeRefreshLayout.
 * inflate builds the tree and defers to bind. bind checks the three IDs in field order and
 * constructs the binding only when every one is found. The private constructor keeps the views
 * alongside the ConstraintLayout root that getRoot returns.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalor.R;

/**
 * Views of R.layout.fragment_chats: the recent chats under a pull-to-refresh and the new-chat
 * button.
 */
public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerChats;

  /**
   * Found like any other descendant. bind does not check that recyclerChats sits inside it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView recyclerChats,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.recyclerChats = recyclerChats;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    // The binding's root is always the inflated layout, whether or not it is added to parent.
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // Lookups follow field order. If the list and the swipe container are both absent, the
      // exception names recycler_chats.
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recycler_chats;
      RecyclerView recyclerChats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChats == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // A view with this ID that is not a SwipeRefreshLayout throws a ClassCastException at this
      // assignment.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after all three lookups succeed.
      return new FragmentChatsBinding((ConstraintLayout) rootView, floatingActionButton,
          recyclerChats, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
