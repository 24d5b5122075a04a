/*
 * Declares the server calls the app makes to one web script, each as a Retrofit suspend function
 * whose reply comes back wrapped in Result. Every path starts with the relative SERVICE prefix.
 * The server action is picked by a task value, sent in the URL query, as a form field with a
 * default, or in both places. Most calls send form-encoded fields, the two log calls send a raw
 * body, and the file upload is multipart. Replies are mapped to the response types by the
 * converter registered on the Retrofit instance.
 */
package com.cyvalor.core.data.datasource.api

import com.cyvalor.core.data.datasource.api.meetings.CreateMeetingResponse
import com.cyvalor.core.data.datasource.api.meetings.MeetingsResponse
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.model.RecentCallsApiEntity
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.model.RecentChatsApiEntity

import java.util.Locale

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit does not build in Result<T> return types, so the Retrofit instance that creates this
 * interface needs a call adapter that produces kotlin.Result.
 */
interface ApiServiceAlt {
    /**
     * This call has no form fields, so the task travels only in the query string. With a base URL
     * ending in /, the relative path resolves to baseUrl + service/apiweb?task=getVersion.
     */
    @POST(SERVICE + "/apiweb?task=getVersion")
    suspend fun getServerVersion(): Result<ServerVersionResponse>

    /**
     * The RequestBody is sent unconverted, so the server receives the content type the body itself
     * declares.
     */
    @POST("$SERVICE/apiweb?task=dumpLogs")
    suspend fun uploadLogs(
        @Body logs: RequestBody
    ): Result<Unit>

    /**
     * Each named part carries a text RequestBody. The unnamed file part must be a
     * MultipartBody.Part that already holds its own name and filename headers. The task goes in
     * the URL, so the default request goes to service/apiweb?task=chatUpload.
     */
    @Multipart
    @POST("$SERVICE/apiweb")
    suspend fun uploadFile(
        @Part("contact") bareJid: RequestBody,
        @Part("groupchat") isGroup: RequestBody,
        @Part("filename") fileName: RequestBody,
        @Part file: MultipartBody.Part,
        @Query("task") task: String = "chatUpload"
    ): Result<Map<String, String>>

    @FormUrlEncoded
    @POST(SERVICE + "/apiweb")
    suspend fun getP2PConf(
        @Field("contact") login: String,
        @Field("task") task: String = "getP2PConf"
    ): Result<P2PConf>

