/*
 * Wraps one VMClient for one conference. Construction picks the XMPP chat, builds the client and
 * creates the call managers around it. connect or connectAlt logs in and suspends until a login
 * event yields the managers, or a logout or login failure yields null. tryCall opens the
 * conference connection, attaches the same managers to it and suspends until the call starts or
 * fails. When the call terminates, the client logs out.
 */
package com.cyvalor.core.data.repository.calls

import android.content.Context
import android.graphics.Color
import com.cyvalor.core.data.datasource.api.entity.ConfSettings
import com.cyvalor.core.data.datasource.api.entity.getIceServers
import com.cyvalor.core.data.datasource.webrtc.CallEvents
import com.cyvalor.core.data.datasource.webrtc.CallStateManager
import com.cyvalor.core.data.datasource.webrtc.ChatManager
import com.cyvalor.core.data.datasource.webrtc.ClientEvents
import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.data.datasource.webrtc.VideoManager
import com.cyvalor.core.data.repository.PreferenceHelper
import com.cyvalor.core.domain.model.CallManagers
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.extension.on
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.ConferenceCallSettings
import com.cyvalor.sdk.VMClient
import com.cyvalor.sdk.VMConferenceCall
import com.cyvalor.sdk.xmpp.XmppChatBase
import com.cyvalor.sdk.xmpp.XmppGroupChat
import com.cyvalor.sdk.xmpp.XmppPersonalChat
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.xmpp.modules.vcard.VCardModule

