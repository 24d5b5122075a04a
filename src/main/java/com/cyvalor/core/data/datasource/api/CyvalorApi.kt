/*
 * Declares the Retrofit endpoints for conference moderation, mixed-layout control, settings, file
 * upload and polls. Each suspend method returns a Result wrapping the parsed body. Moderation
 * calls share one path and differ only in the task form field, which each method fills by default.
 * Poll and stop/end calls fix their task in the URL query instead.
 */
package com.cyvalor.core.data.datasource.api

import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.api.entity.MixClientDesc
import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import java.util.Locale
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CyvalorApi {

  /**
   * Callers normally leave task at its default, since overriding it sends a different moderation
   * command through this signature. An omitted userJid is still sent, as an empty field.
   */
  @FormUrlEncoded
  @POST(MODERATION)
  suspend fun setMixMode(
    @Field("layout_id") type: String,
    @Field("userjid") userJid: String = "",
    @Field("task") task:String = "set_mix",
  ): Result<MixClientDesc>

  @FormUrlEncoded
  @POST(MODERATION)
  suspend fun getMixMode(
    @Field("confid") confId: String,
    @Field("task") task:String = "get_mixed_lo",
    ): Result<MixDisplayInfo>

  /**
   * sid and lang go in the URL query, while confid, confpass and platform go in the form body.
   * lang defaults to the device locale's language, read at each call.
   */
  @FormUrlEncoded
  @POST(CONF_SETTINGS)
  suspend fun conferenceSettings(
    @Query("sid") sessionKey: String,
    @Field("confid") confId: String,
    @Field("confpass") confPass: String,
    @Query("lang") lang: String = Locale.getDefault().language,
    @Field("platform") platform: String = "android",
  ): Result<ConfSettings>

  /**
   * The conference is sent as id here, but as confid in endConference.
   */
  @FormUrlEncoded
  @POST("/service/ext/vmi?task=stopConference")
  suspend fun stopConference(@Field("id") confId: String): Result<Unit>

  @FormUrlEncoded
  @POST("/service/ext/vmi?task=endConference")
  suspend fun endConference(@Field("confid") confId: String): Result<Unit>

  /**
   * The ban calls name the conference field confId, unlike the lowercase confid used by the other
   * requests.
   */
  @FormUrlEncoded
  @POST(MODERATION)
  suspend fun removeBanned(
    @Query("sid") sid: String,
    @Field("confId") confId: String,
    @Field("userjid") userJid: String,
    @Field("task") task:String = "rmbanned",
  ): Result<Map<String, Any>>

  @FormUrlEncoded
  @POST(MODERATION)
  suspend fun getBannedUsers(
    @Query("sid") sid: String,
    @Field("confId") confId: String,
    @Field("task") task:String = "listbanned",
  ): Result<BannedListResponse>

  @FormUrlEncoded
  @POST(MODERATION)
  suspend fun addBannedUser(
    @Query("sid") sid: String,
    @Field("confId") confId: String,
    @Field("userjid") userJid: String,
    @Field("username") userName: String,
    @Field("task") task:String = "addbanned",
  ): Result<Map<String, Any>>

  /**
   * Only the file goes in the multipart body; the conference credentials and the task are sent as
   * query parameters.
   */
  @Multipart
  @POST(FILE)
  suspend fun uploadFile(
    @Query("confid") confId: String,
    @Query("confpass") confPass: String,
    @Part file: MultipartBody.Part,
    @Query("task") task: String = "upload",
  ): Result<ConfFileUploadResponse>

  @FormUrlEncoded
  @POST("/service/ext/poll?task=plist")
  suspend fun meetingPoolsList(
    @Field("confid") confId: String,
    @Field("confpass") confPass: String,
  ): Result<PollingListResponse>

  /**
   * Each answers entry becomes its own form field beside id.
   */
  @FormUrlEncoded
  @POST("/service/ext/poll?task=votepoll")
  suspend fun meetingPollVote(
    @Field("id") pollId: String,
    @FieldMap answers: Map<String, String>,
  ): Result<Unit>

  @FormUrlEncoded
  @POST("/service/ext/poll?task=ctrlpoll&act=start")
  suspend fun meetingPollStart(
    @Field("id") pollId: String,
  ): Result<Unit>

  @FormUrlEncoded
  @POST("/service/ext/poll?task=ctrlpoll&act=stop")
  suspend fun meetingPollStop(
    @Field("id") pollId: String,
  ): Result<Unit>

  @FormUrlEncoded
  @POST("/service/ext/poll?task=ctrlpoll&act=restart")
  suspend fun meetingPollRestart(
    @Field("id") pollId: String,
  ): Result<Unit>

  @FormUrlEncoded
  @POST("/service/ext/poll?task=del")
  suspend fun meetingPollDelete(
    @Field("id") pollId: String,
  ): Result<Unit>

  companion object {

    private const val SERVICE = "/service"
    private const val MODERATION = "$SERVICE/ext/moderation"
    private const val FILE = "$SERVICE/ext"

    private const val CONF_SETTINGS = "$SERVICE/ext/settings_a"
  }
}
