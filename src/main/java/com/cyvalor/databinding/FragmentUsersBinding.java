/*
 * Holds typed references to the views of the fragment_users layout, so callers can reach them
 * without doing their own lookups. Callers get an instance either from inflate, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a root view that is already
 * inflated. bind looks up seventeen child IDs in a fixed order, stops at the first one it cannot
 * find and throws with that ID's resource name, so a returned binding always has every field set.
 * Every field is final and is set once by the private constructor, which only bind calls.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentUsersBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBannedUsers;

  @NonNull
  public final EditText etUserNameFilter;

  /**
   * ConstraintLayout Group helpers: setting visibility on one of these applies it to every view it
   * references, and the layout defines which views those are.
   */
  @NonNull
  public final Group groupBannedUsersPanel;

  @NonNull
  public final Group groupNameFilter;

  @NonNull
  public final Group groupTopFlatButtons;

  @NonNull
  public final ImageView ivBannedUsersPanelExpand;

  @NonNull
  public final ImageView ivOtherOptions;

  @NonNull
  public final ImageView ivUserNameFilterCancel;

  @NonNull
  public final ImageView ivUsersPanelExpand;

  @NonNull
  public final ImageView ivUsersPanelMore;

  @NonNull
  public final RecyclerView recyclerBannedUsers;

  @NonNull
  public final RecyclerView recyclerUsers;

  @NonNull
  public final TextView tvBannedUsersPanelTitle;

  @NonNull
  public final TextView tvTurnOffAllMics;

  @NonNull
  public final TextView tvUsersPanelTitle;

  @NonNull
  public final View vBannedUsersPanel;

  @NonNull
  public final View vUsersPanel;

  /**
   * Only reached from bind after each lookup has succeeded, so none of the arguments are null.
   */
  private FragmentUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBannedUsers, @NonNull EditText etUserNameFilter,
      @NonNull Group groupBannedUsersPanel, @NonNull Group groupNameFilter,
      @NonNull Group groupTopFlatButtons, @NonNull ImageView ivBannedUsersPanelExpand,
      @NonNull ImageView ivOtherOptions, @NonNull ImageView ivUserNameFilterCancel,
      @NonNull ImageView ivUsersPanelExpand, @NonNull ImageView ivUsersPanelMore,
      @NonNull RecyclerView recyclerBannedUsers, @NonNull RecyclerView recyclerUsers,
      @NonNull TextView tvBannedUsersPanelTitle, @NonNull TextView tvTurnOffAllMics,
      @NonNull TextView tvUsersPanelTitle, @NonNull View vBannedUsersPanel,
      @NonNull View vUsersPanel) {
    this.rootView = rootView;
    this.dividerBannedUsers = dividerBannedUsers;
    this.etUserNameFilter = etUserNameFilter;
    this.groupBannedUsersPanel = groupBannedUsersPanel;
    this.groupNameFilter = groupNameFilter;
    this.groupTopFlatButtons = groupTopFlatButtons;
    this.ivBannedUsersPanelExpand = ivBannedUsersPanelExpand;
    this.ivOtherOptions = ivOtherOptions;
    this.ivUserNameFilterCancel = ivUserNameFilterCancel;
    this.ivUsersPanelExpand = ivUsersPanelExpand;
    this.ivUsersPanelMore = ivUsersPanelMore;
    this.recyclerBannedUsers = recyclerBannedUsers;
    this.recyclerUsers = recyclerUsers;
    this.tvBannedUsersPanelTitle = tvBannedUsersPanelTitle;
    this.tvTurnOffAllMics = tvTurnOffAllMics;
    this.tvUsersPanelTitle = tvUsersPanelTitle;
    this.vBannedUsersPanel = vBannedUsersPanel;
    this.vUsersPanel = vUsersPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent still supplies
    // layout params while the method gets back the layout root instead of parent; the view is then
    // added by hand below, and bind always runs on that layout root.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.divider_banned_users;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself; a
      // null result means the ID is absent and ends the lookups here.
      View dividerBannedUsers = ViewBindings.findChildViewById(rootView, id);
      if (dividerBannedUsers == null) {
        break missingId;
      }

      id = R.id.et_user_name_filter;
      // findChildViewById is generic, so the variable decides the result type; a view with this ID
      // but of another class fails with ClassCastException rather than returning null.
      EditText etUserNameFilter = ViewBindings.findChildViewById(rootView, id);
      if (etUserNameFilter == null) {
        break missingId;
      }

      id = R.id.group_banned_users_panel;
      Group groupBannedUsersPanel = ViewBindings.findChildViewById(rootView, id);
      if (groupBannedUsersPanel == null) {
        break missingId;
      }

      id = R.id.group_name_filter;
      Group groupNameFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupNameFilter == null) {
        break missingId;
      }

      id = R.id.group_top_flat_buttons;
      Group groupTopFlatButtons = ViewBindings.findChildViewById(rootView, id);
      if (groupTopFlatButtons == null) {
        break missingId;
      }

      id = R.id.iv_banned_users_panel_expand;
      ImageView ivBannedUsersPanelExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivBannedUsersPanelExpand == null) {
        break missingId;
      }

      id = R.id.iv_other_options;
      ImageView ivOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherOptions == null) {
        break missingId;
      }

      id = R.id.iv_user_name_filter_cancel;
      ImageView ivUserNameFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNameFilterCancel == null) {
        break missingId;
      }

      id = R.id.iv_users_panel_expand;
      ImageView ivUsersPanelExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivUsersPanelExpand == null) {
        break missingId;
      }

      id = R.id.iv_users_panel_more;
      ImageView ivUsersPanelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUsersPanelMore == null) {
        break missingId;
      }

      id = R.id.recycler_banned_users;
      RecyclerView recyclerBannedUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBannedUsers == null) {
        break missingId;
      }

      id = R.id.recycler_users;
      RecyclerView recyclerUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUsers == null) {
        break missingId;
      }

      id = R.id.tv_banned_users_panel_title;
      TextView tvBannedUsersPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedUsersPanelTitle == null) {
        break missingId;
      }

      id = R.id.tv_turn_off_all_mics;
      TextView tvTurnOffAllMics = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffAllMics == null) {
        break missingId;
      }

      id = R.id.tv_users_panel_title;
      TextView tvUsersPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersPanelTitle == null) {
        break missingId;
      }

      id = R.id.v_banned_users_panel;
      View vBannedUsersPanel = ViewBindings.findChildViewById(rootView, id);
      if (vBannedUsersPanel == null) {
        break missingId;
      }

      id = R.id.v_users_panel;
      View vUsersPanel = ViewBindings.findChildViewById(rootView, id);
      if (vUsersPanel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentUsersBinding((ConstraintLayout) rootView, dividerBannedUsers,
          etUserNameFilter, groupBannedUsersPanel, groupNameFilter, groupTopFlatButtons,
          ivBannedUsersPanelExpand, ivOtherOptions, ivUserNameFilterCancel, ivUsersPanelExpand,
          ivUsersPanelMore, recyclerBannedUsers, recyclerUsers, tvBannedUsersPanelTitle,
          tvTurnOffAllMics, tvUsersPanelTitle, vBannedUsersPanel, vUsersPanel);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name, so a missing recycler_users gives a name ending in
    // id/recycler_users. When several views are missing, the lookup order decides which ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
