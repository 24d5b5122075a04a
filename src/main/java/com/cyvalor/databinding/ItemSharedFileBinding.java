/*
 * Provides typed fields for the four child views of the item_shared_file layout, whose root is a
 * CardView: two image views and two text views. Inflating through either overload leads to bind,
 * which resolves the ids in order and only then calls the private constructor. The first id with
 * no matching view is turned into its resource name and thrown in a NullPointerException, so no
 * binding is returned with a field missing.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemSharedFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as ImageView, so the view with this id only needs to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView buttonDownload;

  @NonNull
  public final ImageView buttonView;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textSize;

  private ItemSharedFileBinding(@NonNull CardView rootView, @NonNull ImageView buttonDownload,
      @NonNull ImageView buttonView, @NonNull TextView textFileName, @NonNull TextView textSize) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonView = buttonView;
    this.textFileName = textFileName;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so bind always
    // gets the CardView root.
    View root = inflater.inflate(R.layout.item_shared_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_download;
      ImageView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_view;
      ImageView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      return new ItemSharedFileBinding((CardView) rootView, buttonDownload, buttonView,
          textFileName, textSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup, such as R.id.text_size when only that view is absent, and
    // getResourceName turns it into the readable name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
