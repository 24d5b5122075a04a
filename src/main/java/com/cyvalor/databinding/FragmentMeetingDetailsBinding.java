/*
 * Binds the fragment_meeting_details layout to typed fields for its invite text, start button,
 * details card, recycler and participants text. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id, wraps the card in its own binding
 * and returns a holder whose fields never change. bind can also be called on a tree inflated
 * elsewhere, and a missing child makes it throw a NullPointerException naming that id.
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

public final class FragmentMeetingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonInvite;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * Holds the nested binding built for the included card, not the card view itself, so the card's
   * own children are reached through this object.
   */
  @NonNull
  public final ItemMeetingDetailsCardBinding details;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView textParticipants;

  private FragmentMeetingDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonInvite, @NonNull MaterialButton buttonStart,
      @NonNull ItemMeetingDetailsCardBinding details, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView textParticipants) {
    this.rootView = rootView;
    this.buttonInvite = buttonInvite;
    this.buttonStart = buttonStart;
    this.details = details;
    this.recycler = recycler;
    this.textParticipants = textParticipants;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters that suit that parent, and
    // the false flag leaves the root unattached so attaching is decided just below.
    View root = inflater.inflate(R.layout.fragment_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the labeled block,
    // id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.button_invite;
      AppCompatTextView buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Any exception thrown while binding the card's own children propagates out of this method,
      // and the lookups after it never run.
      ItemMeetingDetailsCardBinding detailsBinding = ItemMeetingDetailsCardBinding.bind(details);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_participants;
      AppCompatTextView textParticipants = ViewBindings.findChildViewById(rootView, id);
      if (textParticipants == null) {
        break missingId;
      }

      return new FragmentMeetingDetailsBinding((LinearLayoutCompat) rootView, buttonInvite,
          buttonStart, detailsBinding, recycler, textParticipants);
    }
    // For example, if button_invite is found but button_start is not, id still holds
    // R.id.button_start, and the message ends with that resource name in package:id/button_start
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
