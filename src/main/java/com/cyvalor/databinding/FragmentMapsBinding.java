/*
 * Binds the maps layout: two FloatingActionButton fields and a FragmentContainerView under a
 * ConstraintLayout root. inflate reads R.layout.fragment_maps and passes the root to bind, which
 * resolves the three ids in order and throws for the first absent one.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalor.R;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonClose;

  @NonNull
  public final FloatingActionButton buttonLayers;

  /**
   * Holds the container view only. The fragment placed inside it is managed by a FragmentManager,
   * not by this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  private FragmentMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonClose,
      @NonNull FloatingActionButton buttonLayers, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLayers = buttonLayers;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached manually, only when attachToParent is true, which then requires a
   * non-null parent. A null parent is fine otherwise.
   */
  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is button_close, button_layers, map, so a missing map is reported only when both
   * buttons exist.
   */
  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button_close;
      FloatingActionButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_layers;
      FloatingActionButton buttonLayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind received a root of another
      // type.
      return new FragmentMapsBinding((ConstraintLayout) rootView, buttonClose, buttonLayers, map);
    }
    // Resolves the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
