/*
 * Binds the contact info layout to thirteen typed view references: the back, call, video call and
 * chat controls, the avatar, the name, status, phone and email texts, the phone and email rows,
 * the media text and the favorite toggle. Both inflate overloads end in bind. bind looks up each
 * ID in field order and reaches the private constructor only after all thirteen are found, so
 * every public field is non-null. The first ID not found is named in a NullPointerException. A
 * view found with the wrong class throws a ClassCastException instead.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

/**
 * Views of R.layout.fragment_contact_info: the contact's card with its actions, phone, email and
 * media.
 */
public final class FragmentContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so an ImageButton with this ID also binds, since ImageButton extends
   * ImageView.
   */
  @NonNull
  public final ImageView buttonBack;

  /**
   * The three call and chat controls share the ImageButton type. If their IDs were swapped in the
   * layout, they would bind without any error.
   */
  @NonNull
  public final ImageButton buttonCall;

  @NonNull
  public final ImageButton buttonCallVideo;

  @NonNull
  public final ImageButton buttonChat;

  /**
   * contactEmail and contactPhone are LinearLayoutCompat rows. textEmail and textPhone are
   * separate TextView fields found by their own IDs.
   */
  @NonNull
  public final LinearLayoutCompat contactEmail;

  @NonNull
  public final TextView contactMedia;

  @NonNull
  public final LinearLayoutCompat contactPhone;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textStatus;

  /**
   * A ToggleButton, so its checked state is available through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final ToggleButton toggleFavorite;

  /**
   * Five parameters are TextView, three are ImageButton and two are LinearLayoutCompat. The
   * compiler cannot catch a reordering within a type, so bind passes them in the same order as the
   * fields.
   */
  private FragmentContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageButton buttonCall,
      @NonNull ImageButton buttonCallVideo, @NonNull ImageButton buttonChat,
      @NonNull LinearLayoutCompat contactEmail, @NonNull TextView contactMedia,
      @NonNull LinearLayoutCompat contactPhone, @NonNull AppCompatImageView imageAvatar,
      @NonNull TextView textEmail, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textStatus, @NonNull ToggleButton toggleFavorite) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCall = buttonCall;
    this.buttonCallVideo = buttonCallVideo;
    this.buttonChat = buttonChat;
    this.contactEmail = contactEmail;
    this.contactMedia = contactMedia;
    this.contactPhone = contactPhone;
    this.imageAvatar = imageAvatar;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textStatus = textStatus;
    this.toggleFavorite = toggleFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. The optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
    // A true flag requires a non-null parent. The binding's root is the inflated layout, not
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // The thirteen lookups run in field order, and each sets id first so the code after the
      // block can name the failure. If text_email and toggle_favorite are both missing, the
      // exception names text_email.
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_call;
      ImageButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_call_video;
      ImageButton buttonCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallVideo == null) {
        break missingId;
      }

      id = R.id.button_chat;
      ImageButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.contact_email;
      LinearLayoutCompat contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_media;
      // contactMedia is a TextView. A view of another class under this ID throws a
      // ClassCastException at this assignment rather than breaking to the message.
      TextView contactMedia = ViewBindings.findChildViewById(rootView, id);
      if (contactMedia == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      LinearLayoutCompat contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      AppCompatImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Checked last, so this ID appears in the message only when the other twelve views are all
      // present.
      id = R.id.toggle_favorite;
      ToggleButton toggleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (toggleFavorite == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen lookups succeed. A root of
      // another type fails here with a ClassCastException.
      return new FragmentContactInfoBinding((ConstraintLayout) rootView, buttonBack, buttonCall,
          buttonCallVideo, buttonChat, contactEmail, contactMedia, contactPhone, imageAvatar,
          textEmail, textName, textPhone, textStatus, toggleFavorite);
    }
    // getResourceName returns the package:type/entry form, so a missing toggle reads "Missing
    // required view with ID: ...:id/toggle_favorite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
