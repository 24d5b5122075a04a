/*
 * Binds the item_meeting_details_card layout, a CardView root holding nineteen required children.
 * These are four image buttons, two plain dividers, an image, two LinearLayoutCompat rows, two
 * Space views and eight text views. Both inflate overloads build the tree and pass its root to
 * bind, which looks the children up by ID one after another in a fixed order. When all are present
 * it builds an immutable instance whose public fields give direct typed access. The first absent
 * ID ends the search and is thrown as a NullPointerException carrying its resource name.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ItemMeetingDetailsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton buttonAddToCalendar;

  @NonNull
  public final AppCompatImageButton buttonDelete;

  @NonNull
  public final AppCompatImageButton buttonEdit;

  @NonNull
  public final AppCompatImageButton buttonShare;

  /**
   * Held as a plain View, so only the base View API is available on this divider without a cast.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final AppCompatImageView imageRepeat;

  /**
   * Typed as LinearLayoutCompat containers, so changes made through this reference, such as
   * visibility, apply to everything inside them.
   */
  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llRepeat;

  /**
   * Space views take up room in the layout without drawing anything.
   */
  @NonNull
  public final Space spaceDelete;

  @NonNull
  public final Space spaceEdit;

  @NonNull
  public final AppCompatTextView textDateStart;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textId;

  @NonNull
  public final AppCompatTextView textPassword;

  @NonNull
  public final AppCompatTextView textRepeat;

  @NonNull
  public final AppCompatTextView textTimeStart;

  @NonNull
  public final AppCompatTextView textTopic;

  @NonNull
  public final AppCompatTextView textUntill;

  /**
   * Takes all nineteen children plus the root in the same order bind finds them; only bind calls
   * it, after every lookup has returned non-null.
   */
  private ItemMeetingDetailsCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton buttonAddToCalendar,
      @NonNull AppCompatImageButton buttonDelete, @NonNull AppCompatImageButton buttonEdit,
      @NonNull AppCompatImageButton buttonShare, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull AppCompatImageView imageRepeat,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llRepeat,
      @NonNull Space spaceDelete, @NonNull Space spaceEdit, @NonNull AppCompatTextView textDateStart,
      @NonNull AppCompatTextView textDuration, @NonNull AppCompatTextView textId,
      @NonNull AppCompatTextView textPassword, @NonNull AppCompatTextView textRepeat,
      @NonNull AppCompatTextView textTimeStart, @NonNull AppCompatTextView textTopic,
      @NonNull AppCompatTextView textUntill) {
    this.rootView = rootView;
    this.buttonAddToCalendar = buttonAddToCalendar;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonShare = buttonShare;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.imageRepeat = imageRepeat;
    this.llDate = llDate;
    this.llRepeat = llRepeat;
    this.spaceDelete = spaceDelete;
    this.spaceEdit = spaceEdit;
    this.textDateStart = textDateStart;
    this.textDuration = textDuration;
    this.textId = textId;
    this.textPassword = textPassword;
    this.textRepeat = textRepeat;
    this.textTimeStart = textTimeStart;
    this.textTopic = textTopic;
    this.textUntill = textUntill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the CardView the parent's layout
    // parameters; attachment happens only in addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_meeting_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind runs, so if a child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMeetingDetailsCardBinding bind(@NonNull View rootView) {
    // The ID of the first view that is not found is reported in the exception below.
    int id;
    // The search order follows the field order, with the buttons first and text_untill last; each
    // step sets id before its lookup, so a break reports exactly the view that came back null. For
    // example, if button_delete is missing, the message names button_delete and the remaining
    // seventeen lookups never run.
    missingId: {
      id = R.id.button_add_to_calendar;
      AppCompatImageButton buttonAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendar == null) {
        break missingId;
      }

      id = R.id.button_delete;
      AppCompatImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      AppCompatImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_share;
      AppCompatImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // Dividers are looked up as plain View, so a view of any type carrying these IDs passes the
      // check.
      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.image_repeat;
      AppCompatImageView imageRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imageRepeat == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayoutCompat llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      // These lookups are typed to androidx.legacy.widget.Space, so a view with this ID of a
      // different class fails the assignment with ClassCastException.
      id = R.id.space_delete;
      Space spaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (spaceDelete == null) {
        break missingId;
      }

      id = R.id.space_edit;
      Space spaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (spaceEdit == null) {
        break missingId;
      }

      id = R.id.text_date_start;
      AppCompatTextView textDateStart = ViewBindings.findChildViewById(rootView, id);
      if (textDateStart == null) {
        break missingId;
      }

      id = R.id.text_duration;
      AppCompatTextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_id;
      AppCompatTextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_password;
      AppCompatTextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.text_repeat;
      AppCompatTextView textRepeat = ViewBindings.findChildViewById(rootView, id);
      if (textRepeat == null) {
        break missingId;
      }

      id = R.id.text_time_start;
      AppCompatTextView textTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStart == null) {
        break missingId;
      }

      id = R.id.text_topic;
      AppCompatTextView textTopic = ViewBindings.findChildViewById(rootView, id);
      if (textTopic == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen children exist.
      id = R.id.text_untill;
      AppCompatTextView textUntill = ViewBindings.findChildViewById(rootView, id);
      if (textUntill == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemMeetingDetailsCardBinding((CardView) rootView, buttonAddToCalendar,
          buttonDelete, buttonEdit, buttonShare, dividerFirst, dividerSecond, imageRepeat, llDate,
          llRepeat, spaceDelete, spaceEdit, textDateStart, textDuration, textId, textPassword,
          textRepeat, textTimeStart, textTopic, textUntill);
    }
    // getResourceName maps the stored id back to a package:type/entry string, so the message ends
    // with the ID's name, for example id/text_untill when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
