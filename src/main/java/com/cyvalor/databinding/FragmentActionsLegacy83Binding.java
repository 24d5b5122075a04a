/*
 * Binds the legacy actions screen: a FrameLayout root holding join, plan and start meeting text
 * buttons plus a date line and a greeting line. Callers use inflate to build the layout and get
 * the holder, or bind to wrap a tree already inflated. Either way each of the five children must
 * exist, or a NullPointerException naming the missing id is thrown.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentActionsLegacy83Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonJoinMeeting;

  @NonNull
  public final TextView buttonPlanMeeting;

  @NonNull
  public final TextView buttonStartMeeting;

  @NonNull
  public final TextView textDateToday;

  @NonNull
  public final TextView textHelloUser;

  private FragmentActionsLegacy83Binding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonJoinMeeting, @NonNull TextView buttonPlanMeeting,
      @NonNull TextView buttonStartMeeting, @NonNull TextView textDateToday,
      @NonNull TextView textHelloUser) {
    this.rootView = rootView;
    this.buttonJoinMeeting = buttonJoinMeeting;
    this.buttonPlanMeeting = buttonPlanMeeting;
    this.buttonStartMeeting = buttonStartMeeting;
    this.textDateToday = textDateToday;
    this.textHelloUser = textHelloUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionsLegacy83Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsLegacy83Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attach set to false regardless of the flag, so that a single path,
    // addView below, performs the attach when asked.
    View root = inflater.inflate(R.layout.fragment_actions_legacy83, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsLegacy83Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups run in a fixed order; if text_date_today and text_hello_user were both absent,
    // only text_date_today appears in the message.
    missingId: {
      id = R.id.button_join_meeting;
      TextView buttonJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinMeeting == null) {
        break missingId;
      }

      id = R.id.button_plan_meeting;
      TextView buttonPlanMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanMeeting == null) {
        break missingId;
      }

      id = R.id.button_start_meeting;
      TextView buttonStartMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartMeeting == null) {
        break missingId;
      }

      id = R.id.text_date_today;
      TextView textDateToday = ViewBindings.findChildViewById(rootView, id);
      if (textDateToday == null) {
        break missingId;
      }

      id = R.id.text_hello_user;
      TextView textHelloUser = ViewBindings.findChildViewById(rootView, id);
      if (textHelloUser == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found, so a root of the wrong
      // type that also lacks a child reports the missing id rather than a cast error.
      return new FragmentActionsLegacy83Binding((FrameLayout) rootView, buttonJoinMeeting,
          buttonPlanMeeting, buttonStartMeeting, textDateToday, textHelloUser);
    }
    // id here always holds one of the five R.id values, the one assigned just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
