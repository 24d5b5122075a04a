/*
 * Names the three ways the meetings list can be shown.
 */
package com.cyvalor.features.im.meetings

sealed class MeetingsListMode {
    object Journal : MeetingsListMode()
    object Calendar : MeetingsListMode()
    object Search : MeetingsListMode()
}
