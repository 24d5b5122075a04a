package com.cyvalor.features.im.meetings.details

/**
 * Navigator for the meeting details screen.
 */
interface MeetingDetailsNavigator {

    /**
     * Invoked once the meeting has been deleted.
     */
    fun meetingDeleted()
}
