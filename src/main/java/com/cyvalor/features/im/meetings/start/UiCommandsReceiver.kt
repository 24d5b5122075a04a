/*
 * Forwards each received UiCommands value to the fragment's handleUiCommands.
 */
package com.cyvalor.features.im.meetings.start

internal class UiCommandsReceiver(private val fragment: StartMeetingFragment) :
    Function1<StartMeetingViewModel.UiCommands,Unit> {
  public override fun invoke(p1: StartMeetingViewModel.UiCommands): Unit =
      fragment.handleUiCommands(p1)
}
