package com.cyvalor.features.call

import android.hardware.Camera
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cyvalor.CyvaLorApplication
import com.cyvalor.R
import com.cyvalor.core.data.datasource.api.WebServerStub
import com.cyvalor.core.data.datasource.webrtc.CallEvents
import com.cyvalor.core.data.datasource.xmpp.XmppServerStub
import com.cyvalor.core.di.DaggerVmApplicationComponent
import com.cyvalor.core.di.binding
import com.cyvalor.core.di.modules.VmApplicationModule
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.usecase.auth.SignUpUseCase
import com.cyvalor.core.extension.on
import com.cyvalor.features.im.meetings.start.StartMeetingFragment
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel
import com.cyvalor.features.im.meetings.start.StartMeetingViewModel.UiCommands
import com.cyvalor.sdk.VMConferenceCall
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper

/**
 * The "start a meeting and join it" job through the application's own Dagger component: a user signed up on the web
 * server stand-in (stubs/web) starts a meeting on the start screen's view model, the call screen's view model joins
 * it through StartCallUseCase and the app's CallRepository (WebRtcRepository, VmClientWrapper, VMClient) against the
 * conference signalling peer of stubs/xmpp, the call starts, and closing the screen leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class JoinMeetingTest {

    companion object {
        private val web = WebServerStub()

        @ClassRule
        @JvmField
        val servers: RuleChain = RuleChain.outerRule(web).around(XmppServerStub(web))
    }

    private val app = RuntimeEnvironment.getApplication() as CyvaLorApplication

    /**
     * The component, built as CyvaLorApplication builds its appComponent, once the web server's certificate lies in
     * the app's cert folder: the app reads that folder when it builds its clients, as it starts.
     */
    private val component by lazy {
        DaggerVmApplicationComponent.builder().vmApplicationModule(VmApplicationModule(app)).build()
    }

    private fun <T> binding(field: String): T = component.binding(field)

    private fun waitFor(what: String, failures: List<Failure>, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(failures.isEmpty()) { "failed waiting for $what: $failures" }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aStartedMeetingIsJoinedAndLeft() {
        web.reachableFrom(app)
        web.certificate.copyTo(File(checkNotNull(app.getExternalFilesDir("cert")), "server.crt"), true)
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        binding<SettingsRepository>("provideSettingsRepositoryProvider").activeServerName = web.host
        val login = "olga.${UUID.randomUUID().toString().take(6)}@mail.example"
        runBlocking { binding<SignUpUseCase>("signUpUseCaseProvider")("Olga", "Tester", login, "secret-1") }
            .getOrThrow()

        // The screens' view models, made by the factory that the component injects into them.
        val screens = ViewModelStore()
        val models = ViewModelProvider(screens, StartMeetingFragment().also { component.inject(it) }
            .viewModelFactory)
        val failures = mutableListOf<Failure>()
        val start = models[StartMeetingViewModel::class.java]
        start.failure.observeForever { failures += it }
        var command: UiCommands? = null
        start.uiCommands.observeForever { command = it }
        start.onStartClick(isPmiChecked = false)
        waitFor("the meeting", failures) { command != null }

        val call = models[ActiveCallViewModel::class.java]
        call.failure.observeForever { failures += it }
        call.setArguments((command as UiCommands.StartMeeting).joinCallParams)
        call.onDestinationChanged(R.id.nav_call_loading) // the start of the call screen's own graph
        call.onInitCompleted()
        waitFor("the started call", failures) { call.onCallStarted.value != null }
        val calls = binding<CallRepository>("provideCallRepositoryProvider")
        val conference = calls.getCurrentCall().getOrThrow() as VMConferenceCall
        assertTrue(conference.myInfo.isOwner && conference.myInfo.isModerator)

        var ended = false
        conference.on(CallEvents.callTerminated { ended = true })
        screens.clear() // the call screen closes
        waitFor("the call's end", failures) { ended && calls.getCurrentCall().isFailure }
    }
}
