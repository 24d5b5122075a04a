package com.cyvalor.features.call.video.test;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * Same shape as the primary listener, but it routes the click to dispatchRemoveClick. The handler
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
        VideoTestFragmentKt$videoAdapterDelegate$2.dispatchRemoveClick(this.handler, this.holder, v);
    }
}
