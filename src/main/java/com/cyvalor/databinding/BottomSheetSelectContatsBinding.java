/*
 * Gives typed access to the bottom_sheet_select_contats layout: four child views under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind resolves the views in a fixed
 * order and throws on the first one that is absent, so a built instance always has every field
 * non-null.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvalor.R;

public final class BottomSheetSelectContatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonInvite;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView textEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetSelectContatsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonInvite, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView textEmpty, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.recycler = recycler;
    this.textEmpty = textEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectContatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectContatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent while the attach flag is false lets the root take layout params from
    // that parent. The addView below then attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.bottom_sheet_select_contats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectContatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. For
      // example, if button_invite and recycler are found but text_empty is not, the exception
      // message ends in id/text_empty and tv_title is never searched.
      id = R.id.button_invite;
      MaterialButton buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_empty;
      AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetSelectContatsBinding((LinearLayoutCompat) rootView, buttonInvite,
          recycler, textEmpty, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
