/*
 * Keeps a per-conference log in ConferenceLogsRepository. Logging begins with a Start record, then
 * adds a Channel record for each call-stats sample, a NetworkType record for each network-state
 * emission, and an Exit record when it stops. startLogger cancels any earlier job, stores the id,
 * and then works on the IO dispatcher. There it clears old records, writes Start and launches both
 * collectors as children of one job, so a single cancel stops them. stopLogger is meant to follow
 * startLogger; it writes Exit synchronously on the caller's thread.
 */
package com.cyvalor.core.util

import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.NetworkState
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import com.cyvalor.core.domain.provider.AppVersionProvider
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider
import com.cyvalor.core.domain.provider.NetworkStateProvider
import com.cyvalor.core.domain.provider.OsVersionProvider
import com.cyvalor.core.domain.repository.ConferenceLogsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.getCallStatsFlow
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.sdk.VMConferenceCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class ConfLogger @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    internal val conferenceLogsRepository: ConferenceLogsRepository,
    private val networkBandwidthProvider: NetworkBandwidthProvider,
    private val networkStateProvider: NetworkStateProvider,
    private val appVersionProvider: AppVersionProvider,
    private val osVersionProvider: OsVersionProvider,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Parent job of the running session; null means no session, which is what stopLogger checks
     * before doing anything.
     */
    private var loggerJob: Job? = null

    @Volatile
    private var confId: String = ""

    fun startLogger(confId: String, call: VMConferenceCall) {
        EventsProducer.d(TAG, "StartLogger")

        // A repeated start cancels the previous session's collectors without writing an Exit
        // record for that session.
        loggerJob?.cancel()

        this.confId = confId
        loggerJob = appScope.launch(ioDispatcher) {
            // Runs first inside the job so records left from an earlier session are gone before
            // this session's Start record is added.
            conferenceLogsRepository.clearRecords()
            logConfStarted(confId, call.myInfo.name)
            // Both collectors are children of loggerJob and run side by side, since each collect
            // suspends until its flow ends or the job is cancelled.
            launch { collectCallStats(confId, call) }
            launch { collectNetworkStates(confId) }
        }
    }

    fun stopLogger() {
        // A second stop only reports an error, so at most one Exit record is written per start.
        if (loggerJob != null) {
            EventsProducer.d(TAG, "StopLogger")
            loggerJob?.cancel()
            loggerJob = null
            // This runs after cancel and before confId is reset, so the Exit record still carries
            // the id stored by startLogger.
            logConfEnded()
            confId = ""
        } else {
            EventsProducer.e(TAG, "StopLogger, already stopped")
        }

    }

    private fun logConfStarted(confId: String, userName: String) {
        this.confId = confId
        conferenceLogsRepository.addRecord(
            ConferenceLogRecord.Start(
                confId = confId,
                timeMs = System.currentTimeMillis(),
                userName = userName,
                camName = settingsRepository.defaultCamera.name,
                micName = "Standard",
                os = osVersionProvider.getVersion(),
                appVersion = appVersionProvider.getVersion(),
            )
        )
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun collectCallStats(confId: String, call: VMConferenceCall) {
        // Samples at CALL_STATS_POLLING_INTERVAL (10 s); each sample becomes one Channel record
        // pairing the video stats with the bandwidth values read at that same moment.
        call.getCallStatsFlow(CALL_STATS_POLLING_INTERVAL).collect { stats ->
            conferenceLogsRepository.addRecord(
                ConferenceLogRecord.Channel(
                    confId = confId,
                    timeMs = System.currentTimeMillis(),
                    ConferenceLogRecord.Channel.Bandwidth(
                        receive = networkBandwidthProvider.downloadBandwidth,
                        send = networkBandwidthProvider.uploadBandwidth,
                    ),
                    ConferenceLogRecord.Channel.Video(
                        packetsSent = stats.packetsSent,
                        packetsLost = stats.totalPacketsLost,
                        rtt = stats.currentRTTinMs,
                        codec = stats.codec,
                        width = stats.frameWidth,
                        height = stats.frameHeight,
                    )
                )
            )
        }
    }

    private fun logConfEnded() {
        conferenceLogsRepository.addRecord(
            ConferenceLogRecord.Exit(
                confId = confId,
                timeMs = System.currentTimeMillis(),
            )
        )
    }

    /**
     * Uses the confId captured at start, not the field, so these records keep that id even after
     * stopLogger resets the field.
     */
    private suspend fun collectNetworkStates(confId: String) {
        networkStateProvider.networkStateFlow.collect {
            conferenceLogsRepository.addRecord(
                ConferenceLogRecord.NetworkType(
                    confId = confId,
                    timeMs = System.currentTimeMillis(),
                    network = when (it) {
                        is NetworkState.Connected -> it.networkType.name
                        // Disconnected is matched as a single object, and its toString text is
                        // stored as the network name.
                        NetworkState.Disconnected -> it.toString()
                    },
                )
            )
        }
    }

    companion object {
        private val CALL_STATS_POLLING_INTERVAL = 10.seconds
        private const val TAG = "ConfLogger"
    }
}
