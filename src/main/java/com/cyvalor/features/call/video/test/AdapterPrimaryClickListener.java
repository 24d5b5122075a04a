package com.cyvalor.features.call.video.test;

import android.view.View;
import com.cyvalor.databinding.ItemVideoTestBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Sends a frame click to the handler with the holder's item. The handler and holder are
 * fixed when the listener is built.
 */
public final class AdapterPrimaryClickListener implements View.OnClickListener {
    public final Function2 handler;
    public final AdapterDelegateViewBindingViewHolder holder;

    public AdapterPrimaryClickListener(AdapterDelegateViewBindingViewHolder holder, Function2 handler) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // What videoAdapterDelegate's frame click does: the handler gets the video frame and the item.
        this.handler.invoke(((ItemVideoTestBinding) this.holder.getBinding()).videoFrame, this.holder.getItem());
    }
}
