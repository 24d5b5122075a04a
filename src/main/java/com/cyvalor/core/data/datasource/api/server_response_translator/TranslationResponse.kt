package com.cyvalor.core.data.datasource.api.server_response_translator

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа от сервера, содержащая локализованное сообщение
 */
data class TranslationResponse(
    @SerializedName("result") val result: String
)
