package com.cyvalor.features.call.video.test;

import android.view.View;
import com.cyvalor.databinding.ItemVideoTestBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Same shape as the primary listener, for the close button. The handler
 * and holder are set once at construction.
 */
public final class AdapterSecondaryClickListener implements View.OnClickListener {
    public final Function2 handler;
    public final AdapterDelegateViewBindingViewHolder holder;

    public AdapterSecondaryClickListener(AdapterDelegateViewBindingViewHolder holder, Function2 handler) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // What videoAdapterDelegate's close click does: the handler gets the video frame, not the button.
        this.handler.invoke(((ItemVideoTestBinding) this.holder.getBinding()).videoFrame, this.holder.getItem());
    }
}
