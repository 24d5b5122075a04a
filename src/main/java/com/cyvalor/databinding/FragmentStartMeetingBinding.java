/*
 * Binds the fragment_start_meeting layout: five image buttons, a start button, a camera
 * PreviewView and a switch, all under a LinearLayoutCompat root. The inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and then pass it to bind.
 * bind resolves the eight ids one after another in field order and returns the holder only when
 * every lookup succeeds. The first id that does not resolve ends the block and is reported in a
 * NullPointerException.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class FragmentStartMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton buttonCamera;

  @NonNull
  public final AppCompatImageButton buttonMic;

  @NonNull
  public final AppCompatImageButton buttonSettings;

  @NonNull
  public final AppCompatImageButton buttonShare;

  @NonNull
  public final AppCompatImageButton buttonSound;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * PreviewView comes from androidx.camera.view. This class only finds the view, and nothing here
   * connects it to a camera.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final SwitchCompat switchPmi;

  private FragmentStartMeetingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonCamera, @NonNull AppCompatImageButton buttonMic,
      @NonNull AppCompatImageButton buttonSettings, @NonNull AppCompatImageButton buttonShare,
      @NonNull AppCompatImageButton buttonSound, @NonNull MaterialButton buttonStart,
      @NonNull PreviewView cameraPreview, @NonNull SwitchCompat switchPmi) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonMic = buttonMic;
    this.buttonSettings = buttonSettings;
    this.buttonShare = buttonShare;
    this.buttonSound = buttonSound;
    this.buttonStart = buttonStart;
    this.cameraPreview = cameraPreview;
    this.switchPmi = switchPmi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself, which bind needs
    // for its cast. Attaching, when wanted, happens through addView instead.
    View root = inflater.inflate(R.layout.fragment_start_meeting, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartMeetingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_camera;
      AppCompatImageButton buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_mic;
      AppCompatImageButton buttonMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMic == null) {
        break missingId;
      }

      id = R.id.button_settings;
      AppCompatImageButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_share;
      AppCompatImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_sound;
      AppCompatImageButton buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      // Example: if the five image buttons resolve but button_start does not, the block is left
      // here with id equal to R.id.button_start, and camera_preview and switch_pmi are never
      // looked up.
      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.switch_pmi;
      SwitchCompat switchPmi = ViewBindings.findChildViewById(rootView, id);
      if (switchPmi == null) {
        break missingId;
      }

      return new FragmentStartMeetingBinding((LinearLayoutCompat) rootView, buttonCamera, buttonMic,
          buttonSettings, buttonShare, buttonSound, buttonStart, cameraPreview, switchPmi);
    }
    // The int id is turned into its resource name, of the form package:id/entry, so the message
    // ends in id/button_start rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
