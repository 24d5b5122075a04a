/*
 * Maps each advanced option to localised display text by choosing a string resource id in a `when`
 * and resolving it through the given Resources. The adapter calls both functions when it binds a
 * row.
 */
package com.cyvalor.features.im.meetings.plan

import android.content.res.Resources

import com.cyvalor.R

/**
 * Returns the explanatory line shown under a row's title. The `when` covers every enum constant
 * and has no else branch, so a new constant will not compile until a string is mapped here.
 */
fun MeetingAdvancedOption.summary(resources: Resources) =
    resources.getString(
        when (this) {
            MeetingAdvancedOption.WAITING_ROOM -> R.string.meeting_option_enable_waiting_room_summary
            MeetingAdvancedOption.BEFORE_HOST -> R.string.meeting_option_allow_join_before_host_summary
            MeetingAdvancedOption.FORCE_MUTE -> R.string.meeting_option_force_mute_participants_on_entry_summary
            MeetingAdvancedOption.ALLOW_GUESTS -> R.string.meeting_option_allow_guest_users_summary
            MeetingAdvancedOption.ORG_ONLY -> R.string.meeting_option_allow_only_from_my_organisation_summary
            MeetingAdvancedOption.RESTRICTED -> R.string.meeting_option_restricted_summary
        }
    )

/**
 * Returns the row heading. The same exhaustiveness rule applies, so title and summary must be
 * extended together.
 */
fun MeetingAdvancedOption.title(resources: Resources) =
    resources.getString(
        when (this) {
            MeetingAdvancedOption.WAITING_ROOM -> R.string.meeting_option_enable_waiting_room
            MeetingAdvancedOption.BEFORE_HOST -> R.string.meeting_option_allow_join_before_host
            MeetingAdvancedOption.FORCE_MUTE -> R.string.meeting_option_force_mute_participants_on_entry
            MeetingAdvancedOption.ALLOW_GUESTS -> R.string.meeting_option_allow_guest_users
            MeetingAdvancedOption.ORG_ONLY -> R.string.meeting_option_allow_only_from_my_organisation
            MeetingAdvancedOption.RESTRICTED -> R.string.meeting_option_restricted
        }
    )
