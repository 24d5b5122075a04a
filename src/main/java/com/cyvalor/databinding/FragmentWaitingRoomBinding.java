/*
 * Gives typed access to the views of the fragment_waiting_room layout, whose root is a
 * LinearLayoutCompat. Both inflate methods end in bind, which can also take an already inflated
 * tree. bind finds the six child views and wraps them with the root through the private
 * constructor, or throws if one is absent. Every field is final and set once.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class FragmentWaitingRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it gets to this type, so any other root type ends in
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton buttonCamera;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final AppCompatImageButton buttonMic;

  @NonNull
  public final AppCompatImageButton buttonSettings;

  @NonNull
  public final AppCompatImageButton buttonSound;

  @NonNull
  public final PreviewView cameraPreview;

  private FragmentWaitingRoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton buttonCamera, @NonNull MaterialButton buttonConnect,
      @NonNull AppCompatImageButton buttonMic, @NonNull AppCompatImageButton buttonSettings,
      @NonNull AppCompatImageButton buttonSound, @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonConnect = buttonConnect;
    this.buttonMic = buttonMic;
    this.buttonSettings = buttonSettings;
    this.buttonSound = buttonSound;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached here; the parent only supplies layout params for the root. Attaching is
    // done below so that inflate returns the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_waiting_room, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, so it
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.button_camera;
      AppCompatImageButton buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.button_connect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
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

      id = R.id.button_sound;
      AppCompatImageButton buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      return new FragmentWaitingRoomBinding((LinearLayoutCompat) rootView, buttonCamera,
          buttonConnect, buttonMic, buttonSettings, buttonSound, cameraPreview);
    }
    // getResourceName yields a package:type/entry string, so a missing camera button gives a
    // message ending in ":id/button_camera".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
