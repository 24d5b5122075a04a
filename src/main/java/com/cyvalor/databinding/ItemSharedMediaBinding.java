/*
 * Maps the four child views of the item_shared_media layout, a ConstraintLayout with one
 * AppCompatImageView and three AppCompatTextViews, to public non-null fields. Both inflate
 * overloads end in bind, which looks up image_type, text_date, text_name and text_size in that
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemSharedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageType;

  /**
   * These three fields are AppCompatTextView rather than TextView, so the layout must supply that
   * type or a subclass for each id.
   */
  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSize;

  private ItemSharedMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageType, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSize) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.textDate = textDate;
    this.textName = textName;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ConstraintLayout root because attachToRoot is false; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_shared_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step assigns id first, so a break leaves it pointing at the lookup that returned null.
    missingId: {
      id = R.id.image_type;
      AppCompatImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_size;
      AppCompatTextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSharedMediaBinding((ConstraintLayout) rootView, imageType, textDate, textName,
          textSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
