package com.cyvalor.core.data.datasource.api

import com.google.gson.annotations.SerializedName

/**
 * The logins invited to a meeting.
 */
class ParticipantsResponse(@SerializedName("list") val list: List<String>)
