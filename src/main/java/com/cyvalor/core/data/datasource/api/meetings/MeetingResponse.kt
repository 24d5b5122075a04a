/*
 * Gson fills this model from a meeting JSON object in which every field is nullable and the flags
 * arrive as strings rather than booleans. The helper methods turn those string flags into typed
 * values by comparing them with "1", so any other value, null included, reads as false or not
 * running.
 */
package com.cyvalor.core.data.datasource.api.meetings

import com.google.gson.annotations.SerializedName
import com.cyvalor.core.domain.model.conference.ConfState

data class MeetingResponse(
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("confid")
    val confId: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("isFinished")
    val isFinished: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("time_interval_end_disable")
    val timeIntervalEndDisable: String?,
    @SerializedName("startUTime")
    val startUTime: String?,
    @SerializedName("finishUTime")
    val finishUTime: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("finishTime")
    val finishTime: String?,
    @SerializedName("tzone")
    val tzone: String?,
    @SerializedName("periodic")
    val periodic: String?,
    @SerializedName("next_start")
    val nextStart: Long?,
    @SerializedName("rhythm")
    val rhythm: MeetingRhythmOldResponse?,
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("owner")
    val owner: String?,
    @SerializedName("username")
    val username: String?,
) {

    /**
     * Only a status of "1" maps to RUNNING; null, "0" or any other string gives NOT_RUNNING.
     */
    fun state(): ConfState {
        return when (status) {
            "1" -> ConfState.RUNNING
            else -> ConfState.NOT_RUNNING
        }
    }

    /**
     * This is an exact string match, so "1" gives true while null or "true" gives false.
     */
    fun finished(): Boolean = isFinished == "1"

    /**
     * This returns true only when timeIntervalEndDisable is exactly "1".
     */
    fun endless(): Boolean = timeIntervalEndDisable == "1"

    /**
     * The function has the same name as a property, and the bare name periodic here resolves to
     * the String property, not to a recursive call.
     */
    fun periodic(): Boolean = periodic == "1"

}
