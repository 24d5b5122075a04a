/*
 * Binds the fragment_meetings layout to typed fields for its add button, selected-date button,
 * calendar, meetings recycler and swipe container. inflate builds the tree from the layout
 * resource and hands the root to bind, which looks up all five children by id in a fixed order. It
 * either returns an instance holding all of them or throws a NullPointerException naming the first
 * id it could not find. The constructor is private and only bind calls it, so every instance has
 * every field set.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalor.R;

public final class FragmentMeetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAdd;

  @NonNull
  public final MaterialButton buttonDateSelected;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RecyclerView recyclerMeetings;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentMeetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton buttonAdd, @NonNull MaterialButton buttonDateSelected,
      @NonNull CalendarView calendar, @NonNull RecyclerView recyclerMeetings,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonDateSelected = buttonDateSelected;
    this.calendar = calendar;
    this.recyclerMeetings = recyclerMeetings;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, even when a parent is given, and the parent only
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_meetings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws. The one-argument
      // overload passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingsBinding bind(@NonNull View rootView) {
    // id is written just before each lookup, so its value after a break points at the view that
    // failed.
    int id;
    missingId: {
      id = R.id.button_add;
      FloatingActionButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_date_selected;
      MaterialButton buttonDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateSelected == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.recycler_meetings;
      RecyclerView recyclerMeetings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMeetings == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, or this cast throws ClassCastException
      // after all five lookups have succeeded.
      return new FragmentMeetingsBinding((ConstraintLayout) rootView, buttonAdd, buttonDateSelected,
          calendar, recyclerMeetings, swipeContainer);
    }
    // For example, a tree that has button_add but lacks button_date_selected leaves id at
    // R.id.button_date_selected, and the exception message names that id rather than any later
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
