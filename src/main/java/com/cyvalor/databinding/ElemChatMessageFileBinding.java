/*
 * Wraps the views of the chat file-message layout in one object with typed fields: a
 * LinearLayoutCompat root holding a download icon and a file-name label. Both inflate overloads
 * end in bind, which fetches each required child by id. It either returns a fully filled holder or
 * throws, so a caller never sees a null field.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ElemChatMessageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivButtonDownload;

  @NonNull
  public final TextView tvFileName;

  private ElemChatMessageFileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivButtonDownload, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivButtonDownload = ivButtonDownload;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElemChatMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElemChatMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done here instead, so bind
    // always receives the layout's own root. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.elem_chat_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElemChatMessageFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in field order and stop at the first miss, so if both views are absent the error
    // names iv_button_download.
    missingId: {
      id = R.id.iv_button_download;
      AppCompatImageView ivButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonDownload == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ElemChatMessageFileBinding((LinearLayoutCompat) rootView, ivButtonDownload,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
