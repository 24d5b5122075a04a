package com.cyvalor.core.data.datasource.api.call_adapter

import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.model.exception.NoInternetConnectionException
import com.cyvalor.core.domain.model.exception.NotTranslatedException
import com.cyvalor.core.domain.model.exception.TokenExpiredException
import com.cyvalor.core.domain.model.exception.TooManyRequestsException
import com.cyvalor.core.domain.model.exception.TranslatedException
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the API interfaces declare `suspend fun x(): Result<T>`: the call never throws, and a failure
 * comes back as the Failure the screens know. A server message that is not yet in the user's
 * language is first sent to the server's translator.
 */
class ResultCallAdapterFactory @Inject constructor(
    private val serverResponseTranslatorRepository: ServerResponseTranslatorRepository
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != Result::class.java) return null
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        // Retrofit would drop the body of a Result<Unit> call unread, and with it the error the
        // server answers in it; so it is read as a map, which the converter checks, then dropped.
        val isUnit = bodyType == Unit::class.java
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType(): Type = if (isUnit) Map::class.java else bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call, isUnit)
        }
    }

    /** Turns what the call ended with into the failure handed to the caller. */
    internal suspend fun toFailure(t: Throwable): Throwable = when (t) {
        is NoInternetConnectionException -> Failure.NetworkConnection
        is TokenExpiredException -> Failure.TokenExpired
        is TooManyRequestsException -> Failure.TooManyRequestsException(t.timeout)
        is TranslatedException -> Failure.MessageFailure(t.message.orEmpty())
        is NotTranslatedException -> Failure.MessageFailure(
            serverResponseTranslatorRepository.translateError(t.message.orEmpty())
                .getOrDefault(t.message.orEmpty())
        )
        else -> t
    }

    private inner class ResultCall(private val delegate: Call<Any>, private val isUnit: Boolean) : Call<Result<Any>> {

        override fun enqueue(callback: Callback<Result<Any>>) {
            // A suspend call answered before it suspends hands its value back as it is, and the
            // compiled caller takes a Result so returned as already unboxed: a success is its value.
            // A caller resumed later takes the Result boxed, as given here; so does a failure, which
            // can't be handed back unboxed: one that comes while enqueue runs goes on from another
            // thread once enqueue has returned.
            val lock = Any()
            var enqueued = false
            var early: Result<Any>? = null
            fun answer(result: Result<Any>) = synchronized(lock) {
                if (enqueued) callback.onResponse(this, Response.success(result)) else early = result
            }
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    answer(toResult(response))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // OkHttp's own thread: waiting here for the translation blocks no screen.
                    val failure = runBlocking { toFailure(t) }
                    answer(Result.failure(failure))
                }
            })
            val answered = synchronized(lock) { enqueued = true; early }
            @Suppress("UNCHECKED_CAST")
            answered?.onSuccess { (callback as Callback<Any>).onResponse(this as Call<Any>, Response.success(it)) }
                ?.onFailure { thread { answer(answered) } }
        }

        override fun execute(): Response<Result<Any>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (t: Throwable) {
            Response.success(Result.failure(runBlocking { toFailure(t) }))
        }

        private fun toResult(response: Response<Any>): Result<Any> {
            val body = response.body()
            return if (response.isSuccessful && body != null) Result.success(if (isUnit) Unit else body)
            else Result.failure(Failure.ServerError)
        }

        override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone(), isUnit)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
