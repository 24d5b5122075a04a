/*
 * Binds view_display_type, whose views are inflated straight into a parent the caller supplies
 * rather than forming a separate root. The only inflate overload requires that parent. bind then
 * treats the parent itself as the root and finds the RecyclerView inside it, so getRoot returns
 * the caller's ViewGroup.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ViewDisplayTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerPopup;

  private ViewDisplayTypeBinding(@NonNull View rootView, @NonNull RecyclerView recyclerPopup) {
    this.rootView = rootView;
    this.recyclerPopup = recyclerPopup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time, and without a parent there would be
    // no root to bind, so this fails early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is ignored because bind is
    // handed the parent directly.
    inflater.inflate(R.layout.view_display_type, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDisplayTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_popup;
      RecyclerView recyclerPopup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopup == null) {
        break missingId;
      }

      // No cast is made, so any View is accepted as the root.
      return new ViewDisplayTypeBinding(rootView, recyclerPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
