/*
 * Wraps the fragment_video_auto layout, whose only bound view is its own ConstraintLayout root, so
 * bind does no child lookups. inflate inflates the layout and passes its root to bind, which
 * exposes that root both through getRoot and as rootAuto.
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

public final class FragmentVideoAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootAuto;

  private FragmentVideoAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAuto) {
    this.rootView = rootView;
    this.rootAuto = rootAuto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAutoBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null rootView throws a NullPointerException with the
    // message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootAuto is the root itself, so rootAuto and getRoot() are the same object; a root that is
    // not a ConstraintLayout throws ClassCastException.
    ConstraintLayout rootAuto = (ConstraintLayout) rootView;

    return new FragmentVideoAutoBinding((ConstraintLayout) rootView, rootAuto);
  }
}
