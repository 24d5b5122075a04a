/*
 * Runs the fragment's setup only once, and only after permissions are granted, asking for them if
 * they are missing. If they are refused, it shows a dialog that closes the screen.
 */
package com.cyvalor.features.call

import com.cyvalor.core.util.appevents.EventsProducer

internal suspend fun ActiveCallFragment.checkPermissionAndInit() {
    if (initialized) {
        return
    }
    val permissionManager = permissionManager

    if (permissionManager.isGrantedOrRequestIfNot()) {
        EventsProducer.i("ActiveCallFragment", "permission granted")
        init()
        // This flag is set only after init() returns, so a repeat call skips setup.
        initialized = true
    } else {
        EventsProducer.i("ActiveCallFragment", "permission denied")
        permissionManager.showNoPermissionsDialog { finish() }
    }
}
