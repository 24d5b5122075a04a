/*
 * Keeps app log records in a Room table and uploads them to the server as plain text. Records come
 * in through recordLog, which inserts each one on the app scope and trims the table once it
 * reaches the purge threshold. When server settings enable log saving, a Timber LogRecorder starts
 * feeding records in, and a ticker uploads the oldest chunk on each tick. On a crash,
 * sendLogsOnCrash blocks while the same upload runs with the stack trace appended. The mutex
 * serialises purging and uploading, because both delete the oldest rows.
 */
package com.cyvalor.core.data.repository.logging

import android.content.Context
import android.util.Log
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.dbroom.AppDatabase
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.model.logging.RemoteLog
import com.cyvalor.core.domain.repository.LoggingRepository
import com.cyvalor.core.util.tickerFlow
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.core.util.appevents.ILogRecorder
import com.cyvalor.core.util.appevents.LogRecorder
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logger.DeviceInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class LoggingRepositoryImpl @Inject constructor(
    appDatabase: AppDatabase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val apiServiceAlt: ApiServiceAlt,
    private val serverSettingsRepo: ServerSettingsRepositoryImpl,
    private val context: Context,
) : LoggingRepository, ILogRecorder {

    /**
     * Shared by every read, insert and delete below; all its calls run on the IO dispatcher.
     */
    private val logsDao = appDatabase.remoteLogsDao()

    /**
     * Held around purge and upload so that a purge cannot drop rows between an upload's read and
     * its delete, which would delete newer unsent rows instead.
     */
    private val logsMutex = Mutex()

    private fun RemoteLog.asLogEntity(): RemoteLogsDbEntity {
        return RemoteLogsDbEntity(tag, message, date, logLevel)
    }

    /**
     * Returns at once; the insert happens later on the app scope, so callers, including Timber,
     * never wait on the database.
     */
    override fun recordLog(log: RemoteLog) {
        appScope.launch(ioDispatcher) {
            recordLog(log.asLogEntity())
        }
    }

    override fun sendLogsOnCrash(throwable: Throwable) {
        // Waits for the upload: the crash goes on to the previous handler next, which ends the process.
        runBlocking(ioDispatcher) {
            sendLogs(throwable)
        }
    }

    /**
     * The insert is outside the lock; only the count check and purge are serialised. For example,
     * when the count reaches 1000, the 500 oldest rows are deleted, leaving 500.
     */
    private suspend fun recordLog(log: RemoteLogsDbEntity) {
        logsDao.insertLog(log)

        logsMutex.withLock {
            if (logsDao.getLogsCount() >= PURGE_THRESHOLD) {
                logsDao.deleteOldLogs(PURGE_SIZE)
            }
        }
    }

    /**
     * With a null throwable, this sends only stored records; the crash path passes the throwable
     * so its trace goes last in the body.
     */
    private suspend fun sendLogs(throwable: Throwable? = null) {
        EventsProducer.d(TAG, "sendLogs")
        // When the table is empty, this returns without uploading, so a crash trace is not sent on
        // its own.
        if (logsDao.getLogsCount() <= 0)
            return

        logsMutex.withLock {
        // Reads the oldest records first, at most 500. With 1200 stored, one upload sends 500 and
        // leaves 700 for later ticks.
        val logs = logsDao.getLogs(FLUSH_CHUNK_SIZE)
        val crashLog = if (throwable != null) throwable.asLogEntity() else null
        val body = logs.toRequestBody(crashLog)
        val result = apiServiceAlt.uploadLogs(body)
        // Rows are deleted only on success, so a failed upload keeps them for the next tick; the
        // delete removes as many oldest rows as were sent.
        if (result.isSuccess)
            logsDao.deleteOldLogs(logs.size)
        }
    }

    private fun Throwable.asLogEntity(): RemoteLogsDbEntity {
        return RemoteLogsDbEntity(
            tag = "AppCrash",
            message = getStackTraceString(),
            date = Date(),
            logLevel = Log.ERROR
        )
    }

    private fun devInfoLog(): RemoteLogsDbEntity {
        return RemoteLogsDbEntity(
            tag = "DeviceInfo",
            message = deviceInfoString(),
            date = Date(),
            logLevel = Log.INFO
        )
    }

    /**
     * The body is newline-separated lines: a fresh device-info block first, then each stored
     * record in date order, then the crash record if present.
     */
    private fun List<RemoteLogsDbEntity>.toRequestBody(crashLog: RemoteLogsDbEntity? = null): RequestBody {
        return buildString {
            append(devInfoLog().toLogLine()).append('\n')
            this@toRequestBody.forEach { log ->
                append(log.toLogLine()).append('\n')
            }
            if (crashLog != null) {
                append(crashLog.toLogLine()).append('\n')
            }
        }.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
    }

    private fun RemoteLogsDbEntity.toLogLine(): String {
        // If formatting throws, the raw Date is passed to String.format instead, which is why the
        // value is typed Any.
        val logDate: Any = try {
            SimpleDateFormat(
                LOG_DATE_FORMAT,
                Locale.getDefault()
            ).format(date)
        } catch (e: Exception) {
            date
        }

        // Date and tag are left-aligned and padded to 23 characters; the level is printed as its
        // numeric Log constant, such as 6 for ERROR.
        return String.format(LOG_LINE_FORMAT, logDate, tag, logLevel, message)
    }

    private fun deviceInfoString(): String {
        return buildString {
            append("SYSTEM: [")
            append(DeviceInfo.System.getDeviceManufacturer())
            append(", ")
            append(DeviceInfo.System.getDeviceModel())
            append(", ")
            append(DeviceInfo.System.getDeviceDesign())
            append(", ")
            append(DeviceInfo.System.getDeviceSdkVersion())
            append(", ")
            append(DeviceInfo.System.getAndroidVersion())
            append("]")
            append('\n')

            append("BATTERY: [")
            append(DeviceInfo.Battery.isBatteryCharging(context))
            append(", ")
            append(DeviceInfo.Battery.getBatteryLevelInPercent(context))
            append("]")
            append('\n')

            append("HARDWARE [")
            append(DeviceInfo.Hardware.getCpuUsageInPercent())
            append(", ")
            append(DeviceInfo.Hardware.getAvailableRamSize(context))
            append(", ")
            append(DeviceInfo.Hardware.getRamUsageInPercent(context))
            append(", ")
            append(DeviceInfo.Hardware.getTotalRamSize(context))
            append(", ")
            append(DeviceInfo.Hardware.isLowMemory(context))
            append("]")
            append('\n')

            append("NETWORK: [")
            // Each network value is wrapped separately, so one failing getter drops only its own
            // value and separator and the rest of the block is still built.
            runCatching {
                append(DeviceInfo.Network.getNetworkConnectionType(context))
                append(", ")
            }
            runCatching {
                append(DeviceInfo.Network.getMobileConnectionGeneration(context))
                append(", ")
            }
            runCatching {
                append(DeviceInfo.Network.getMobileConnectionType(context))
            }
            append("]")
            append('\n')
        }
    }

    private fun Throwable.getStackTraceString(): String {
        // The trace is printed into memory and flushed before reading, since this PrintWriter does
        // not flush automatically.
        val errors = StringWriter(256)
        val stream = PrintWriter(errors, false)
        printStackTrace(stream)
        stream.flush()
        return errors.toString()
    }

    override fun startLoggingIfRequired() {
        appScope.launch(ioDispatcher) {
            deviceInfoString()
            val settingsResult = serverSettingsRepo.getServerSettings()
            EventsProducer.d(TAG, "startLoggingIfRequired")
            settingsResult.onSuccess { result ->
                if (result?.saveLogs == true) {
                    // Records logged through Timber from here on are routed into recordLog via
                    // this repository.
                    Timber.plant(LogRecorder(this@LoggingRepositoryImpl))
                    scheduleWorker(saveLogsPeriodMin = result.saveLogsPeriodMin)
                }
            }
        }
    }

    /**
     * The ticker runs in a scope built from the caller's context, so it lives as long as the
     * coroutine launched in startLoggingIfRequired. Both duration arguments are the same period,
     * so a setting of 15 gives 15 minutes for both.
     */
    private suspend fun scheduleWorker(saveLogsPeriodMin: Int) {
        EventsProducer.d(TAG, "scheduleWorker")
        tickerFlow(
            saveLogsPeriodMin.toDuration(DurationUnit.MINUTES),
            saveLogsPeriodMin.toDuration(DurationUnit.MINUTES)
        )
            .onEach { sendLogs() } // periodically send logs to server
            .launchIn(CoroutineScope(coroutineContext))
    }

    companion object {
        private const val TAG = "LoggingRepositoryImpl"
        // Log line format: DATE + TAG + LEVEL + MESSAGE
        private const val LOG_LINE_FORMAT = "%-23s %-23s %s %s"
        private const val LOG_DATE_FORMAT = "MM-dd HH:mm:ss.SSS"
        private const val FLUSH_CHUNK_SIZE = 500 // max logs sent per upload
        private const val PURGE_THRESHOLD = 1000 // initiate log purging
        private const val PURGE_SIZE = 500 // remove old logs when logs count >= threshold
    }
}
