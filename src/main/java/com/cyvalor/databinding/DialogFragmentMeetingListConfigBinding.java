/*
 * Exposes the dialog_fragment_meeting_list_config layout as typed fields: five AppCompatTextViews
 * under a LinearLayoutCompat root. Callers either inflate, which builds the tree and forwards it
 * to bind, or call bind on a view already inflated from that layout. bind succeeds only when all
 * five views are found, so every field of a returned instance refers to a view inside that tree.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class DialogFragmentMeetingListConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnActive;

  @NonNull
  public final AppCompatTextView btnAll;

  @NonNull
  public final AppCompatTextView btnCalendar;

  @NonNull
  public final AppCompatTextView btnPast;

  @NonNull
  public final AppCompatTextView btnPlanned;

  private DialogFragmentMeetingListConfigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnActive, @NonNull AppCompatTextView btnAll,
      @NonNull AppCompatTextView btnCalendar, @NonNull AppCompatTextView btnPast,
      @NonNull AppCompatTextView btnPlanned) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnAll = btnAll;
    this.btnCalendar = btnCalendar;
    this.btnPast = btnPast;
    this.btnPlanned = btnPlanned;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMeetingListConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating a detached root, with no parent and no layout params taken from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMeetingListConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is handled by addView, so the root passed to
    // bind is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_meeting_list_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMeetingListConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id, looks the view up and breaks on null. For example, if btn_calendar is
    // absent, btn_active and btn_all resolve and id stays at R.id.btn_calendar. In that case
    // btn_past and btn_planned are never searched.
    missingId: {
      id = R.id.btn_active;
      AppCompatTextView btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_all;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      AppCompatTextView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_past;
      AppCompatTextView btnPast = ViewBindings.findChildViewById(rootView, id);
      if (btnPast == null) {
        break missingId;
      }

      id = R.id.btn_planned;
      AppCompatTextView btnPlanned = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanned == null) {
        break missingId;
      }

      return new DialogFragmentMeetingListConfigBinding((LinearLayoutCompat) rootView, btnActive,
          btnAll, btnCalendar, btnPast, btnPlanned);
    }
    // The numeric id is converted to its resource name for the message. This lookup can itself
    // throw Resources.NotFoundException if the id is not known to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
