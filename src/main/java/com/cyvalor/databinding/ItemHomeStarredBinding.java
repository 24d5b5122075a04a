/*
 * Binds the item_home_starred layout, whose root is a LinearLayoutCompat holding an image, two
 * text views and a plain View. Either inflate overload ends in bind, which resolves image_avatar,
 * tvNewEventsCount, tvUserName and vUserStatus in that order. It builds an immutable instance only
 * when all four are found. The first missing ID stops the search and is reported by its resource
 * name in a NullPointerException.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemHomeStarredBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView tvNewEventsCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Typed only as View, so callers get just the base View API for it, such as background or
   * visibility.
   */
  @NonNull
  public final View vUserStatus;

  /**
   * Called only from bind, with four non-null children.
   */
  private ItemHomeStarredBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageAvatar, @NonNull TextView tvNewEventsCount,
      @NonNull AppCompatTextView tvUserName, @NonNull View vUserStatus) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.tvNewEventsCount = tvNewEventsCount;
    this.tvUserName = tvUserName;
    this.vUserStatus = vUserStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStarredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_starred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStarredBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found is reported in the exception below.
    int id;
    // A break leaves id on the lookup that returned null; if tvUserName is missing, the message
    // names tvUserName after image_avatar and tvNewEventsCount were found, and vUserStatus is
    // never searched.
    missingId: {
      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.tvNewEventsCount;
      TextView tvNewEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEventsCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vUserStatus;
      View vUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (vUserStatus == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new ItemHomeStarredBinding((LinearLayoutCompat) rootView, imageAvatar,
          tvNewEventsCount, tvUserName, vUserStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
