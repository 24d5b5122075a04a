/*
 * Binds the fragment_shared_contact layout: an add button, a recycler view and two text views,
 * found beneath a LinearLayoutCompat root and kept in final public fields. inflate produces the
 * view tree, and bind resolves each id in the order of the fields. bind throws a
 * NullPointerException for the first id it cannot resolve, so every holder returned has all four
 * views.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentSharedContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button buttonContactAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvName;

  private FragmentSharedContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button buttonContactAdd, @NonNull RecyclerView recycler,
      @NonNull TextView tvAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.buttonContactAdd = buttonContactAdd;
    this.recycler = recycler;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Because attachToRoot is false,
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_shared_contact, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedContactBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_contact_add;
      Button buttonContactAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat only here, so a view of another type passed to bind
      // throws ClassCastException only after all four lookups succeed.
      return new FragmentSharedContactBinding((LinearLayoutCompat) rootView, buttonContactAdd,
          recycler, tvAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
