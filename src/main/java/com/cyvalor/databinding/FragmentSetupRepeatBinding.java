/*
 * Gives typed access to the fragment_setup_repeat layout, whose LinearLayoutCompat root holds
 * three AppCompat text-view buttons and two nested LinearLayoutCompat containers. The inflate
 * overloads inflate the layout detached, attach it themselves when asked and pass the root to
 * bind. bind resolves five ids in order under the root. It throws a NullPointerException naming
 * the first id that does not resolve, and otherwise returns a holder whose fields never change.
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

public final class FragmentSetupRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buttonDays;

  @NonNull
  public final AppCompatTextView buttonEndDate;

  @NonNull
  public final AppCompatTextView buttonFrequency;

  /**
   * controlDays and controlEndDate are containers rather than text views, so they are typed as
   * LinearLayoutCompat. A layout that gives these ids another view type fails with a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat controlDays;

  @NonNull
  public final LinearLayoutCompat controlEndDate;

  private FragmentSetupRepeatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buttonDays, @NonNull AppCompatTextView buttonEndDate,
      @NonNull AppCompatTextView buttonFrequency, @NonNull LinearLayoutCompat controlDays,
      @NonNull LinearLayoutCompat controlEndDate) {
    this.rootView = rootView;
    this.buttonDays = buttonDays;
    this.buttonEndDate = buttonEndDate;
    this.buttonFrequency = buttonFrequency;
    this.controlDays = controlDays;
    this.controlEndDate = controlEndDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupRepeatBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.button_days;
      AppCompatTextView buttonDays = ViewBindings.findChildViewById(rootView, id);
      if (buttonDays == null) {
        break missingId;
      }

      id = R.id.button_end_date;
      AppCompatTextView buttonEndDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonEndDate == null) {
        break missingId;
      }

      id = R.id.button_frequency;
      AppCompatTextView buttonFrequency = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrequency == null) {
        break missingId;
      }

      // Example: a layout with all three buttons but no control_days breaks here with id equal to
      // R.id.control_days, so control_end_date is never looked up.
      id = R.id.control_days;
      LinearLayoutCompat controlDays = ViewBindings.findChildViewById(rootView, id);
      if (controlDays == null) {
        break missingId;
      }

      id = R.id.control_end_date;
      LinearLayoutCompat controlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (controlEndDate == null) {
        break missingId;
      }

      return new FragmentSetupRepeatBinding((LinearLayoutCompat) rootView, buttonDays, buttonEndDate,
          buttonFrequency, controlDays, controlEndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
