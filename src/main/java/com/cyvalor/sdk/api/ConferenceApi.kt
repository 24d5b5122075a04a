/*
 * Sends conference moderation requests as form-encoded HTTP POSTs to an endpoint built from the
 * mutable protocol and host, through one lazily created shared OkHttp client. Each call blocks its
 * thread until the response arrives.
 */
package com.cyvalor.sdk.api

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Класс запросов управления участниками конференции
 */
internal object ConferenceApi {
    /**
     * Joined to host and the moderation path by plain concatenation, so it must end with "://".
     */
    var protocol = "https://"
    var host = "saas.conference.example"

    private const val SERVICE = "/service"
    private const val MODERATION = "$SERVICE/ext/moderation"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.NONE
        }).build()
    }

    /**
     * Когда организатор запрещает пользователю смотреть конфу
     */
    fun banUser(sid: String, confId: String, userJid: String, userName: String): Boolean {

        val formBody = FormBody.Builder()
            .add("task", "addbanned")
            .add("sid", sid)
            .add("confId", confId)
            .add("userjid", userJid)
            .add("username", userName)
            .build()

        val request = Request.Builder()
            .url("$protocol$host$MODERATION")
            .post(formBody)
            .build()

        // Runs synchronously and closes the response; the result is true only for 2xx statuses,
        // while network failures throw instead.
        return client.newCall(request).execute().use { it.isSuccessful }
    }


}
