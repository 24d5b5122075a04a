/*
 * Binds the toolbar layout, whose root is an AppBarLayout, exposing a Guideline, a
 * ConstraintLayout named progress and the Toolbar. Unlike the child views, the app bar is not
 * searched for. The root is cast once and stored as both rootView and appbar, so those two fields
 * refer to the same object. bind then finds the three children by id and throws, naming the id, if
 * any is absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvalor.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * appbar and getRoot() return the same instance, so changes made through either are visible
   * through both.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Guideline guideline, @NonNull ConstraintLayout progress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.guideline = guideline;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The root view itself is the app bar.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The AppBarLayout cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // progress is a ConstraintLayout found by id like the others; whether it is shown or hidden
      // is left to callers.
      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already held in appbar.
      return new ToolbarBinding((AppBarLayout) rootView, appbar, guideline, progress, toolbar);
    }
    // Reached only by a break, with id set to guideline, progress or toolbar, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
