/*
 * Declares Retrofit calls to the channel service; each POSTs to one path where the task query
 * parameter selects the operation. Create, subscribe, publish, fetch and unsubscribe take a node
 * id, the list calls decode into ResponseChannelsList, and fetchItems decodes into
 * ResponseChannelItems.
 */
package com.cyvalor.sdk.chat.channels

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChannelsApi {

    /**
     * When omitted, avatarurl is sent as an empty field and accesslevel as 0.
     */
    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=create")
    suspend fun create(
        @Field("nodeid") nodeid: String,
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("avatarurl") avatarurl: String = "",
        @Field("accesslevel") accesslevel: Int = 0
    ): Result<Unit>

    /**
     * Same endpoint as the first create, but no avatarurl field is sent at all.
     */
    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=create")
    suspend fun create(
        @Field("nodeid") nodeid: String,
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("accesslevel") accesslevel: Int = 0
    ): Result<Unit>

    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=getlist")
    suspend fun getList(@Field("exclude") exclude: Int = 1): Result<ResponseChannelsList>

    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=subscribe")
    suspend fun subscribe(@Field("nodeid") nodeid: String): Result<Unit>

    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=publish")
    suspend fun publish(
        @Field("nodeid") nodeid: String,
        @Field("msg") msg: String,
    ): Result<Unit>

    /**
     * Not form-encoded and sends no fields, so the task in the query string alone selects the
     * call.
     */
    @POST("/service/apiweb/channel?task=getsublist")
    suspend fun subscriptions(): Result<ResponseChannelsList>

    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=retrieveitems")
    suspend fun fetchItems(@Field("nodeid") nodeid: String): Result<ResponseChannelItems>

    @FormUrlEncoded
    @POST("/service/apiweb/channel?task=unsubscribe")
    suspend fun unsubscribe(@Field("nodeid") nodeid: String): Result<Unit>
}
