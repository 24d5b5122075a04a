/*
 * Binds the fragment_profile_im layout to typed fields for its email card, avatar text, email text
 * and name text. inflate builds the tree and hands its root to bind. bind finds the four children
 * by id and returns the holder, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentProfileImBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the card view as a whole, which is a separate reference from textEmail even if that text
   * sits inside the card.
   */
  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final TextView textAvatar;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final AppCompatTextView textName;

  private FragmentProfileImBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardEmail, @NonNull TextView textAvatar, @NonNull TextView textEmail,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.cardEmail = cardEmail;
    this.textAvatar = textAvatar;
    this.textEmail = textEmail;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, and any attaching is done afterwards by
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_profile_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileImBinding bind(@NonNull View rootView) {
    // id records the id being looked up, and the labeled block is left at the first lookup that
    // returns null.
    int id;
    missingId: {
      id = R.id.card_email;
      CardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      TextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentProfileImBinding((LinearLayoutCompat) rootView, cardEmail, textAvatar,
          textEmail, textName);
    }
    // For example, with card_email present but text_avatar absent, id still holds
    // R.id.text_avatar. Its resource name is appended to the message, and the later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
