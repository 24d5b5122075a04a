/*
 * Binds the item_home_more layout, a ConstraintLayout root holding one AppCompatTextView. inflate
 * creates the tree and defers to bind, which resolves text_name. bind then returns an immutable
 * pair of root and text view, or throws with that ID's resource name.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemHomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textName;

  private ItemHomeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only provides layout parameters;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoreBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found is reported in the exception below.
    int id;
    // There is a single lookup, so any break reports text_name.
    missingId: {
      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemHomeMoreBinding((ConstraintLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
