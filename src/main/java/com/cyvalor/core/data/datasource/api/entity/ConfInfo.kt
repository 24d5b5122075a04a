/*
 * Holds one conference record as read from JSON by Gson, with every field kept as a raw string
 * under its wire name. The helper methods turn these strings into app-level values. Flag fields
 * count as true only when they equal "1". The show_only_owner code selects a ConferenceType. The
 * start and finish timestamps pass through the toUtcDate and toCurrentTimeZone extensions, both
 * using the single pattern in the companion object.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.domain.model.conference.ConferenceType
import com.cyvalor.core.extension.toCurrentTimeZone
import com.cyvalor.core.extension.toUtcDate
import java.text.ParseException
import java.util.Date

/**
 * No field is converted to a number or boolean here, so any check on a flag has to compare
 * strings, as the methods below do.
 */
data class ConfInfo(
    @SerializedName("app_id") val appId: String,
    @SerializedName("confroom_id") val confroomId: String,
    @SerializedName("password") val password: String,
    @SerializedName("lid") val lid: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("finishTime") val finishTime: String,
    @SerializedName("tzone") val tzone: String,
    @SerializedName("preTime") val preTime: String,
    @SerializedName("topic") val topic: String,
    @SerializedName("description") val description: String,
    @SerializedName("wait_owner") val waitOwner: String,
    @SerializedName("sequence") val sequence: String,
    @SerializedName("jconf_id") val jconfId: String,
    @SerializedName("confid") val confid: String,
    @SerializedName("status") val status: String,
    @SerializedName("login") val login: String,
    @SerializedName("account_id") val accountId: String,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("opt_app_id") val optAppId: String,
    @SerializedName("conf_dump_on") val confDumpOn: String,
    @SerializedName("sip") val sip: String,
    @SerializedName("owner_id") val ownerId: String,
    @SerializedName("hd_on") val hdOn: String,
    @SerializedName("sip_enabled") val sipEnabled: String,
    @SerializedName("sip_proxy") val sipProxy: String,
    @SerializedName("show_only_owner") val showOnlyOwner: String,
    @SerializedName("bitrate_limit") val bitrateLimit: String,
    @SerializedName("translation") val translation: String,
    @SerializedName("translation_rtmpurl") val translationRtmpurl: String,
    @SerializedName("translation_pass") val translationPass: String,
    @SerializedName("translation_pcount") val translationPcount: String,
    @SerializedName("conf_user_forbid_unauthorised") val confUserForbidUnauthorised: String,
    @SerializedName("chat_premoderation") val chatPremoderation: String,
    @SerializedName("conf_webrtc_perm") val confWebrtcPerm: String,
    @SerializedName("translation_type") val translationType: String,
    @SerializedName("layout_mixed_perparty") val layoutMixedPerparty: String,
    @SerializedName("subconference") val subconference: String,
    @SerializedName("conf_server") val confServer: String,
    @SerializedName("parent_confid") val parentConfid: String,
    @SerializedName("time_interval_start_disable") val timeIntervalStartDisable: String,
    @SerializedName("time_interval_end_disable") val timeIntervalEndDisable: String,
    @SerializedName("audio_conference_mode") val audioConferenceMode: String,
    @SerializedName("moderator_panel") val moderatorPanel: String,
    @SerializedName("tz_name") val tzName: String,
    @SerializedName("conf_dump_move_to_storage") val confDumpMoveToStorage: String,
    @SerializedName("video_ind_mix_enabled") val videoIndMixEnabled: String,
    @SerializedName("sip_mixed_layout") val sipMixedLayout: String,
    @SerializedName("sip_mixed_type") val sipMixedType: String,
    @SerializedName("sip_mixed_profile") val sipMixedProfile: String,
    @SerializedName("sip_mixed_asmode") val sipMixedAsmode: String,
    @SerializedName("video_out_profile") val videoOutProfile: String,
    @SerializedName("video_mix_profile") val videoMixProfile: String,
    @SerializedName("video_mix_enabled") val videoMixEnabled: String,
    @SerializedName("username") val username: String,

    @SerializedName("chat_room") val chatRoom: String = ""
) {
    companion object {
        /**
         * Both timestamp helpers use this pattern, so startTime and finishTime must hold a
         * four-digit year, month, day and 24-hour time separated exactly as written here.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    // Only the exact string "1" counts as true, so "0", "", "true" and " 1" all return false.
    fun isWaitOwner() = waitOwner == "1"
    // show_only_owner also carries the conference type code, and "1" maps to SOVESCHANIE below.
    // Codes "2" and "3" therefore return false here even though they are non-zero.
    fun isShowOnlyOwner() = showOnlyOwner == "1"
    // This reads video_mix_enabled only. The separate video_ind_mix_enabled flag has no effect on
    // the result.
    fun isMixed() = videoMixEnabled == "1"

    fun conferenceType(): ConferenceType {
        // Any unlisted value, such as "5" or an empty string, falls back to MEETING, the same
        // result as "0".
        return when(showOnlyOwner) {
            "0" -> ConferenceType.MEETING
            "1" -> ConferenceType.SOVESCHANIE
            "2" -> ConferenceType.SEMINAR
            "3" -> ConferenceType.WEBINAR
            else -> ConferenceType.MEETING
        }
    }

    // Besides the declared ParseException, a null result from toUtcDate makes the !! below throw a
    // NullPointerException.
    @Throws(ParseException::class)
    fun dateStartUtc(): Date {
        return startTime.toUtcDate(DATE_FORMAT)!!
    }

    fun dateStartString(): String {
        // This goes through toCurrentTimeZone with the shared pattern, and the record's own tzone
        // and tz_name fields are never consulted.
        return startTime.toCurrentTimeZone(DATE_FORMAT)
    }

    fun dateFinishString(): String {
        // This mirrors dateStartString for finishTime, so both strings come out in the same format
        // and zone handling.
        return finishTime.toCurrentTimeZone(DATE_FORMAT)
    }

    // No chat room without a password; otherwise falls back to "conf_<confid>" when none is given
    fun chatRoom() = if (password.isEmpty()) "" else chatRoom.ifEmpty { "conf_$confid" }
}
