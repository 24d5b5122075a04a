package com.cyvalor.core.data.datasource.api.server_response_translator

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API для перевода сообщения от сервера в локализованное.
 */
interface ServerResponseTranslatorApi {

    /**
     * Перевод сообщения на указанный язык.
     * @param msg сообщение, которое выдал сервер
     * @param lang код языка, на который переводим( например, "en", "ru"...)
     */
    @GET("/service/ext/msg?task=lang")
    suspend fun translate(
        @Query("str") msg: String,
        @Query("lang") lang: String
    ): Response<TranslationResponse>
}
