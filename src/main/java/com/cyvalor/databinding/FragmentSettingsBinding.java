/*
 * Maps the fragment_settings layout's four text-view buttons to typed fields of one holder with a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout without attaching it and then
 * call bind. bind looks the views up beneath the root in a fixed order and throws on the first one
 * it cannot find.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonInCall;

  @NonNull
  public final TextView buttonNotification;

  @NonNull
  public final TextView buttonOther;

  @NonNull
  public final TextView buttonPmi;

  private FragmentSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonInCall, @NonNull TextView buttonNotification,
      @NonNull TextView buttonOther, @NonNull TextView buttonPmi) {
    this.rootView = rootView;
    this.buttonInCall = buttonInCall;
    this.buttonNotification = buttonNotification;
    this.buttonOther = buttonOther;
    this.buttonPmi = buttonPmi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps root as the inflated view
    // itself rather than the parent. A null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // The lookups run in the order button_in_call, button_notification, button_other,
      // button_pmi. When several views are absent, that order decides which id a failure reports.
      id = R.id.button_in_call;
      TextView buttonInCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInCall == null) {
        break missingId;
      }

      id = R.id.button_notification;
      TextView buttonNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotification == null) {
        break missingId;
      }

      id = R.id.button_other;
      TextView buttonOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
        break missingId;
      }

      id = R.id.button_pmi;
      TextView buttonPmi = ViewBindings.findChildViewById(rootView, id);
      if (buttonPmi == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayoutCompat) rootView, buttonInCall,
          buttonNotification, buttonOther, buttonPmi);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // layout missing button_other reports id/button_other rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
