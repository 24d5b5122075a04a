/*
 * Binds a layout made of a fragment container and an included toolbar. bind finds the container
 * directly. It then finds the view under R.id.toolbar_container and converts it into a nested
 * ToolbarBinding. As a result, toolbar views are reached through toolbarContainer rather than
 * through fields of this class.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

/**
 * Views of R.layout.activity_layout: the included toolbar and the container of the screen's
 * fragment.
 */
public final class ActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the nested binding built from the view under R.id.toolbar_container, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied. Callers that have a
    // container use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layout, parent, false);
    // parent must be non-null when attachToParent is true. addView is the only attach step,
    // because inflate was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Typed as a plain View because it is only passed on to ToolbarBinding.bind.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This runs only after both IDs are found. Anything ToolbarBinding.bind throws is not caught
      // here, so it propagates instead of producing the message below.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      // The root is cast to LinearLayoutCompat, the type getRoot returns. A different root type
      // throws a ClassCastException here.
      return new ActivityLayoutBinding((LinearLayoutCompat) rootView, fragmentContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
