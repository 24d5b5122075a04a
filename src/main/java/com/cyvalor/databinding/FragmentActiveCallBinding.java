/*
 * Collects the active-call screen's controls into one holder, all inside a ConstraintLayoutCustom
 * root. These are the chat, info, more and users text buttons, a display-type image, a hang-up
 * MaterialButton, camera-source, mic, sound and video toggles, a message counter and two menu
 * bars. inflate builds fragment_active_call and defers to bind, which looks up thirteen children
 * in turn and builds the holder only when every one is found. The root itself is exposed twice,
 * through getRoot and through rootConference, because bind takes both from the same view.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;
import com.cyvalor.features.common.widgets.conference.ConstraintLayoutCustom;

public final class FragmentActiveCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutCustom rootView;

  @NonNull
  public final TextView buttonChat;

  @NonNull
  public final ImageView buttonDisplayType;

  /**
   * The layout's button_hangup must be a MaterialButton or a subclass; a plain Button there makes
   * the assignment from findChildViewById fail with ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonHangup;

  @NonNull
  public final TextView buttonInfo;

  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final TextView buttonUsers;

  @NonNull
  public final LinearLayout menuBottom;

  @NonNull
  public final LinearLayout menuTop;

  /**
   * This is always the same object as rootView: bind assigns it by casting the root, not by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayoutCustom rootConference;

  @NonNull
  public final TextView textMsgCounter;

  @NonNull
  public final ToggleButton toggleCameraSource;

  @NonNull
  public final ToggleButton toggleMic;

  @NonNull
  public final ToggleButton toggleSound;

  @NonNull
  public final ToggleButton toggleVideo;

  /**
   * The constructor takes fourteen views besides the root, in alphabetical field order;
   * rootConference and rootView receive the same reference.
   */
  private FragmentActiveCallBinding(@NonNull ConstraintLayoutCustom rootView,
      @NonNull TextView buttonChat, @NonNull ImageView buttonDisplayType,
      @NonNull MaterialButton buttonHangup, @NonNull TextView buttonInfo,
      @NonNull TextView buttonMore, @NonNull TextView buttonUsers,
      @NonNull LinearLayout menuBottom, @NonNull LinearLayout menuTop,
      @NonNull ConstraintLayoutCustom rootConference, @NonNull TextView textMsgCounter,
      @NonNull ToggleButton toggleCameraSource, @NonNull ToggleButton toggleMic,
      @NonNull ToggleButton toggleSound, @NonNull ToggleButton toggleVideo) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.buttonDisplayType = buttonDisplayType;
    this.buttonHangup = buttonHangup;
    this.buttonInfo = buttonInfo;
    this.buttonMore = buttonMore;
    this.buttonUsers = buttonUsers;
    this.menuBottom = menuBottom;
    this.menuTop = menuTop;
    this.rootConference = rootConference;
    this.textMsgCounter = textMsgCounter;
    this.toggleCameraSource = toggleCameraSource;
    this.toggleMic = toggleMic;
    this.toggleSound = toggleSound;
    this.toggleVideo = toggleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayoutCustom getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root joins parent as its last child through addView; with it
    // false, the caller must add getRoot() itself before it shows.
    View root = inflater.inflate(R.layout.fragment_active_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirteen lookups follow field order and the first absent id wins, so a layout lacking
    // both menu_top and toggle_mic reports menu_top.
    missingId: {
      id = R.id.button_chat;
      TextView buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_display_type;
      ImageView buttonDisplayType = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisplayType == null) {
        break missingId;
      }

      id = R.id.button_hangup;
      MaterialButton buttonHangup = ViewBindings.findChildViewById(rootView, id);
      if (buttonHangup == null) {
        break missingId;
      }

      id = R.id.button_info;
      TextView buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_more;
      TextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.button_users;
      TextView buttonUsers = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsers == null) {
        break missingId;
      }

      id = R.id.menu_bottom;
      LinearLayout menuBottom = ViewBindings.findChildViewById(rootView, id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.menu_top;
      LinearLayout menuTop = ViewBindings.findChildViewById(rootView, id);
      if (menuTop == null) {
        break missingId;
      }

      // rootConference is the root itself, so there is no lookup and no break here. The cast fails
      // with ClassCastException if the root is another type, before the counter and the four
      // toggles are searched.
      ConstraintLayoutCustom rootConference = (ConstraintLayoutCustom) rootView;

      id = R.id.text_msg_counter;
      TextView textMsgCounter = ViewBindings.findChildViewById(rootView, id);
      if (textMsgCounter == null) {
        break missingId;
      }

      id = R.id.toggle_camera_source;
      ToggleButton toggleCameraSource = ViewBindings.findChildViewById(rootView, id);
      if (toggleCameraSource == null) {
        break missingId;
      }

      id = R.id.toggle_mic;
      ToggleButton toggleMic = ViewBindings.findChildViewById(rootView, id);
      if (toggleMic == null) {
        break missingId;
      }

      id = R.id.toggle_sound;
      ToggleButton toggleSound = ViewBindings.findChildViewById(rootView, id);
      if (toggleSound == null) {
        break missingId;
      }

      id = R.id.toggle_video;
      ToggleButton toggleVideo = ViewBindings.findChildViewById(rootView, id);
      if (toggleVideo == null) {
        break missingId;
      }

      // Because of the earlier cast, the cast of rootView here cannot fail once reached.
      return new FragmentActiveCallBinding((ConstraintLayoutCustom) rootView, buttonChat,
          buttonDisplayType, buttonHangup, buttonInfo, buttonMore, buttonUsers, menuBottom, menuTop,
          rootConference, textMsgCounter, toggleCameraSource, toggleMic, toggleSound, toggleVideo);
    }
    // Any of the thirteen ids can land here, for example menu_bottom if the layout lacks that bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
