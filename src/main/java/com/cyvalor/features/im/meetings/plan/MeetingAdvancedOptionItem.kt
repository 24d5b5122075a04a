/*
 * Models one advanced-option row as a sealed hierarchy with six subtypes that carry the same
 * title, description, enabled and checked values and differ only by type. A `when` over the
 * subtype can therefore tell the rows apart, while shared code reads the common fields from the
 * base class.
 */
package com.cyvalor.features.im.meetings.plan

/**
 * All four values are read-only vals, so a different state needs a new instance.
 */
sealed class MeetingAdvancedOptionItem(
    val title: String,
    val description: String,
    val enabled: Boolean,
    val checked: Boolean,
) {
    class WaitingRoom(title: String, description: String, enabled: Boolean, checked: Boolean) :
        MeetingAdvancedOptionItem(title, description, enabled, checked)

    class BeforeHost(title: String, description: String, enabled: Boolean, checked: Boolean) :
        MeetingAdvancedOptionItem(title, description, enabled, checked)

    class ForceMute(title: String, description: String, enabled: Boolean, checked: Boolean) :
        MeetingAdvancedOptionItem(title, description, enabled, checked)

    class AllowGuests(title: String, description: String, enabled: Boolean, checked: Boolean) :
        MeetingAdvancedOptionItem(title, description, enabled, checked)

    class OrgOnly(title: String, description: String, enabled: Boolean, checked: Boolean) :
        MeetingAdvancedOptionItem(title, description, enabled, checked)

    class Restricted(title: String, description: String, enabled: Boolean, checked: Boolean) :
        MeetingAdvancedOptionItem(title, description, enabled, checked)
}
