/*
 * Binds the bottom_sheet_users_filter layout, six TextViews under a LinearLayoutCompat root, to
 * public final fields. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves each view by id and either returns a fully populated holder or throws. getRoot
 * returns the same root object that bind received.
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

public final class BottomSheetUsersFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFilterByName;

  @NonNull
  public final TextView tvSortByCameraStatus;

  @NonNull
  public final TextView tvSortByMicStatus;

  @NonNull
  public final TextView tvSortByNameAZ;

  @NonNull
  public final TextView tvSortByNameZA;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetUsersFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvFilterByName, @NonNull TextView tvSortByCameraStatus,
      @NonNull TextView tvSortByMicStatus, @NonNull TextView tvSortByNameAZ,
      @NonNull TextView tvSortByNameZA, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvFilterByName = tvFilterByName;
    this.tvSortByCameraStatus = tvSortByCameraStatus;
    this.tvSortByMicStatus = tvSortByMicStatus;
    this.tvSortByNameAZ = tvSortByNameAZ;
    this.tvSortByNameZA = tvSortByNameZA;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUsersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUsersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params derived from the
    // parent. Whether the root ends up in the parent is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.bottom_sheet_users_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUsersFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in a fixed order. For example, if tv_sort_by_name_a_z is missing, the
    // first three lookups succeed and id is left at R.id.tv_sort_by_name_a_z. The thrown message
    // names that id, and tv_sort_by_name_z_a and tv_title go unchecked.
    missingId: {
      id = R.id.tv_filter_by_name;
      TextView tvFilterByName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByName == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_camera_status;
      TextView tvSortByCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByCameraStatus == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_mic_status;
      TextView tvSortByMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByMicStatus == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_name_a_z;
      TextView tvSortByNameAZ = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByNameAZ == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_name_z_a;
      TextView tvSortByNameZA = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByNameZA == null) {
        break missingId;
      }

      // tv_title is also looked up by BottomSheetSelectContatsBinding. Each binding searches only
      // under its own root, so the same id in both layouts does not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetUsersFilterBinding((LinearLayoutCompat) rootView, tvFilterByName,
          tvSortByCameraStatus, tvSortByMicStatus, tvSortByNameAZ, tvSortByNameZA, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so only callers that catch that type,
    // or a supertype of it, will intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
