package com.cyvalor.core.data.repository.calls

import android.view.ViewGroup

private suspend fun WebRtcRepository.applyRemoteWindow(view: ViewGroup?) {
    // A null view is ignored and the sharing view stays unchanged.
    if (view != null) {
        call?.setSharingView(view)
    }
}
