/*
 * Wraps the fragment_splash_im layout, which exposes no child views, so the holder carries only
 * its ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind, which
 * does no lookups.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalor.R;

public final class FragmentSplashImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSplashImBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashImBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard. A null root throws a
    // NullPointerException with message rootView rather than producing a holder whose root is
    // null, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSplashImBinding((ConstraintLayout) rootView);
  }
}
