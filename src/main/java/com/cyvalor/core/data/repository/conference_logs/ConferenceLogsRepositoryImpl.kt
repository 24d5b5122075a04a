/*
 * Buffers conference log records in memory and uploads them in batches whenever one of a fixed set
 * of send triggers fires. addRecord checks the triggers under a lock on the buffer and appends the
 * record. If a trigger fired, it snapshots and clears the buffer and launches a retrying upload on
 * the app scope with the IO dispatcher. Times come from SystemClock.elapsedRealtime, which is
 * monotonic and unaffected by wall-clock changes. clearRecords drops buffered records without
 * sending them.
 */
package com.cyvalor.core.data.repository.conference_logs

import android.os.SystemClock

import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote
import com.cyvalor.core.data.repository.conference_logs.send_trigger.OnExitSendTrigger
import com.cyvalor.core.data.repository.conference_logs.send_trigger.OnPacketLostChangedSendTrigger
import com.cyvalor.core.data.repository.conference_logs.send_trigger.OnRttChangedSendTrigger
import com.cyvalor.core.data.repository.conference_logs.send_trigger.OnRttThresholdExceededSendTrigger
import com.cyvalor.core.data.repository.conference_logs.send_trigger.OnStartSendTrigger
import com.cyvalor.core.data.repository.conference_logs.send_trigger.OnTimeIntervalSendTrigger
import com.cyvalor.core.data.repository.conference_logs.send_trigger.SendTrigger
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.conference.ConferenceLogRecord
import com.cyvalor.core.domain.repository.ConferenceLogsRepository
import com.cyvalor.core.util.appevents.EventsProducer

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ConferenceLogsRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val conferenceLogsDataSourceRemote: ConferenceLogsDataSourceRemote
): ConferenceLogsRepository {

    /**
     * Null until the first batch is sent; triggers receive it as lastSendTimeMs.
     */
    private var lastSendTime: Long? = null

    /**
     * Order matters because any() stops at the first trigger that returns true, so later triggers
     * are not checked for that record.
     */
    private val sendTriggers: Array<SendTrigger> = arrayOf(
        OnPacketLostChangedSendTrigger(5),
        OnRttChangedSendTrigger(10),
        OnRttThresholdExceededSendTrigger(300),
        OnTimeIntervalSendTrigger(1.toDuration(DurationUnit.MINUTES)),
        OnStartSendTrigger(),
        OnExitSendTrigger()
    )

    private val logRecords = mutableListOf<ConferenceLogRecord>()

    /**
     * Called only from addRecord while it holds the lock on logRecords, so the snapshot and clear
     * see a consistent buffer.
     */
    private fun sendLogs() {
        lastSendTime = SystemClock.elapsedRealtime()
        // The copy is required because the buffer is cleared and refilled while the upload
        // coroutine still uses this batch.
        logRecords.toList().let { logs -> // Copy
            logRecords.clear()

            appScope.launch(ioDispatcher) {
                var attempts = SEND_LOGS_ATTEMPTS
                // Post-decrement runs the loop exactly SEND_LOGS_ATTEMPTS times; with 10, the
                // logged remaining counts go 9 down to 0.
                while (isActive && attempts-- > 0) {
                    conferenceLogsDataSourceRemote.sendLogRecords(logs).onFailure {
                        EventsProducer.e(TAG, "Unable to send logs, attempts remain: $attempts, error: $it")
                    }.onSuccess {
                        EventsProducer.d(TAG, "Logs was sent, count: ${logs.size}")
                        // Ends the coroutine on success, skipping the retry delay and the final
                        // error log.
                        return@launch
                    }
                    // The delay also follows the last failed attempt, so 10 failures take about
                    // 100 seconds before the final error.
                    delay(SEND_LOGS_ATTEMPT_DELAY)
                }
                // Reached when every attempt failed or the scope was cancelled; the batch is then
                // dropped.
                EventsProducer.e(TAG, "Unable to send logs")
            }
        }
    }

    override fun addRecord(logRecord: ConferenceLogRecord) {
        synchronized(logRecords) {
            val time = SystemClock.elapsedRealtime()

            // Triggers see prevRecords without the new record, because it is appended only after
            // the check.
            sendTriggers.any { trigger ->
                trigger.check(lastSendTimeMs = lastSendTime, currentTimeMs = time, prevRecords = logRecords, newRecord = logRecord).also {
                    if (it) {
                        EventsProducer.d(TAG, "Send logs by trigger: ${trigger::class.simpleName}")
                    }
                }
            }.also { send ->
                logRecords.add(logRecord)
                // The new record is appended before sending, so it goes out in the batch it
                // triggered.
                if (send)
                    sendLogs()
            }
        }
    }

    /**
     * Only buffered records are discarded; uploads already launched keep their own copies and
     * continue.
     */
    override fun clearRecords() {
        synchronized(logRecords) {
            logRecords.clear()
        }
    }

    companion object {
        private const val TAG = "ConferenceLogsReposi..."

        private const val SEND_LOGS_ATTEMPTS = 10

        private val SEND_LOGS_ATTEMPT_DELAY = 10.toDuration(DurationUnit.SECONDS)
    }
}
