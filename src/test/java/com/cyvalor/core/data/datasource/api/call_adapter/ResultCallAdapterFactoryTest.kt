/*
 * Tests of ResultCallAdapterFactory together with Gson and ResponseTypeAdapterFactory, with no
 * network at all. An OkHttp interceptor answers every request with a fixed code and JSON body, and
 * a fake translator knows one error message. The tests check how HTTP codes and error bodies
 * become Result failures. They also check that a suspending call returns a real Result whether
 * OkHttp's callback runs inside enqueue, on another thread before the coroutine suspends, or after
 * it has suspended.
 */
package com.cyvalor.core.data.datasource.api.call_adapter

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.type_adapter.ResponseTypeAdapterFactory
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.model.exception.NoInternetConnectionException
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import com.google.gson.GsonBuilder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API with the converters and adapter VmNetworkModule gives its Retrofit, answered the way the
 * server answers.
 */
class ResultCallAdapterFactoryTest {

    /**
     * Only Error_user_not_found translates. Any other message fails to translate, and the adapter
     * then keeps the server's own text.
     */
    private val translator = object : ServerResponseTranslatorRepository {
        override suspend fun translateError(msg: String) =
            if (msg == "Error_user_not_found") Result.success("No such user") else Result.failure(Exception())
    }

    /**
     * The interceptor never calls chain.proceed, so no connection is opened and the base URL's
     * host is never contacted.
     */
    private fun client(code: Int, body: String) = OkHttpClient.Builder().addInterceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build()

    private fun api(code: Int, body: String, fast: Boolean = false): ApiServiceAlt {
        val client = client(code, body)
        // fast: the answer is there before the calling coroutine suspends.
        val calls = if (!fast) client else okhttp3.Call.Factory { request ->
            object : okhttp3.Call by client.newCall(request) {
                // Calling the callback from inside enqueue, with the result of execute, delivers
                // the response on the caller's thread before enqueue returns.
                override fun enqueue(responseCallback: okhttp3.Callback) = responseCallback.onResponse(this, execute())
            }
        }
        return api(calls)
    }

    private fun api(calls: okhttp3.Call.Factory): ApiServiceAlt {
        val gson = GsonBuilder().registerTypeAdapterFactory(ResponseTypeAdapterFactory()).create()
        return ResultCallAdapterFactory.createApi(
            Retrofit.Builder().baseUrl("https://saas.example").callFactory(calls)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ResultCallAdapterFactory(translator)).build(),
            ApiServiceAlt::class.java
        )
    }

    /**
     * runBlocking turns the suspend call into a plain value, so each assertion reads the Result
     * directly.
     */
    private fun passwordReset(code: Int, body: String) = runBlocking { api(code, body).passwordReset("a@b.c", "en") }

    @Test
    fun anAnswerOfTheServerBecomesAResult() {
        assertTrue(passwordReset(200, "{}").isSuccess)
        // With code 500 and an empty object as body, the failure is Failure.ServerError.
        assertEquals(Failure.ServerError, passwordReset(500, "{}").exceptionOrNull())
    }

    @Test
    fun aServerErrorBecomesTheFailureTheScreensShow() {
        // A 200 answer whose Result is ERROR is still a failure. Its remainingSeconds text "30"
        // becomes a timeout of 30 seconds.
        val limited = passwordReset(200, """{"Result":"ERROR","Message":"Too many requests","remainingSeconds":"30"}""")
        assertEquals(30.seconds, (limited.exceptionOrNull() as Failure.TooManyRequestsException).timeout)

        val translated = passwordReset(200, """{"Result":"ERROR","Message":"Error_user_not_found"}""")
        assertEquals(Failure.MessageFailure("No such user"), translated.exceptionOrNull())
        // A message the translator can't translate is shown as the server sent it.
        val untranslated = passwordReset(200, """{"Result":"ERROR","Message":"Error_other"}""")
        assertEquals(Failure.MessageFailure("Error_other"), untranslated.exceptionOrNull())

        // Error_session_expired comes back as TokenExpired, not as a message failure from the
        // translator.
        assertEquals(Failure.TokenExpired, passwordReset(200, """{"Result":"ERROR","Message":"Error_session_expired"}""").exceptionOrNull())
    }

    /**
     * With fast, the answer arrives inside enqueue. Calling onSuccess on the returned value makes
     * the caller use it as a Result, so any other object in its place fails the test.
     */
    @Test
    fun aResultAnsweredBeforeTheCallSuspendsReachesTheCallerAsOne() {
        // The caller takes the value as a Result<Unit> (was: ClassCastException, kotlin.Result to kotlin.Unit).
        val sent = runBlocking { api(200, "{}", fast = true).sendLogs("stat[0][type]=cpu".toRequestBody()).onSuccess { }.isSuccess }
        assertTrue(sent)
    }

    /**
     * A separate spinning thread plays OkHttp's dispatcher. enqueue hands it the callback through
     * an AtomicReference and then busy-waits a random while, so the callback runs at varying
     * points relative to enqueue returning and the coroutine suspending.
     */
    @Test
    fun anAnswerFromOkHttpsThreadReachesTheCallerAsAResultWhenEverItComes() {
        // OkHttp's thread answers about when enqueue returns: at times while it runs, at times after the
        // calling coroutine has suspended, and at times between the two (was: ClassCastException, kotlin.Result
        // to kotlin.Unit, or a failure taken for a success, in some of the calls).
        val answer = AtomicReference<(() -> Unit)?>()
        val running = AtomicBoolean(true)
        // Takes each posted callback with getAndSet so it runs exactly once, and spins while none
        // is waiting.
        val okHttpsThread = thread { while (running.get()) answer.getAndSet(null)?.invoke() ?: Thread.onSpinWait() }
        val client = client(200, "{}")
        var failing = false
        val api = api { request ->
            object : okhttp3.Call by client.newCall(request) {
                override fun enqueue(responseCallback: okhttp3.Callback) {
                    val response = execute()
                    // Copied here so the callback, which runs on the other thread, uses this
                    // call's outcome and does not read the shared var.
                    val fails = failing
                    answer.set {
                        if (fails) responseCallback.onFailure(this, NoInternetConnectionException())
                        else responseCallback.onResponse(this, response)
                    }
                    // Random.nextLong(100_000) gives up to 99 999 ns, under 0.1 ms, of
                    // busy-waiting before enqueue returns.
                    val returns = System.nanoTime() + Random.nextLong(100_000)
                    while (System.nanoTime() < returns) Thread.onSpinWait()
                }
            }
        }
        try {
            runBlocking {
                // 4000 calls alternate. Even iterations succeed, and odd ones fail with
                // NoInternetConnectionException, which must come out as Failure.NetworkConnection.
                repeat(4000) {
                    failing = it % 2 == 1
                    val sent = api.sendLogs("stat[0][type]=cpu".toRequestBody())
                    if (failing) assertEquals(Failure.NetworkConnection, sent.exceptionOrNull())
                    else assertTrue(sent.onSuccess { }.isSuccess)
                }
            }
        } finally {
            // Stops and joins the spinning thread even when an assertion fails, so it does not
            // outlive the test.
            running.set(false)
            okHttpsThread.join()
        }
    }
}
