/*
 * Asks the translation API to translate an error message into the device's default language and
 * returns the translated text as a Result. A non-successful HTTP response, or a body without text,
 * becomes a Failure.MessageFailure. Every failure is logged before it is returned. Coroutine
 * cancellation is rethrown so that callers still see it.
 */
package com.cyvalor.core.data.repository.server_response_translator

import com.cyvalor.core.data.datasource.api.server_response_translator.ServerResponseTranslatorApi
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import com.cyvalor.core.util.appevents.EventsProducer
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ServerResponseTranslatorRepositoryImpl @Inject constructor(
    private val serverResponseTranslatorApi: ServerResponseTranslatorApi
) : ServerResponseTranslatorRepository {

    override suspend fun translateError(msg: String): Result<String> {
        // Like runCatching, but cancellation is propagated instead of wrapped
        val result = try {
            val response = serverResponseTranslatorApi.translate(
                msg = msg,
                lang = Locale.getDefault().language
            )
            if (response.isSuccessful.not()) {
                // Any non-2xx response fails here, before the body is read.
                throw Failure.MessageFailure("Request is not success")
            }
            val text = response.body()
                ?.result
                ?.takeIf { it.isNullOrEmpty().not() }
                ?: throw Failure.MessageFailure("Text is null or empty")
            Result.success(text)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Logging does not change the result; success and failure pass through to the caller
        // unchanged.
        return result.onFailure {
            EventsProducer.e(TAG, "translateError error: $it")
        }
    }

    companion object {
        private const val TAG = "ServerResponseTransl..."
    }
}
