/*
 * Binds the materials layout: a MaterialButton and a RecyclerView found by id, plus rootMaterials,
 * which is the ConstraintLayout root itself. inflate reads R.layout.fragment_materials and passes
 * the root to bind. Only two lookups can fail, because the third field is taken straight from
 * rootView.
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

public final class FragmentMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUpload;

  @NonNull
  public final RecyclerView recyclerFiles;

  /**
   * The same object as rootView and getRoot(), two names for one view.
   */
  @NonNull
  public final ConstraintLayout rootMaterials;

  private FragmentMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUpload, @NonNull RecyclerView recyclerFiles,
      @NonNull ConstraintLayout rootMaterials) {
    this.rootView = rootView;
    this.buttonUpload = buttonUpload;
    this.recyclerFiles = recyclerFiles;
    this.rootMaterials = rootMaterials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. The root is added to parent afterwards only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.button_upload;
      MaterialButton buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.recycler_files;
      RecyclerView recyclerFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiles == null) {
        break missingId;
      }

      // No lookup is done for this field. The cast reuses the root, so there is no null check and
      // no id to report for it, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootMaterials = (ConstraintLayout) rootView;

      return new FragmentMaterialsBinding((ConstraintLayout) rootView, buttonUpload, recyclerFiles,
          rootMaterials);
    }
    // Reached only when button_upload or recycler_files is absent. The message names that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
