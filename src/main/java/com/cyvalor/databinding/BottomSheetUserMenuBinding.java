/*
 * Wraps the bottom_sheet_user_menu layout, eight TextViews under a LinearLayoutCompat root, in a
 * typed holder. inflate creates the tree and delegates to bind, and bind can also be called on an
 * existing view from that layout. bind checks every required view before constructing the holder,
 * so an instance is only built when all eight are present.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class BottomSheetUserMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvBanTemporary;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvLetMeSpeak;

  @NonNull
  public final TextView tvToggleCamera;

  @NonNull
  public final TextView tvToggleChat;

  @NonNull
  public final TextView tvToggleMic;

  @NonNull
  public final TextView tvUserName;

  private BottomSheetUserMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvBan,
      @NonNull TextView tvBanTemporary, @NonNull TextView tvKick, @NonNull TextView tvLetMeSpeak,
      @NonNull TextView tvToggleCamera, @NonNull TextView tvToggleChat,
      @NonNull TextView tvToggleMic, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvBan = tvBan;
    this.tvBanTemporary = tvBanTemporary;
    this.tvKick = tvKick;
    this.tvLetMeSpeak = tvLetMeSpeak;
    this.tvToggleCamera = tvToggleCamera;
    this.tvToggleChat = tvToggleChat;
    this.tvToggleMic = tvToggleMic;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_user_menu, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so a caller passing attachToParent true must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, from tv_ban through tv_user_name, and a missing view ends
    // the search there. When two views are missing, the error names only the earlier one, for
    // example tv_kick rather than tv_toggle_mic.
    missingId: {
      id = R.id.tv_ban;
      TextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_ban_temporary;
      TextView tvBanTemporary = ViewBindings.findChildViewById(rootView, id);
      if (tvBanTemporary == null) {
        break missingId;
      }

      id = R.id.tv_kick;
      TextView tvKick = ViewBindings.findChildViewById(rootView, id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tv_let_me_speak;
      TextView tvLetMeSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvLetMeSpeak == null) {
        break missingId;
      }

      id = R.id.tv_toggle_camera;
      TextView tvToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleCamera == null) {
        break missingId;
      }

      id = R.id.tv_toggle_chat;
      TextView tvToggleChat = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleChat == null) {
        break missingId;
      }

      id = R.id.tv_toggle_mic;
      TextView tvToggleMic = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleMic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast, not checked. If the view is not a LinearLayoutCompat, bind throws
      // ClassCastException instead of the missing-view message.
      return new BottomSheetUserMenuBinding((LinearLayoutCompat) rootView, tvBan, tvBanTemporary,
          tvKick, tvLetMeSpeak, tvToggleCamera, tvToggleChat, tvToggleMic, tvUserName);
    }
    // This line is reached only through a break, with id still holding the resource id of the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