    /**
     * The first argument is sent as code and the second as type, so callers must pass values in
     * that order.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb/oauth")
    suspend fun loginOauth(
        @Field("code") login: String,
        @Field("type") password: String,
        @Field("task") task: String = "signin"
    ): Result<Map<String, Any>>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb/oauth")
    suspend fun signUpOauth(
        @Field("token") token: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastName: String,
        @Field("type") type: String,
        @Field("task") task: String = "signup"
    ): Result<Map<String, Any>>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun login(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("task") task: String = "login"
    ): Result<Map<String, Any>>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun chatFiles(
        @Field("contact") jid: String,
        @Field("task") task: String = "getChatFileList"
    ): Result<SharedMediaResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=auth")
    suspend fun auth(
        @Field("token") token: String
    ): Result<AuthResponse>

    @POST("$SERVICE/apiweb?task=getPmi")
    suspend fun getPmi(): Result<PmiResponse>

    /**
     * fav is written as decimal text, so 1 becomes fav=1.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=setGroupFav")
    suspend fun setGroupFav(
        @Field("gid") groupId: String,
        @Field("fav") fav: Int
    ): Result<Unit>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun joinConference(
        @Field("confid") confId: String,
        @Field("confpass") confPass: String,
        @Field("task") task: String = "joinConference"
    ): Result<JoinConferenceResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=getConferenceStatus")
    suspend fun getConferenceStatus(
        @Field("confid") confId: String
    ): Result<ConferenceStatusResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=getConferenceInfo")
    suspend fun getConferenceInfo(
        @Field("confid") confId: String
    ): Result<ConferenceInfoResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=sendSignupConfirmation")
    suspend fun sendSignupConfirmation(
        @Field("login") login: String
    ): Result<Unit>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=logout")
    suspend fun logout(@Field("login") login: String): Result<Unit>

    /**
     * lang is appended after the task already in the path, for example
     * service/apiweb?task=passwordReset&lang=de.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=passwordReset")
    suspend fun passwordReset(@Field("email") email: String,
        @Query("lang") lang: String): Result<Unit>

    /**
     * The lang default is read from Locale.getDefault() on each call, so it follows the locale at
     * call time. It goes in the query, while every other value is a form field.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun signUp(@Field("firstname") firstname: String,
                       @Field("lastname") lastname: String,
                       @Field("email") email: String,
                       @Field("login") login: String,
                       @Field("password") password: String,
                       @Field("cpassword") cpassword: String,
                       @Field("task") task: String = "signup",
                       @Query("lang") lang: String = Locale.getDefault().language
    ): Result<Map<String, String>>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=updateProfile")
    suspend fun editProfile(@Field("firstname") firstName: String,
                            @Field("lastname") lastName: String
    ): Result<Unit>

    /**
     * Each map entry becomes its own form field. Retrofit rejects a null key or value in a
     * FieldMap.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=createMeeting")
    suspend fun planMeeting(@FieldMap confInfo: Map<String, String>): Result<CreateMeetingResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=updateMeeting")
    suspend fun editMeeting(@FieldMap confInfo: Map<String, String>): Result<Map<String, String>>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=getInvitees")
    suspend fun getMeetingParticipants(@Field("confid") id: String): Result<ParticipantsResponse>

    /**
     * An array field repeats its name once per element. For example, [a, b] sends
     * logins[]=a&logins[]=b, and an empty array sends no logins pair.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=addInvitees")
    suspend fun addMeetingParticipants(@Field("confid") id: String,
                                       @Field("logins[]") logins: Array<String>): Result<Map<String, String>>

    /**
     * Called with no arguments, the defaults still go out as start=0&pagesize=0&sorting=, because
     * empty strings are sent. The empty filter map adds nothing.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=getMeetings")
    suspend fun getMeetings(@Field("start") start: Int = 0,
                            @Field("pagesize") pagesize: Int = 0,
                            @Field("sorting") sorting: String = "",
                            @FieldMap filter: Map<String, String> = mapOf()
    ): Result<MeetingsResponse>

    /**
     * task=getRooms is sent twice, once in the query string and once as a form field.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=getRooms")
    suspend fun getGroups(@Field("task") task: String = "getRooms"): Result<GetGroupsResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun removeGroup(@Field("id") groupId: String,
                            @Field("task") task: String = "removeGroup"
    ): Result<Map<String, String>>

    /**
     * As with getGroups, the task appears both in the URL and in the body. members[] expands once
     * per element, the same way as logins[].
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=addToGroup")
    suspend fun addToGroup(@Field("id") groupId: String,
                           @Field("members[]") membersJids: Array<String>,
                           @Field("task") task: String = "addToGroup"
    ): Result<Unit>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb?task=removeFromGroup")
    suspend fun removeFromGroup(@Field("id") groupId: String,
                                @Field("members[]") membersJids: Array<String>,
                                @Field("task") task: String = "removeFromGroup"
    ): Result<Unit>


    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun leaveGroup(@Field("id") groupId: String,
                           @Field("task") task: String = "leaveGroup"
    ): Result<Map<String, String>>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun createGroup(@Field("name") name: String,
                            @Field("members[]") members: Array<String>,
                            @Field("task") task: String = "makeRoom",
    ): Result<Map<String, String>>
    
    /**
     * This call has the same raw-body shape as uploadLogs, but the server action is saveLogs.
     */
    @POST("$SERVICE/apiweb?task=saveLogs")
    suspend fun sendLogs(
        @Body logs: RequestBody,
    ): Result<Unit>

    /**
     * Here the task follows a different path segment, so the request goes to
     * service/apiweb/confFiles?task=list.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb/confFiles?task=list")
    suspend fun getConferenceFiles(
        @Field("confid") confId: String,
    ): Result<ConferenceFilesResponse>

    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun getRecentCalls(
        @Field("start") start: Int,
        @Field("pagesize") pageSize: Int,
        @Field("task") task: String = "getRecentCalls",
    ): Result<RecentCallsApiEntity>

    /**
     * The defaulted task is the only field. That keeps the form-encoded request valid, since
     * Retrofit requires at least one field with FormUrlEncoded.
     */
    @FormUrlEncoded
    @POST("$SERVICE/apiweb")
    suspend fun getRecentChats(
        @Field("task") task: String = "getRecentChats",
    ): Result<RecentChatsApiEntity>

    @POST("$SERVICE/apiweb?task=settings")
    suspend fun getServerSettings(): Result<SettingsResponse>

    companion object {
        // This value must stay a compile-time constant, because the annotation paths above are
        // built from it.
        private const val SERVICE =  "service"
    }
}
