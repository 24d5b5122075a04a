/*
 * Callback that sets the view model's UI command value to CloseIncomingScreenSharing when invoked.
 */
package com.cyvalor.features.call

private class CloseIncomingSharingLambda(private val model: ActiveCallViewModel) : () -> Unit {

    override fun invoke() {
        model._callUiCommand.value = ActiveCallViewModel.CallUiCommand.CloseIncomingScreenSharing
    }
}
