/*
 * Binds the view_conference_info layout: conference name, id and password, start and finish dates,
 * an invite link with a copy-link label, a security label, a plain view and four guidelines. Its
 * root is kept as a plain View, so no cast is made and any root type is accepted. The Nullable
 * guide fields must be checked before use. The other fields are NonNull because bind throws,
 * naming the first missing id, when any of them is absent.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

public final class ViewConferenceInfoBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns View and callers that need a specific layout type must cast
   * it themselves.
   */
  @NonNull
  private final View rootView;

  /**
   * Null whenever the inflated tree has no view with this id; guide50, guide7 and guideline follow
   * the same rule.
   */
  @Nullable
  public final Guideline guide3;

  @Nullable
  public final Guideline guide50;

  @Nullable
  public final Guideline guide7;

  @Nullable
  public final Guideline guideline;

  /**
   * Each id TextView pairs with a matching title TextView below, and both of each pair are
   * required by bind.
   */
  @NonNull
  public final TextView textConfId;

  @NonNull
  public final TextView textConfIdTitle;

  @NonNull
  public final TextView textConfName;

  @NonNull
  public final TextView textConfPass;

  @NonNull
  public final TextView textConfPassTitle;

  @NonNull
  public final TextView textCopyLink;

  @NonNull
  public final TextView textDateFinish;

  @NonNull
  public final TextView textDateFinishTitle;

  @NonNull
  public final TextView textDateStart;

  @NonNull
  public final TextView textDateStartTitle;

  @NonNull
  public final TextView textInviteLink;

  @NonNull
  public final TextView textInviteLinkTitle;

  @NonNull
  public final TextView textSecurity;

  /**
   * Held only as a View, so just the base View API is available through this field.
   */
  @NonNull
  public final View view;

  /**
   * Only the four guideline parameters may be null; bind passes every other argument after its
   * null check has passed.
   */
  private ViewConferenceInfoBinding(@NonNull View rootView, @Nullable Guideline guide3,
      @Nullable Guideline guide50, @Nullable Guideline guide7, @Nullable Guideline guideline,
      @NonNull TextView textConfId, @NonNull TextView textConfIdTitle,
      @NonNull TextView textConfName, @NonNull TextView textConfPass,
      @NonNull TextView textConfPassTitle, @NonNull TextView textCopyLink,
      @NonNull TextView textDateFinish, @NonNull TextView textDateFinishTitle,
      @NonNull TextView textDateStart, @NonNull TextView textDateStartTitle,
      @NonNull TextView textInviteLink, @NonNull TextView textInviteLinkTitle,
      @NonNull TextView textSecurity, @NonNull View view) {
    this.rootView = rootView;
    this.guide3 = guide3;
    this.guide50 = guide50;
    this.guide7 = guide7;
    this.guideline = guideline;
    this.textConfId = textConfId;
    this.textConfIdTitle = textConfIdTitle;
    this.textConfName = textConfName;
    this.textConfPass = textConfPass;
    this.textConfPassTitle = textConfPassTitle;
    this.textCopyLink = textCopyLink;
    this.textDateFinish = textDateFinish;
    this.textDateFinishTitle = textDateFinishTitle;
    this.textDateStart = textDateStart;
    this.textDateStartTitle = textDateStartTitle;
    this.textInviteLink = textInviteLink;
    this.textInviteLinkTitle = textInviteLinkTitle;
    this.textSecurity = textSecurity;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConferenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConferenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root proper layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_conference_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConferenceInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    // The guidelines are optional and may be null.
    int id;
    // The four guideline assignments to id are never used in an error, since no break follows
    // them; text_conf_id is the first id that can be reported.
    missingId: {
      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide50;
      Guideline guide50 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide7;
      Guideline guide7 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      // From here on each lookup is required. For example, if text_conf_pass is absent, the block
      // breaks with id set to text_conf_pass and the error names it.
      id = R.id.text_conf_id;
      TextView textConfId = ViewBindings.findChildViewById(rootView, id);
      if (textConfId == null) {
        break missingId;
      }

      id = R.id.text_conf_id_title;
      TextView textConfIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConfIdTitle == null) {
        break missingId;
      }

      id = R.id.text_conf_name;
      TextView textConfName = ViewBindings.findChildViewById(rootView, id);
      if (textConfName == null) {
        break missingId;
      }

      id = R.id.text_conf_pass;
      TextView textConfPass = ViewBindings.findChildViewById(rootView, id);
      if (textConfPass == null) {
        break missingId;
      }

      id = R.id.text_conf_pass_title;
      TextView textConfPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConfPassTitle == null) {
        break missingId;
      }

      id = R.id.text_copy_link;
      TextView textCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (textCopyLink == null) {
        break missingId;
      }

      id = R.id.text_date_finish;
      TextView textDateFinish = ViewBindings.findChildViewById(rootView, id);
      if (textDateFinish == null) {
        break missingId;
      }

      id = R.id.text_date_finish_title;
      TextView textDateFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateFinishTitle == null) {
        break missingId;
      }

      id = R.id.text_date_start;
      TextView textDateStart = ViewBindings.findChildViewById(rootView, id);
      if (textDateStart == null) {
        break missingId;
      }

      id = R.id.text_date_start_title;
      TextView textDateStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateStartTitle == null) {
        break missingId;
      }

      id = R.id.text_invite_link;
      TextView textInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (textInviteLink == null) {
        break missingId;
      }

      id = R.id.text_invite_link_title;
      TextView textInviteLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInviteLinkTitle == null) {
        break missingId;
      }

      id = R.id.text_security;
      TextView textSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSecurity == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the constructor means all fourteen NonNull
      // views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed without a cast, matching its View field type.
      return new ViewConferenceInfoBinding(rootView, guide3, guide50, guide7, guideline,
          textConfId, textConfIdTitle, textConfName, textConfPass, textConfPassTitle,
          textCopyLink, textDateFinish, textDateFinishTitle, textDateStart, textDateStartTitle,
          textInviteLink, textInviteLinkTitle, textSecurity, view);
    }
    // Reached only through a break, so id always belongs to one of the required views, never to a
    // guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
