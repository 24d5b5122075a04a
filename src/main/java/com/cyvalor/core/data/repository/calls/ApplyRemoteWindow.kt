/*
 * Sets a non-null view as the current call's sharing view; otherwise does nothing.
 */
package com.cyvalor.core.data.repository.calls

import android.view.ViewGroup

internal suspend fun WebRtcRepository.setRemoteWindowBlock(view: ViewGroup?) {
    if (view != null) {
        call?.setSharingView(view)
    }
}
