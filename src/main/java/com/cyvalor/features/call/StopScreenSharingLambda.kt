/*
 * Callback that calls stopMyScreenSharing on the given view model.
 */
package com.cyvalor.features.call

private class StopScreenSharingLambda(val model: ActiveCallViewModel) : () -> Unit {

    override fun invoke() {
        model.stopMyScreenSharing()
    }
}
