/*
 * Gives typed access to the textView2 TextView of the fragment_whats_new layout, whose root is a
 * ConstraintLayout. Inflating goes through bind, which looks up that one child. It throws a
 * NullPointerException naming the child when it is absent and otherwise wraps it with the root.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentWhatsNewBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot; the binding never changes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  private FragmentWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    // Attaching happens here, after inflation, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentWhatsNewBinding((ConstraintLayout) rootView, textView2);
    }
    // This line is only reached through the break, so id is always R.id.textView2 here and the
    // message ends in ":id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
