/*
 * Lists the fields a meeting search can match on, in tab order, each tied to the string resource
 * used as its title.
 */
package com.cyvalor.features.im.meetings

import androidx.annotation.StringRes
import com.cyvalor.R

enum class MeetingSearchTab(@StringRes val resId: Int ) {
    BY_TOPIC(R.string.meeting_search_tab_topic),
    BY_CONF_ID(R.string.meeting_search_tab_conf_id),
    BY_OWNER_NAME(R.string.meeting_search_tab_owner_name),
    BY_OWNER_LOGIN(R.string.meeting_search_tab_owner_login),
}
