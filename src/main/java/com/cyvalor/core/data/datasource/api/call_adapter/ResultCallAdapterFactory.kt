package com.cyvalor.core.data.datasource.api.call_adapter

import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.model.exception.NoInternetConnectionException
import com.cyvalor.core.domain.model.exception.NotTranslatedException
import com.cyvalor.core.domain.model.exception.TokenExpiredException
import com.cyvalor.core.domain.model.exception.TooManyRequestsException
import com.cyvalor.core.domain.model.exception.TranslatedException
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import javax.inject.Inject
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
 * language is first sent to the server's translator. Such an API is made with [createApi], not
 * Retrofit.create alone.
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
            // The Result goes on boxed, whenever it comes: a caller resumed later unboxes it itself,
            // and one that it reached before suspending gets it unboxed from the API's proxy (createApi).
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // OkHttp's own thread: waiting here for the translation blocks no screen.
                    val failure = runBlocking { toFailure(t) }
                    callback.onResponse(this@ResultCall, Response.success(Result.failure(failure)))
                }
            })
        }

        override fun execute(): Response<Result<Any>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (t: Throwable) {
            Response.success(Result.failure(runBlocking { toFailure(t) }))
        }

        private fun toResult(response: Response<Any>): Result<Any> {
            val body = response.body()
            return if (response.isSuccessful && (isUnit || body != null)) Result.success(if (isUnit || body == null) Unit else body)
            else Result.failure(Failure.ServerError)
        }

        override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone(), isUnit)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        private val unbox = Result::class.java.getMethod("unbox-impl")

        /**
         * The API [service] of [retrofit]. A suspend call that ends before it suspends hands its
         * value back as it is, and a compiled Kotlin caller takes a Result so returned as unboxed,
         * while Retrofit hands back the boxed Result the adapter answered with: this proxy unboxes
         * it. A call that suspended returns COROUTINE_SUSPENDED here, and its caller, resumed,
         * unboxes the Result itself.
         */
        fun <T> createApi(retrofit: Retrofit, service: Class<T>): T {
            val api = retrofit.create(service)
            return service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
                val answer = try {
                    method.invoke(api, *args.orEmpty())
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
                if (answer is Result<*>) unbox.invoke(answer) else answer
            })
        }
    }
}
