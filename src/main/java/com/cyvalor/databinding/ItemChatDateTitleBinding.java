/*
 * Gives typed access to the single text view of the item_chat_date_title layout, whose root is a
 * FrameLayout. Inflating goes through bind, which finds that text view and wraps it with the root,
 * or throws if it is absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemChatDateTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textName;

  private ItemChatDateTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_chat_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateTitleBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the id is checked once and reported directly
    // if the view is absent.
    TextView textName = ViewBindings.findChildViewById(rootView, R.id.text_name);
    if (textName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChatDateTitleBinding((FrameLayout) rootView, textName);
  }
}
