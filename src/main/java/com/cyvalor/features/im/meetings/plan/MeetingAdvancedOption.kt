/*
 * Lists the advanced meeting switches, each with a string key and a flag that decides whether the
 * user can change its switch.
 */
package com.cyvalor.features.im.meetings.plan

enum class MeetingAdvancedOption(val key: String, val enabled: Boolean) {
    WAITING_ROOM("waiting_room", false),
    BEFORE_HOST("wait_owner", true),
    FORCE_MUTE("show_only_owner", true),
    ALLOW_GUESTS("conf_user_forbid_unauthorised", true),
    ORG_ONLY("org_only", false),
    RESTRICTED("restricted", false)
}
