/*
 * Binds the fragment_plan_meeting layout to typed fields for its option texts (advanced, date,
 * duration, invite, repeat, time), topic editor, invite image, invite container and
 * added-participants recycler. inflate produces the view tree and passes the root to bind. bind
 * looks up all ten children one after another and builds the holder only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent id, and the fields of a
 * returned instance are never null.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentPlanMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonAdvanced;

  @NonNull
  public final AppCompatTextView buttonDate;

  @NonNull
  public final AppCompatTextView buttonDuration;

  @NonNull
  public final AppCompatTextView buttonInvite;

  @NonNull
  public final AppCompatTextView buttonRepeat;

  @NonNull
  public final AppCompatTextView buttonTime;

  @NonNull
  public final AppCompatEditText editTopic;

  @NonNull
  public final AppCompatImageView imageInvite;

  /**
   * Holds a container nested inside the root, which is a separate view from rootView even though
   * both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat inviteParticipants;

  @NonNull
  public final RecyclerView recyclerAdded;

  private FragmentPlanMeetingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonAdvanced, @NonNull AppCompatTextView buttonDate,
      @NonNull AppCompatTextView buttonDuration, @NonNull AppCompatTextView buttonInvite,
      @NonNull AppCompatTextView buttonRepeat, @NonNull AppCompatTextView buttonTime,
      @NonNull AppCompatEditText editTopic, @NonNull AppCompatImageView imageInvite,
      @NonNull LinearLayoutCompat inviteParticipants, @NonNull RecyclerView recyclerAdded) {
    this.rootView = rootView;
    this.buttonAdvanced = buttonAdvanced;
    this.buttonDate = buttonDate;
    this.buttonDuration = buttonDuration;
    this.buttonInvite = buttonInvite;
    this.buttonRepeat = buttonRepeat;
    this.buttonTime = buttonTime;
    this.editTopic = editTopic;
    this.imageInvite = imageInvite;
    this.inviteParticipants = inviteParticipants;
    this.recyclerAdded = recyclerAdded;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout parameters. The false flag keeps
    // it detached until the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_plan_meeting, parent, false);
    if (attachToParent) {
      // This call throws when attachToParent is true and parent is null, so callers that want
      // attaching must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanMeetingBinding bind(@NonNull View rootView) {
    // The order of the lookups below decides which id is reported when several views are missing,
    // because binding stops at the first null.
    int id;
    missingId: {
      id = R.id.button_advanced;
      AppCompatTextView buttonAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdvanced == null) {
        break missingId;
      }

      id = R.id.button_date;
      AppCompatTextView buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.button_duration;
      AppCompatTextView buttonDuration = ViewBindings.findChildViewById(rootView, id);
      if (buttonDuration == null) {
        break missingId;
      }

      // button_invite also appears in the meeting details layout. Each lookup searches only this
      // root's tree, so the id is resolved inside this layout alone.
      id = R.id.button_invite;
      AppCompatTextView buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.button_repeat;
      AppCompatTextView buttonRepeat = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeat == null) {
        break missingId;
      }

      id = R.id.button_time;
      AppCompatTextView buttonTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonTime == null) {
        break missingId;
      }

      id = R.id.edit_topic;
      // The declared type must match the view in the layout. A view of an unrelated class under
      // edit_topic fails with ClassCastException here, not with the missing-view message.
      AppCompatEditText editTopic = ViewBindings.findChildViewById(rootView, id);
      if (editTopic == null) {
        break missingId;
      }

      id = R.id.image_invite;
      AppCompatImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.invite_participants;
      LinearLayoutCompat inviteParticipants = ViewBindings.findChildViewById(rootView, id);
      if (inviteParticipants == null) {
        break missingId;
      }

      id = R.id.recycler_added;
      RecyclerView recyclerAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdded == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayoutCompat, or this cast throws ClassCastException
      // after all ten lookups have passed.
      return new FragmentPlanMeetingBinding((LinearLayoutCompat) rootView, buttonAdvanced,
          buttonDate, buttonDuration, buttonInvite, buttonRepeat, buttonTime, editTopic,
          imageInvite, inviteParticipants, recyclerAdded);
    }
    // For example, if every view through button_repeat is present but button_time is missing, id
    // holds R.id.button_time, and the message ends with its name in package:id/button_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
