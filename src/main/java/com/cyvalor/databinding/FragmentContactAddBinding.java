/*
 * Binds the add-contact layout: a list of users, an empty-state text, and two text views for the
 * invite and create-group actions. Both inflate overloads end in bind. bind finds the four views
 * below the root in field order, and a single missing one ends binding with a NullPointerException
 * that names it. getRoot returns the LinearLayoutCompat root.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalor.R;

/**
 * Views of R.layout.fragment_contact_add: the users found, the empty text and the invite and group
 * actions.
 */
public final class FragmentContactAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as TextView, so a Button or other TextView subclass with this ID also binds.
   */
  @NonNull
  public final TextView btnInviteContact;

  @NonNull
  public final TextView buttonCreateGroup;

  /**
   * Uses the same R.id.recycler constant as the channel list bindings. The lookup is scoped to
   * this root.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textEmpty;

  private FragmentContactAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnInviteContact, @NonNull TextView buttonCreateGroup,
      @NonNull RecyclerView recycler, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.btnInviteContact = btnInviteContact;
    this.buttonCreateGroup = buttonCreateGroup;
    this.recycler = recycler;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_add, parent, false);
    // addView runs only on request. A true flag with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAddBinding bind(@NonNull View rootView) {
    // The first view missing, in field order, is the one named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup because only id is read after the block. If
      // btn_invite_contact and text_empty are both missing, the exception names
      // btn_invite_contact.
      id = R.id.btn_invite_contact;
      TextView btnInviteContact = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteContact == null) {
        break missingId;
      }

      id = R.id.button_create_group;
      TextView buttonCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Checked last, so this ID is named only when the other three views are present.
      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat after all four lookups succeed. A different root
      // type throws a ClassCastException.
      return new FragmentContactAddBinding((LinearLayoutCompat) rootView, btnInviteContact,
          buttonCreateGroup, recycler, textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
