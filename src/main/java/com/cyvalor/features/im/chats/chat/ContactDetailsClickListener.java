package com.cyvalor.features.im.chats.chat;

import android.view.View;
import com.cyvalor.core.extension.FragmentKtKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * Ties a click to the dialog and view holder captured at construction: the row's text is copied.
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
        // What the dialog's contact-info row click does: the row's text is copied with an empty label.
        FragmentKtKt.copyToClipboard(dialog, "", (String) viewHolder.getItem());
    }
}
