package com.cyvalor.features.call.video.test;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Sends a click to dispatchVideoFrameClick. It passes along the handler and holder, which are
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
        VideoTestFragmentKt$videoAdapterDelegate$2.dispatchVideoFrameClick(this.handler, this.holder, v);
    }
}
