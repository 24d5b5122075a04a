/*
 * Binds the home screen layout to typed, non-null fields. inflate builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind looks up fourteen descendants by id and
 * stops at the first one that is absent. The views are eight AppCompatTextView fields, plus a
 * RecyclerView, a ProgressBar and an empty-state ConstraintLayout for each of the recent and
 * starred sections. Every field is final and set once in the private constructor, so callers get
 * an instance only through inflate or bind and can rely on every view being present.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outer view. bind casts the view it receives to NestedScrollView, so this is the
   * same object passed to bind and the one getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView buttonJoinMeeting;

  @NonNull
  public final AppCompatTextView buttonPlanMeeting;

  @NonNull
  public final AppCompatTextView buttonStartMeeting;

  /**
   * emptyRecentView and emptyStarredView are only looked up and held like every other field.
   * Nothing in this class sets their visibility.
   */
  @NonNull
  public final ConstraintLayout emptyRecentView;

  @NonNull
  public final ConstraintLayout emptyStarredView;

  @NonNull
  public final ProgressBar progressRecent;

  @NonNull
  public final ProgressBar progressStarred;

  @NonNull
  public final RecyclerView recyclerRecent;

  @NonNull
  public final RecyclerView recyclerStarred;

  @NonNull
  public final AppCompatTextView textDateToday;

  @NonNull
  public final AppCompatTextView textHelloUser;

  @NonNull
  public final AppCompatTextView textRecent;

  @NonNull
  public final AppCompatTextView textStarred;

  @NonNull
  public final AppCompatTextView textStarredEmpty;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView buttonJoinMeeting, @NonNull AppCompatTextView buttonPlanMeeting,
      @NonNull AppCompatTextView buttonStartMeeting, @NonNull ConstraintLayout emptyRecentView,
      @NonNull ConstraintLayout emptyStarredView, @NonNull ProgressBar progressRecent,
      @NonNull ProgressBar progressStarred, @NonNull RecyclerView recyclerRecent,
      @NonNull RecyclerView recyclerStarred, @NonNull AppCompatTextView textDateToday,
      @NonNull AppCompatTextView textHelloUser, @NonNull AppCompatTextView textRecent,
      @NonNull AppCompatTextView textStarred, @NonNull AppCompatTextView textStarredEmpty) {
    this.rootView = rootView;
    this.buttonJoinMeeting = buttonJoinMeeting;
    this.buttonPlanMeeting = buttonPlanMeeting;
    this.buttonStartMeeting = buttonStartMeeting;
    this.emptyRecentView = emptyRecentView;
    this.emptyStarredView = emptyStarredView;
    this.progressRecent = progressRecent;
    this.progressStarred = progressStarred;
    this.recyclerRecent = recyclerRecent;
    this.recyclerStarred = recyclerStarred;
    this.textDateToday = textDateToday;
    this.textHelloUser = textHelloUser;
    this.textRecent = textRecent;
    this.textStarred = textStarred;
    this.textStarredEmpty = textStarredEmpty;
  }

  /**
   * Returns NestedScrollView instead of plain View through a covariant override of the ViewBinding
   * method, so callers need no cast to use scrolling methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, and the root is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. Passing
   * parent still lets the inflater build matching layout params for the root. When attachToParent
   * is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in declaration order, storing each id before its lookup. Only the first missing
   * view is reported, even if several are absent. For example, if button_join_meeting and
   * button_plan_meeting resolve but button_start_meeting does not, the block exits at the third
   * check with id equal to R.id.button_start_meeting. Later ids are never searched.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The labelled block ends only by the return or by a break, so the code after it runs exactly
    // when some lookup came back null.
    missingId: {
      id = R.id.button_join_meeting;
      AppCompatTextView buttonJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinMeeting == null) {
        break missingId;
      }

      id = R.id.button_plan_meeting;
      AppCompatTextView buttonPlanMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanMeeting == null) {
        break missingId;
      }

      id = R.id.button_start_meeting;
      AppCompatTextView buttonStartMeeting = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartMeeting == null) {
        break missingId;
      }

      id = R.id.empty_recent_view;
      ConstraintLayout emptyRecentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentView == null) {
        break missingId;
      }

      id = R.id.empty_starred_view;
      ConstraintLayout emptyStarredView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStarredView == null) {
        break missingId;
      }

      id = R.id.progress_recent;
      ProgressBar progressRecent = ViewBindings.findChildViewById(rootView, id);
      if (progressRecent == null) {
        break missingId;
      }

      id = R.id.progress_starred;
      ProgressBar progressStarred = ViewBindings.findChildViewById(rootView, id);
      if (progressStarred == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      RecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.recycler_starred;
      RecyclerView recyclerStarred = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStarred == null) {
        break missingId;
      }

      id = R.id.text_date_today;
      AppCompatTextView textDateToday = ViewBindings.findChildViewById(rootView, id);
      if (textDateToday == null) {
        break missingId;
      }

      id = R.id.text_hello_user;
      AppCompatTextView textHelloUser = ViewBindings.findChildViewById(rootView, id);
      if (textHelloUser == null) {
        break missingId;
      }

      id = R.id.text_recent;
      AppCompatTextView textRecent = ViewBindings.findChildViewById(rootView, id);
      if (textRecent == null) {
        break missingId;
      }

      id = R.id.text_starred;
      AppCompatTextView textStarred = ViewBindings.findChildViewById(rootView, id);
      if (textStarred == null) {
        break missingId;
      }

      id = R.id.text_starred_empty;
      AppCompatTextView textStarredEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textStarredEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a NestedScrollView.
      // None of the id checks above covers the root itself.
      return new FragmentHomeBinding((NestedScrollView) rootView, buttonJoinMeeting,
          buttonPlanMeeting, buttonStartMeeting, emptyRecentView, emptyStarredView, progressRecent,
          progressStarred, recyclerRecent, recyclerStarred, textDateToday, textHelloUser,
          textRecent, textStarred, textStarredEmpty);
    }
    // getResourceName gives the full package:type/entry name, so the NullPointerException message
    // names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
