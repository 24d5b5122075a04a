/*
 * Maps the server's conference info JSON to Kotlin properties through Gson names, with several
 * keys renamed, such as rhythm and wait_owner.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The wait_owner, show_only_owner and conf_user_forbid_unauthorised flags are typed as String, so
 * callers must read their text themselves.
 */
data class ConferenceInfoDto(
  @SerializedName("app_id") val appId: String,
  @SerializedName("login") val login: String,
  @SerializedName("username") val userName: String,
  @SerializedName("password") val password: String,
  @SerializedName("topic") val topic: String,
  @SerializedName("confid") val confId: String,
  @SerializedName("startUTime") val startUTime: Long,
  @SerializedName("finishUTime") val finishUTime: Long,
  @SerializedName("rhythm") val meetingRhythm: MeetingRhythmDto,
  @SerializedName("wait_owner") val waitOwnerBeforeEnter: String,
  @SerializedName("show_only_owner") val showOnlyOwner: String,
  @SerializedName("conf_user_forbid_unauthorised")
  val confUserForbidUnauthorised: String,
)
