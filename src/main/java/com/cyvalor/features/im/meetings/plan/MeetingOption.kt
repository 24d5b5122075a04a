/*
 * Pairs an advanced option with its current on/off value, and builds the list the adapter displays
 * from a conference's settings.
 */
package com.cyvalor.features.im.meetings.plan

import com.cyvalor.core.domain.model.conference.ConferenceInfo

data class MeetingOption(val option: MeetingAdvancedOption, val value: Boolean) {
    /**
     * Copied from the option when the object is built, so it always matches option.key.
     */
    val key = option.key

    companion object {
        /**
         * Always returns six entries in enum order. WAITING_ROOM, ORG_ONLY and RESTRICTED are
         * fixed at false whatever the conference holds, while the other three copy its fields.
         */
        fun toPrefs(conferenceInfo: ConferenceInfo): List<MeetingOption> {
            return buildList {
                add(MeetingOption(MeetingAdvancedOption.WAITING_ROOM, false))
                add(MeetingOption(MeetingAdvancedOption.BEFORE_HOST, conferenceInfo.waitOwnerBeforeEnter))
                add(MeetingOption(MeetingAdvancedOption.FORCE_MUTE, conferenceInfo.forceMuteParticipantsMics))
                add(MeetingOption(MeetingAdvancedOption.ALLOW_GUESTS, conferenceInfo.allowEnterForUnauthorisedUsers))
                add(MeetingOption(MeetingAdvancedOption.ORG_ONLY, false))
                add(MeetingOption(MeetingAdvancedOption.RESTRICTED, false))
            }
        }
    }
}
