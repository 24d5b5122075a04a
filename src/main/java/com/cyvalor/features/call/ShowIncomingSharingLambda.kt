/*
 * Callback that asks the given view model to show incoming screen sharing.
 */
package com.cyvalor.features.call

private class ShowIncomingSharingLambda(val model: ActiveCallViewModel) : () -> Unit {

    override fun invoke() {
        model.showIncomingScreenSharing()
    }
}
