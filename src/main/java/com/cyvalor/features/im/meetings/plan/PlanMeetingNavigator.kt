/*
 * Navigation targets for meeting planning: close, or open a meeting's details.
 */
package com.cyvalor.features.im.meetings.plan

interface PlanMeetingNavigator {
    fun close()

    fun meetingDetails(id: String, password: String)
}
