/*
 * Wraps the fragment's handleUiCommands as a function object that passes on each CallUiCommand
 * unchanged.
 */
package com.cyvalor.features.call

internal class HandleUiCommandsRef(
    private val fragment: ActiveCallFragment,
) : (ActiveCallViewModel.CallUiCommand) -> Unit {
    override fun invoke(uiCommand: ActiveCallViewModel.CallUiCommand) {
        fragment.handleUiCommands(uiCommand)
    }
}