internal class VmClientWrapper(
    val context: Context,
    val confSettings: ConfSettings,
    val callParams: JoinCallParams
) {
    val xmmppChat: XmppChatBase = xmppChat(confSettings, callParams.displayName)

    /**
     * The log path is added only when conference log recording is enabled in preferences. It is
     * computed once, when the wrapper is created.
     */
    private val vmClient: VMClient = VMClient.Builder(context, confSettings.xmppServer)
        .setIceServers(confSettings.getIceServers())
        .apply {
            if (PreferenceHelper.recordConfLogs(context)) {
                setLogPath(VmCallService.prepareLogPath(context, confSettings.confId()))
            }
        }
        .createVMClient()

    /**
     * Declared after vmClient because CallStateManager receives it. Kotlin runs property
     * initializers in declaration order, so moving this line above vmClient would pass an
     * uninitialized value.
     */
    val managers = initManagers(confSettings)

    /**
     * Camera and mic start as given in the join parameters. Bitrate, resolution and fps come from
     * the conference's cmSettings.
     */
    private fun defaultCallSettings(): ConferenceCallSettings {
        return ConferenceCallSettings.Builder(context)
            .setTextAlignment(ConferenceCallSettings.VTextAlignment.BOTTOM)
            .setTextBgColor(Color.DKGRAY)
            .setTextColor(Color.WHITE)
            .setVideoBitrate(confSettings.cmSettings.encoderBitrate())
            .setVideoResolution(confSettings.cmSettings.videoSize())
            .setCam(callParams.initialCameraState)
            .setMic(callParams.initialMicState)
            .setFPS(confSettings.cmSettings.fps())
            .build()
    }

    private fun initManagers(confSettings: ConfSettings): CallManagers {
        // Strips the "(u.vm)" marker, so "alice(u.vm)" becomes "alice" for the users and chat
        // managers.
        val userName = confSettings.login.replace("(u.vm)", "")
        return CallManagers(
            videoManager = VideoManager(confSettings.confInfo.conferenceType()),
            usersManager = UsersManager(userName),
            chatManager = ChatManager(userName),
            callStateManager = CallStateManager(vmClient)
        )
    }

    /**
     * All four managers receive the same call object so that each one tracks it.
     */
    private fun setCall(callManagers: CallManagers, call: VMConferenceCall) {
        callManagers.usersManager.setCall(call)
        callManagers.chatManager.setCall(call)
        callManagers.videoManager.setCall(call)
        callManagers.callStateManager.setCall(call)
    }

    private fun xmppChat(confSettings: ConfSettings, displayName: String): XmppChatBase {
        return if (callParams.isP2PCall()) {
            // A peer-to-peer call must carry p2pJid; the !! throws if it is null.
            XmppPersonalChat(callParams.p2pJid!!)
        } else {
            with(confSettings.confInfo) {
                XmppGroupChat(chatRoom, password, displayName)
            }
        }
    }

    suspend fun connect(): CallManagers? {
        // Single-slot channel: the first of login, logout or login failure is buffered and
        // returned; later trySend calls are dropped while the slot is full.
        val channel = Channel<CallManagers?>(1)
        vmClient.on(ClientEvents.login {
            // Registers the vCard module on the logged-in client's Jaxmpp instance before the
            // managers are handed back.
            vmClient.jaxmpp.modulesManager.register(VCardModule())
            channel.trySend(managers)
        })
        vmClient.on(ClientEvents.logout {
            channel.trySend(null)
        })
        vmClient.on(ClientEvents.loginFailed {
            EventsProducer.d(TAG, "Login failed")
            channel.trySend(null)
        })

        with(confSettings.login.replace("(u.vm)", "")) {
            val login = replace("\\40", "@") + "(u.vm)@"
            vmClient.login(this@with, login, FAKE_DEVICE_ID)
            EventsProducer.d(TAG, "connect receive")
        }
        // Suspends until one of the three handlers above fills the slot.
        return channel.receive()
    }

    suspend fun connectAlt(): CallManagers? {
        // Resumes with the managers on login, or null on logout or login failure, whichever comes
        // first; later events (the logout when the call ends) find it resumed and are dropped.
        return suspendCancellableCoroutine { continuation ->
            vmClient.on(ClientEvents.login {
                vmClient.jaxmpp.modulesManager.register(VCardModule())
                if (continuation.isActive) continuation.resume(managers)
            })
            vmClient.on(ClientEvents.logout {
                if (continuation.isActive) continuation.resume(null)
            })
            vmClient.on(ClientEvents.loginFailed {
                EventsProducer.d(TAG, "Login failed")
                if (continuation.isActive) continuation.resume(null)
            })
            with(confSettings.login.replace("(u.vm)", "")) {
                val login = replace("\\40", "@") + "(u.vm)@"
                vmClient.login(this@with, login, FAKE_DEVICE_ID)
            }
        }
    }

    suspend fun tryCall(): Result<VMConferenceCall> {
        // Single slot: the first result, started or failed, is kept and later sends are dropped.
        val channel = Channel<Result<VMConferenceCall>>(1)
        // The !! throws if the client returns no connection.
        vmClient.makeConferenceConnection()!!.apply {
            on(CallEvents.callStarted {
                channel.trySend(Result.success(it))
            })
            on(CallEvents.callFailed { _, reason ->
                channel.trySend(Result.failure(Exception(reason)))
            })
            // Settings, the participant limit, the display name and the managers are all applied
            // before call() runs, so they are in place from the first call event.
            setSettings(defaultCallSettings())
            setMaxVisibleParticipants(6)
            setDisplayName(callParams.displayName)
            setCall(managers, this)
            on(CallEvents.callTerminated {
                // The logout fires the logout handlers registered by connect, whose result slot is
                // by then already used.
                vmClient.logout()
            })
            call(confSettings.confId())
        }
        // Suspends until the call starts or fails; a failure reason is wrapped in an Exception.
        return channel.receive()
    }

    fun confId(): String {
        return confSettings.confId()
    }

    fun confPass(): String {
        return confSettings.confPass()
    }

    fun jaxmpp(): Jaxmpp = vmClient.jaxmpp

    fun topic() = confSettings.topic()

    companion object {
        private const val TAG = "VmClientWrapper"
        // The same device id is sent on every login.
        private const val FAKE_DEVICE_ID = "spirit"
    }
}
