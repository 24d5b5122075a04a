/*
 * Integration tests that drive the app's own Retrofit API against a local web server process,
 * started once for the class by WebServerStub. Before each test the client is assembled from the
 * app's provider modules, with the server's certificate in the external cert folder and the
 * server-name setting pointed at the process. One SessionManager is shared by the host and token
 * interceptors, so the session recorded by the sign-up and sign-in helpers is what later requests
 * carry. Each test uses its own email addresses because all of them share one server data folder.
 */
package com.cyvalor.core.data.datasource.api

import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.call_adapter.ResultCallAdapterFactory
import com.cyvalor.core.data.datasource.api.interceptor.HostInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.MalformedJsonInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.NetworkConnectionInterceptor
import com.cyvalor.core.data.datasource.api.interceptor.TokenInterceptor
import com.cyvalor.core.data.datasource.api.mapper.toConferenceInfo
import com.cyvalor.core.data.datasource.api.mapper.toConferenceInfoShort
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid
import com.cyvalor.core.data.repository.cookies.CookiesRepositoryImpl
import com.cyvalor.core.data.repository.meetings.MeetingFilterBuilder
import com.cyvalor.core.data.repository.meetings.mapper.toRequestParams
import com.cyvalor.core.data.repository.server_response_translator.ServerResponseTranslatorRepositoryImpl
import com.cyvalor.core.di.modules.ServerResponseTranslatorModule
import com.cyvalor.core.di.modules.VmNetworkModule
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.model.MeetingParams
import com.cyvalor.core.domain.model.MeetingRepeat
import com.cyvalor.core.domain.model.DayOfWeek
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own Retrofit clients, wired as VmNetworkModule wires them, against the web server
 * stand-in (stubs/web) that the app's server-name setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class WebServerJobsTest {

    /**
     * As a ClassRule, the server starts once before all tests and stops after them. Accounts and
     * meetings made by one test therefore remain for the rest.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = WebServerStub()
    }

    private lateinit var settings: SettingsRepositoryAndroid
    private lateinit var sessionManager: SessionManager
    private lateinit var api: ApiServiceAlt

    @Before
    fun wireTheAppsNetwork() {
        val context = RuntimeEnvironment.getApplication()
        // Gives the emulated active network the internet capability, which the network interceptor
        // checks before each request.
        server.reachableFrom(context)
        // The server's certificate is copied into the app's external cert folder, overwriting any
        // earlier copy, before TrustManagerProvider is built from the same context.
        server.certificate.copyTo(context.getExternalFilesDir("cert")!!.resolve("server.crt"), overwrite = true)
        settings = SettingsRepositoryAndroid(context)
        // host is localhost with the port appended, or just the domain when the port is 443.
        settings.activeServerName = server.host
        val cookies = CookiesRepositoryImpl()
        // This SessionManager is the one HostInterceptor and TokenInterceptor read. A call to
        // recordSession in the helpers therefore changes the host and session of every later
        // request.
        sessionManager = SessionManager.Local(context, settings, cookies)
        val trust = TrustManagerProvider(context)
        val network = NetworkConnectionInterceptor(
            NetworkStateProviderAndroid(context, Dispatchers.IO, CoroutineScope(SupervisorJob()))
        )
        val host = HostInterceptor(sessionManager)
        val module = VmNetworkModule()
        val logging = module.provideLoggingInterceptor()
        val translatorModule = ServerResponseTranslatorModule()
        // The error translator gets its own Retrofit client, built from the same trust, network,
        // host and logging pieces but without the cookie jar or token interceptor. The main
        // client's call adapter uses it to turn server error messages into failures.
        val translator = ServerResponseTranslatorRepositoryImpl(
            translatorModule.provideServerResponseTranslatorApi(
                translatorModule.provideRetrofit(translatorModule.provideOkHttpClient(trust, network, host, logging))
            )
        )
        val client = module.provideOkHttpClient(
            trust, module.provideCookieJar(cookies), network, TokenInterceptor(sessionManager), host,
            MalformedJsonInterceptor(), logging
        )
        // ResultCallAdapterFactory wraps every API answer in a Result. The tests call getOrThrow
        // on success and check isFailure otherwise.
        api = module.provideApiService(module.provideRetrofit(client, ResultCallAdapterFactory(translator)))
    }

    /**
     * Signs up with the email given as both login and email and the password given twice, then
     * records the returned session key, user name and login. getValue throws if the answer lacks
     * any of them.
     */
    private suspend fun signUp(first: String, email: String, password: String) =
        api.signUp(first, "Tester", email, email, password, password).getOrThrow().also {
            sessionManager.recordSession(it.getValue("sessionkey"), it.getValue("username"), it.getValue("login"))
        }

    /**
     * Reads the answer with toString, so a missing key is recorded as the text "null" instead of
     * throwing.
     */
    private suspend fun signIn(email: String, password: String) =
        api.login(email, password).getOrThrow().also {
            sessionManager.recordSession(it["sessionkey"].toString(), it["username"].toString(), it["login"].toString())
        }

    @Test
    fun signUpGivesASessionThatTheServerKnows() = runBlocking {
        val answer = signUp("Ann", "ann.signup@mail.example", "secret-1")

        assertEquals("ann.signup@mail.example", answer["login"])
        val me = api.auth(sessionManager.activeSessionKey()).getOrThrow()
        assertEquals("ann.signup@mail.example", me.login)
        assertEquals("Ann", me.firstname)
        // A second sign-up with the same email must fail.
        assertTrue(api.signUp("Ann", "Again", me.email, me.email, "secret-1", "secret-1").isFailure)
    }

    @Test
    fun signInTakesOnlyTheRightPassword() = runBlocking {
        signUp("Bob", "bob.signin@mail.example", "secret-2")

        assertTrue(api.login("bob.signin@mail.example", "wrong-password").isFailure)
        // Signing in replaces the active session key with the one from the login answer.
        val key = signIn("bob.signin@mail.example", "secret-2")["sessionkey"].toString()
        assertEquals(key, sessionManager.activeSessionKey())
        assertEquals("Bob Tester", api.auth(key).getOrThrow().username)
    }

    @Test
    fun aPlannedMeetingIsReadBack() = runBlocking {
        signUp("Cid", "cid.meet@mail.example", "secret-3")
        // Starts one day (86 400 000 ms) from now and ends one hour (3 600 000 ms) after the
        // start.
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        val params = MeetingParams(
            topic = "Weekly planning",
            dateStart = start,
            dateEnd = Date(start.time + 3_600_000L),
            meetingRepeat = MeetingRepeat(MeetingFrequency.WEEKLY, listOf(DayOfWeek.MONDAY)),
            advancedOptions = mapOf("wait_owner" to "1"),
        )

        val created = api.planMeeting(params.toRequestParams()).getOrThrow()
        // Asks for the first 7 meetings from offset 0, ordered by start time. The test expects the
        // topic filter "planning" to find exactly the meeting named Weekly planning, and "other"
        // to find none.
        val found = api.getMeetings(0, 7, "startTime ASC", MeetingFilterBuilder().topic("planning").build())
            .getOrThrow()

        assertEquals(1, found.total())
        val meeting = found.meetings.single().toConferenceInfoShort()
        assertEquals(created.confId, meeting.confId)
        assertEquals("Weekly planning", meeting.topic)
        // Integer division by 1000 drops the milliseconds before comparing; for example, 5 123 ms
        // and 5 000 ms both give 5.
        assertEquals(start.time / 1000, meeting.startDate.time / 1000)
        assertTrue(meeting.periodic)
        val info = api.getConferenceInfo(created.confId).getOrThrow().conferenceInfo.toConferenceInfo()
        assertEquals(created.password, info.password)
        assertEquals(listOf(DayOfWeek.MONDAY), info.meetingRhythm?.days)
        assertEquals(0, api.getMeetings(0, 7, "startTime ASC", MeetingFilterBuilder().topic("other").build())
            .getOrThrow().total())
    }

    @Test
    fun aCreatedGroupIsListedForItsOwnerAndItsMember() = runBlocking {
        signUp("Dan", "dan.member@mail.example", "secret-4")
        signUp("Eve", "eve.owner@mail.example", "secret-5")
        // The member is addressed by XMPP JID: the email's @ is written as the escape \40, and the
        // active server name is the domain.
        val member = "dan.member\\40mail.example@${settings.activeServerName}"
        // Eve signed up last, so her session is the active one and she creates the group as its
        // owner.
        val groupId = api.createGroup("Project", arrayOf(member)).getOrThrow().getValue("id")

        val mine = api.getGroups().getOrThrow().rooms.single()
        assertEquals(groupId, mine.groupId)
        assertEquals("Project", mine.name)
        assertEquals("owner", mine.myAffiliation)
        // Two members: the owner and the one member invited.
        assertEquals(2, mine.membersCount)
        // Recording Dan's session makes getGroups answer for him, and the same group must show him
        // as a member.
        signIn("dan.member@mail.example", "secret-4")
        assertEquals("member", api.getGroups().getOrThrow().rooms.single { it.groupId == groupId }.myAffiliation)
    }
}
