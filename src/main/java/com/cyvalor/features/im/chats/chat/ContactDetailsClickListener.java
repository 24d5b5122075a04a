package com.cyvalor.features.im.chats.chat;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * Ties a click to the dialog and view holder captured at construction, and passes both, with the
 * clicked view, to onContactItemClick.
 */
public final class ContactDetailsClickListener implements View.OnClickListener {
    public final SharedContactDetailsDialog dialog;
    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public ContactDetailsClickListener(AdapterDelegateViewBindingViewHolder viewHolder, SharedContactDetailsDialog dialog) {
        this.dialog = dialog;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        SharedContactDetailsDialog$adapterContactInfo$2$1.onContactItemClick(dialog, viewHolder, view);
    }
}
