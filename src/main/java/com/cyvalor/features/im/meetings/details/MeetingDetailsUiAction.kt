/*
 * Three screen actions for meeting details, each carrying the conference id it targets: end, stop
 * or delete.
 */
package com.cyvalor.features.im.meetings.details

/**
 * UI actions for meeting details screen.
 */
sealed class MeetingDetailsUiAction {

    class EndMeeting(val confId: String) : MeetingDetailsUiAction()

    class StopMeeting(val confId: String) : MeetingDetailsUiAction()

    class DeleteMeeting(val confId: String) : MeetingDetailsUiAction()
}
