/*
 * Binds the launcher layout under a ConstraintLayout root. The views are three MaterialButton
 * fields, an AppCompatImageView, a LinearLayout, a TabLayout and a ViewPager2. inflate reads
 * R.layout.fragment_launcher and delegates to bind, which resolves seven ids in a fixed order and
 * builds the binding only when every lookup succeeds. The home binding also looks up
 * button_join_meeting, with a different view type. Each lookup searches only the tree under the
 * root it is given, so the two never clash.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.cyvalor.R;

public final class FragmentLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  /**
   * Typed as MaterialButton here. The view carrying this id in this layout must really be a
   * MaterialButton, or assigning the generic result of findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonJoinMeeting;

  @NonNull
  public final AppCompatImageView buttonSettings;

  @NonNull
  public final LinearLayout showcaseContainer;

  /**
   * tabLayout and viewPager are only held side by side. Nothing in this class links the tabs to
   * the pager's pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull MaterialButton btnSignUp,
      @NonNull MaterialButton buttonJoinMeeting, @NonNull AppCompatImageView buttonSettings,
      @NonNull LinearLayout showcaseContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.buttonJoinMeeting = buttonJoinMeeting;
    this.buttonSettings = buttonSettings;
    this.showcaseContainer = showcaseContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own. When attachToParent is true, the root is added after
   * inflation, and parent must then be non-null.
   */
  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If an early id such as btn_sign_in is absent, the block exits before any later lookup. Other
   * missing ids show up only once that one is present.
   */
  @NonNull
  public static FragmentLauncherBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.button_join_meeting;
      MaterialButton buttonJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinMeeting == null) {
        break missingId;
      }

      id = R.id.button_settings;
      AppCompatImageView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.showcase_container;
      LinearLayout showcaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (showcaseContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentLauncherBinding((ConstraintLayout) rootView, btnSignIn, btnSignUp,
          buttonJoinMeeting, buttonSettings, showcaseContainer, tabLayout, viewPager);
    }
    // Turns the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
