/*
 * Holds the four text views of the about screen that act as buttons, under a LinearLayoutCompat
 * root: privacy policy, rating, telling others and terms. inflate creates the layout from
 * fragment_about and defers to bind. bind finds all four children by id before any holder exists,
 * so a layout missing any of them is rejected up front.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonPrivacyPolicy;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final TextView buttonTellOthers;

  @NonNull
  public final TextView buttonTerms;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView buttonPrivacyPolicy, @NonNull TextView buttonRate,
      @NonNull TextView buttonTellOthers, @NonNull TextView buttonTerms) {
    this.rootView = rootView;
    this.buttonPrivacyPolicy = buttonPrivacyPolicy;
    this.buttonRate = buttonRate;
    this.buttonTellOthers = buttonTellOthers;
    this.buttonTerms = buttonTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate twice gives two separate view trees and two holders; nothing here caches a
    // binding.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order privacy policy, rate, tell others, terms. A layout missing both rate
    // and terms reports button_rate, since the first miss ends the block.
    missingId: {
      id = R.id.button_privacy_policy;
      TextView buttonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.button_rate;
      TextView buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.button_tell_others;
      TextView buttonTellOthers = ViewBindings.findChildViewById(rootView, id);
      if (buttonTellOthers == null) {
        break missingId;
      }

      id = R.id.button_terms;
      TextView buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      return new FragmentAboutBinding((LinearLayoutCompat) rootView, buttonPrivacyPolicy,
          buttonRate, buttonTellOthers, buttonTerms);
    }
    // The failing id is turned into its resource name so the message reads as a layout name, not a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
