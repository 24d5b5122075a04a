/*
 * Collects the views of the fragment_settings_pmi layout: a recycler view and two AppCompat text
 * views under a LinearLayoutCompat root, held in final fields. inflate builds the view tree and
 * hands it to bind. bind returns a holder only when all three ids resolve; otherwise it throws
 * with the first missing id.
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

import com.cyvalor.R;

public final class FragmentSettingsPmiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView textMeetingId;

  @NonNull
  public final AppCompatTextView textPassword;

  private FragmentSettingsPmiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView textMeetingId,
      @NonNull AppCompatTextView textPassword) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textMeetingId = textMeetingId;
    this.textPassword = textPassword;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, and bind needs that root to cast it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_settings_pmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPmiBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // The id recycler is also used by the fragment_shared_contact binding. The lookup is
      // confined to views beneath this rootView, so the two layouts do not interfere.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_meeting_id;
      AppCompatTextView textMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (textMeetingId == null) {
        break missingId;
      }

      id = R.id.text_password;
      AppCompatTextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the holder is null.
      return new FragmentSettingsPmiBinding((LinearLayoutCompat) rootView, recycler, textMeetingId,
          textPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
