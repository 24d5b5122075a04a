/*
 * Binds a layout of four TextInputEditText inputs: description, ID, image and name. bind checks
 * them in field order and creates the binding only when all four are present. Both inflate
 * overloads end in bind, so a freshly inflated tree follows the same rule as one bound directly.
 * getRoot returns the LinearLayoutCompat root.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.cyvalor.R;

/**
 * Views of R.layout.fragment_channel_create, the content of the new-channel dialog.
 */
public final class FragmentChannelCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All four inputs have the same class, so only their IDs distinguish them. If two IDs were
   * swapped in the layout, values would land in the wrong fields without any ClassCastException.
   */
  @NonNull
  public final TextInputEditText editChannelDescription;

  @NonNull
  public final TextInputEditText editChannelId;

  @NonNull
  public final TextInputEditText editChannelImage;

  @NonNull
  public final TextInputEditText editChannelName;

  /**
   * The parameters are four TextInputEditTexts in a row, so the compiler cannot catch a
   * reordering. bind passes them in the same order as the fields.
   */
  private FragmentChannelCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText editChannelDescription, @NonNull TextInputEditText editChannelId,
      @NonNull TextInputEditText editChannelImage, @NonNull TextInputEditText editChannelName) {
    this.rootView = rootView;
    this.editChannelDescription = editChannelDescription;
    this.editChannelId = editChannelId;
    this.editChannelImage = editChannelImage;
    this.editChannelName = editChannelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned and can be handed to bind.
    // addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_channel_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelCreateBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // id is assigned before every lookup because the code after the block reads only id. If the
      // image and name inputs are both missing, the exception names edit_channel_image.
      id = R.id.edit_channel_description;
      TextInputEditText editChannelDescription = ViewBindings.findChildViewById(rootView, id);
      if (editChannelDescription == null) {
        break missingId;
      }

      id = R.id.edit_channel_id;
      TextInputEditText editChannelId = ViewBindings.findChildViewById(rootView, id);
      if (editChannelId == null) {
        break missingId;
      }

      id = R.id.edit_channel_image;
      TextInputEditText editChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (editChannelImage == null) {
        break missingId;
      }

      id = R.id.edit_channel_name;
      TextInputEditText editChannelName = ViewBindings.findChildViewById(rootView, id);
      if (editChannelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat after all four lookups succeed. Another root type
      // throws a ClassCastException here.
      return new FragmentChannelCreateBinding((LinearLayoutCompat) rootView, editChannelDescription,
          editChannelId, editChannelImage, editChannelName);
    }
    // getResourceName throws Resources.NotFoundException for an ID unknown to rootView's
    // resources. In that case that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
