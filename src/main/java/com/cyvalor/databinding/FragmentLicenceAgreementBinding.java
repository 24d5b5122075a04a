/*
 * Binds the licence agreement layout, whose root is a FrameLayout, to a MaterialButton, an
 * AppCompatCheckBox and a WebView. inflate reads R.layout.fragment_licence_agreement and hands the
 * root to bind. bind resolves the three ids in order, then wraps them in a binding whose final
 * fields never change after construction.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class FragmentLicenceAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final AppCompatCheckBox checkBoxAgreement;

  /**
   * Only held here. Nothing in this class loads content into the WebView or ties it to the
   * checkbox or button state.
   */
  @NonNull
  public final WebView webView;

  private FragmentLicenceAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull AppCompatCheckBox checkBoxAgreement,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.checkBoxAgreement = checkBoxAgreement;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked. A true
   * attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentLicenceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_licence_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order btn_agree, check_box_agreement, web_view. Any subclass of the declared
   * type also satisfies a lookup, since the result is only cast to that type.
   */
  @NonNull
  public static FragmentLicenceAgreementBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.check_box_agreement;
      AppCompatCheckBox checkBoxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgreement == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another type.
      return new FragmentLicenceAgreementBinding((FrameLayout) rootView, btnAgree,
          checkBoxAgreement, webView);
    }
    // Only a break from the block reaches here. The thrown message holds the resource name of the
    // first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
