/*
 * Callback that sets the view model's UI command value to TryToStartMyScreenSharing when invoked.
 */
package com.cyvalor.features.call

private class StartScreenSharingLambda(val model: ActiveCallViewModel) : () -> Unit {

    override fun invoke() {
        model._callUiCommand.value = ActiveCallViewModel.CallUiCommand.TryToStartMyScreenSharing
    }
}
