/*
 * Wraps the fragment_sign_up_email_sent layout, whose root is a ScrollView, together with two
 * text-view buttons, an email text view and an info text view. inflate creates the layout detached
 * and attaches it by hand if asked before calling bind. bind looks up the four ids in order
 * beneath the root and either returns the filled holder or throws naming the first id not found.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentSignUpEmailSentBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is private and reachable only through getRoot, whose return
   * type is narrowed from View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonResend;

  @NonNull
  public final TextView buttonSignIn;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final AppCompatTextView textInfo;

  private FragmentSignUpEmailSentBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonResend, @NonNull TextView buttonSignIn,
      @NonNull TextView textEmail, @NonNull AppCompatTextView textInfo) {
    this.rootView = rootView;
    this.buttonResend = buttonResend;
    this.buttonSignIn = buttonSignIn;
    this.textEmail = textEmail;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailSentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_resend;
      // findChildViewById searches the root's children rather than the root itself, so these ids
      // must sit on views inside the ScrollView.
      TextView buttonResend = ViewBindings.findChildViewById(rootView, id);
      if (buttonResend == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      TextView buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_info;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      return new FragmentSignUpEmailSentBinding((ScrollView) rootView, buttonResend, buttonSignIn,
          textEmail, textInfo);
    }
    // A missing id yields a NullPointerException, not a null field, so an incomplete layout fails
    // here rather than later on field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
