/*
 * Runs incoming-call handling as a started service: the companion factories build intents whose
 * action picks what happens, and each `onStartCommand` hands the intent to `handleIntent`. An
 * incoming call puts the service in the foreground with a ringing notification and loops the
 * ringtone; for a P2P call it also watches for the caller cancelling. Reject tells the P2P
 * repository before stopping, while a group reject just stops. Accept swaps to an ongoing-call
 * notification, silences the ringtone, checks the conference or accepts the P2P call, then opens
 * `CallActivity` and keeps the service alive until call end is reported. All background work runs
 * in `serviceScope`, whose parent `serviceJob` is cancelled in `onDestroy`.
 */
package com.cyvalor.core.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.IBinder
import android.widget.Toast
import com.cyvalor.R
import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.model.JoinCallParams
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.repository.P2PCallRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.util.NotificationHelper
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.CallActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CallService : Service() {
    companion object {
        private const val TAG = "CallService"
        private const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
        private const val ACTION_REJECT_CALL = "ACTION_REJECT_CALL"
        private const val ACTION_ACCEPT_CALL = "ACTION_ACCEPT_CALL"
        private const val ID_INCOMING_CALL_NOTIFICATION = 500
        private const val ID_ONGOING_CALL_NOTIFICATION = 501
        private const val EXTRA_CALL_ID = "EXTRA_CALL_ID"
        private const val EXTRA_IS_GROUP = "EXTRA_IS_GROUP"
        private const val EXTRA_INCOMING_CALL_PARAMS = "EXTRA_INCOMING_CALL_PARAMS"

        /**
         * Each factory targets this service, so `startService` or `startForegroundService` with
         * the result lands in `onStartCommand`; the extras written here are the only ones
         * `handleIntent` reads for that action.
         */
        fun incomingCallIntent(context: Context, incomingCallParams: IncomingCallParams) =
            Intent(context, CallService::class.java).apply {
                action = ACTION_INCOMING_CALL
                putExtra(EXTRA_INCOMING_CALL_PARAMS, incomingCallParams)
            }

        fun rejectCallIntent(
            context: Context,
            callId: String,
            isGroup: Boolean
        ) =
            Intent(context, CallService::class.java).apply {
                action = ACTION_REJECT_CALL
                putExtra(EXTRA_CALL_ID, callId)
                putExtra(EXTRA_IS_GROUP, isGroup)
            }

        fun acceptCallIntent(
            context: Context,
            incomingCallParams: IncomingCallParams,
        ) = Intent(context, CallService::class.java).apply {
            action = ACTION_ACCEPT_CALL
            putExtra(EXTRA_INCOMING_CALL_PARAMS, incomingCallParams)
        }
    }

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var p2PCallRepository: P2PCallRepository

    @Inject
    lateinit var callRepository: CallRepository

    @Inject
    lateinit var meetingsRepository: MeetingsRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settings: SettingsRepository

    /**
     * Parent of every coroutine launched here, including the long-lived flow collectors;
     * cancelling it in `onDestroy` stops them all with the service.
     */
    private val serviceJob = Job()

    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    /**
     * Holds the looping ringtone while ringing and is null otherwise, so `stopPlayingRingtone` can
     * be called any number of times.
     */
    private var ringtonePlayer: MediaPlayer? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        EventsProducer.d(TAG, "onCreate")
        (application as CyvaLorApplication).appComponent.inject(this)
    }

    override fun onDestroy() {
        EventsProducer.d(TAG, "onDestroy")
        serviceJob.cancel()
        stopPlayingRingtone()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        EventsProducer.d(TAG, "onStartCommand")
        handleIntent(intent)
        // `START_NOT_STICKY` keeps the system from restarting the service with a null intent after
        // it is killed, which would only hit the null-extras branch.
        return START_NOT_STICKY
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent and an intent without extras both end here, since every action needs at
        // least one extra.
        val extras = intent?.extras
        if (extras == null) {
            EventsProducer.e(TAG, "extras is null")
            stopSelf()
            return
        }

        when (intent?.action) {
            ACTION_INCOMING_CALL -> {
                val callParams: IncomingCallParams? =
                    intent?.getParcelableExtra(EXTRA_INCOMING_CALL_PARAMS)
                if (callParams == null) {
                    EventsProducer.e(TAG, "incoming call, callParams is null")
                    stopSelf()
                    return
                }
                EventsProducer.d(TAG, "incoming call, callParams: $callParams")
                // Only P2P calls can be cancelled by the caller through `canceledFlow`; group
                // calls are never watched this way.
                if (!callParams.isGroup) {
                    subscribeToP2PCallStatus()
                }
                val notification = notificationHelper.incomingCallNotification(callParams)
                startForeground(ID_INCOMING_CALL_NOTIFICATION, notification)
                playIncomingRingtone()
            }

            ACTION_REJECT_CALL -> {
                val callId = extras.getString(EXTRA_CALL_ID)
                // This only records that the flag was sent; the flag's value is read below with
                // `getBoolean`.
                val isGroup = extras.containsKey(EXTRA_IS_GROUP)
                if (callId.isNullOrEmpty() || !isGroup) {
                    EventsProducer.e(TAG, "reject call failed, wrong params")
                    stopSelf()
                    return
                }
                if (!extras.getBoolean(EXTRA_IS_GROUP, false)) {
                    // The network reject runs on IO, and `stopSelf` follows whether it succeeds or
                    // fails.
                    serviceScope.launch {
                        p2PCallRepository.rejectP2PCall(callId)
                            .onFailure {
                                EventsProducer.e(TAG, "reject p2p call failure: $it")
                            }
                            .onSuccess {
                                EventsProducer.d(TAG, "reject p2p call success")
                            }
                        stopSelf()
                    }
                } else {
                    stopSelf()
                }
            }

            ACTION_ACCEPT_CALL -> {
                val callParams: IncomingCallParams? =
                    intent?.getParcelableExtra(EXTRA_INCOMING_CALL_PARAMS)
                if (callParams == null) {
                    EventsProducer.e(TAG, "accept call, callParams is null")
                    stopSelf()
                    return
                }
                EventsProducer.d(TAG, "accept call, callParams: $callParams")
                // Calling `startForeground` again with a different id shows the ongoing-call
                // notification while the service stays in the foreground.
                val notification = notificationHelper.activeCallNotification(callParams.callerName)
                startForeground(ID_ONGOING_CALL_NOTIFICATION, notification)
                stopPlayingRingtone()
                if (callParams.isGroup) {
                    acceptGroupCall(callParams)
                } else {
                    acceptP2PCall(callParams)
                }
            }
        }
    }

    private fun playIncomingRingtone() {
        // The player loops until stopPlayingRingtone releases it on accept, on a new incoming
        // call or in onDestroy.
        stopPlayingRingtone()
        // `prepareAsync` returns at once; the prepared listener starts playback later, and
        // `isLooping` keeps it ringing until the player is released.
        ringtonePlayer = MediaPlayer().apply {
            setOnPreparedListener {
                try {
                    it?.start()
                } catch (e: Throwable) {
                    EventsProducer.e(TAG, "$e")
                }
            }
            isLooping = true
            // `STREAM_RING` makes the ringtone follow the ring volume rather than media volume.
            @Suppress("DEPRECATION")
            setAudioStreamType(AudioManager.STREAM_RING)
            try {
                val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                setDataSource(this@CallService, ringtoneUri)
                prepareAsync()
            } catch (e: Exception) {
                EventsProducer.e(TAG, "$e")
                stopPlayingRingtone()
            }
        }
    }

    private fun stopPlayingRingtone() {
        try {
            // Releasing frees the native player; setting the field to null means a second call
            // does nothing, and any exception from release is ignored.
            ringtonePlayer?.release()
            ringtonePlayer = null
        } catch (_: Exception) {
            // do nothing
        }
    }

    private fun acceptGroupCall(callParams: IncomingCallParams) {
        serviceScope.launch {
            // The result holds whether the conference has started: true goes on to join, and false
            // is treated like a failure with a toast and `stopSelf`.
            meetingsRepository.getConferenceStatus(callParams.confId)
                .onFailure {
                    EventsProducer.e(TAG, "accept group call failure: $it")
                    showAcceptCallError()
                    stopSelf()
                }
                .onSuccess {
                    if (it) {
                        EventsProducer.d(TAG, "accept group call success")
                        acceptCall(callParams)
                    } else {
                        EventsProducer.e(TAG, "Conference not started");
                        showAcceptCallError()
                        stopSelf()
                    }
                }
        }
    }

    private fun acceptP2PCall(callParams: IncomingCallParams) {
        serviceScope.launch {
            p2PCallRepository.acceptP2PCall(callParams.callId)
                .onFailure {
                    EventsProducer.e(TAG, "accept p2p call failure: $it")
                    showAcceptCallError()
                    stopSelf()

                }
                .onSuccess {
                    EventsProducer.d(TAG, "accept p2p call success")
                    acceptCall(callParams)
                }

        }
    }

    /**
     * A `Toast` must be shown from the main thread, but callers run on the IO scope, so this
     * switches context.
     */
    private suspend fun showAcceptCallError() {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                applicationContext,
                R.string.call_service_accept_call_error_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun acceptCall(callParams: IncomingCallParams) {
        // For example, a group video call gives `p2pJid` = null and `soundOnly` = false, while a
        // P2P audio call passes the caller id as `p2pJid` and `soundOnly` = true.
        val joinCallParams = JoinCallParams(
            serverHost = settings.activeServerName,
            confId = callParams.confId,
            confPass = callParams.confPass,
            displayName = sessionManager.displayName(),
            p2pJid = if (callParams.isGroup) null else callParams.callerId,
            soundOnly = !callParams.isVideoCall
        )
        // This runs inside an IO coroutine; `startActivity` from a service needs the flags that
        // `createAcceptCallIntent` puts on the intent.
        val intent = CallActivity.createAcceptCallIntent(this, joinCallParams)
        startActivity(intent)

        // we should check about call end:
        // if success then stop foreground service
        // else hide notification
        serviceScope.launch {
            // The postfix decrement checks 20, 19 … 1, so there are 20 tries with a 500 ms pause
            // after each failure, about 10 s in all. The logged count runs from 19 down to 0.
            var attempts = 20
            while (isActive && attempts-- > 0) {
                EventsProducer.d(TAG, "try to subscribeCallEnd $attempts...")
                val flowResult = callRepository.subscribeCallEnd()
                flowResult.onFailure {
                    EventsProducer.d(TAG, "subscribeCallEnd failed, $it")
                }
                if (flowResult.isSuccess) {
                    // The collector is launched in `serviceScope` rather than this coroutine, so
                    // it outlives the `return@launch` below. Every emission calls `stopSelf`.
                    flowResult.getOrThrow()
                        .onEach {
                            EventsProducer.d(TAG, "call end")
                            stopSelf()
                        }
                        .launchIn(serviceScope)
                    EventsProducer.d(TAG, "subscribeCallEnd successful")
                    // Ends only the polling loop; the call-end collector launched above keeps
                    // running.
                    return@launch
                }
                delay(500)
            }
            // Reached after all 20 failures or on cancellation. Stopping the service removes its
            // foreground notification, even though the call screen may still be open.
            EventsProducer.e(TAG, "subscribeCallEnd failed, hide notification")
            stopSelf()
        }
    }

    private fun subscribeToP2PCallStatus() {
        serviceScope.launch {
            // A failure here stops the service at once, which also stops the ringtone through
            // `onDestroy`. On success, a cancel from the caller stops it the same way.
            p2PCallRepository.activeP2PCall()
                .onFailure {
                    EventsProducer.e(TAG, "subscribeToP2PCallStatus failed: $it")
                    stopSelf()
                }
                .onSuccess {
                    EventsProducer.d(TAG, "subscribeToP2PCallStatus")
                    it.canceledFlow().onEach {
                        EventsProducer.d(TAG, "p2p call cancelled")
                        stopSelf()
                    }.launchIn(serviceScope)
                }
        }
    }
}
