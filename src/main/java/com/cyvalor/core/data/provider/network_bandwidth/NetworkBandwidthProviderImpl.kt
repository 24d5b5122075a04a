/*
 * Samples the device-wide received and transmitted byte counters every SAMPLE_TIME milliseconds,
 * turns each interval's byte delta into a rate, and folds the rates into one
 * ExponentialGeometricAverage per direction. Construction launches a parent job in appScope on the
 * IO dispatcher with one child collector per direction. Each child resets its average, then adds
 * every rate samplerFlow emits. The Int properties read the averages at any time.
 */
package com.cyvalor.core.data.provider.network_bandwidth

import android.net.TrafficStats
import android.os.SystemClock
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NetworkBandwidthProviderImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) : NetworkBandwidthProvider {
    private var samplersJob: Job? = null
    /**
     * Holds -1.0 until the first rate arrives, so downloadBandwidth and uploadBandwidth report -1
     * before then.
     */
    private val _downloadBandwidth = ExponentialGeometricAverage(DEFAULT_DECAY_CONSTANT)
    private val _uploadBandwidth = ExponentialGeometricAverage(DEFAULT_DECAY_CONSTANT)

    init {
        startSamplers()
    }

    internal suspend fun collectDownloadBandwidth() {
        _downloadBandwidth.reset()
        samplerFlow(SAMPLE_TIME) { TrafficStats.getTotalRxBytes() }
            .collect { bandwidth -> _downloadBandwidth.addMeasurement(bandwidth) }
    }

    internal suspend fun collectUploadBandwidth() {
        _uploadBandwidth.reset()
        samplerFlow(SAMPLE_TIME) { TrafficStats.getTotalTxBytes() }
            .collect { bandwidth -> _uploadBandwidth.addMeasurement(bandwidth) }
    }

    private fun startSamplers() {
        // Cancelling the old parent job also cancels both child collectors, so no two samplers
        // feed the same average.
        samplersJob?.cancel()
        samplersJob = appScope.launch(ioDispatcher) {
            launch { collectUploadBandwidth() }
            launch { collectDownloadBandwidth() }
        }
    }

    internal fun calculateBandwidth(bytes: Long, timeInMs: Long): Double? {
        // Zero elapsed time would divide by zero, so no rate is produced.
        if (timeInMs == 0L) return null
        // For example, 125000 bytes over 1000 ms gives 125000 / 1000 * 8 = 1000.0. Rates under
        // BANDWIDTH_LOWER_BOUND (10) return null and are never averaged.
        val megabitsPerSecond = bytes.toDouble() / timeInMs * BYTES_TO_BITS
        if (megabitsPerSecond < BANDWIDTH_LOWER_BOUND) return null
        return megabitsPerSecond
    }

    private fun samplerFlow(sampleTime: Long, getSample: () -> Long): Flow<Double> = flow {
        var lastSample: Long = -1
        var lastTime: Long = 0

        while (currentCoroutineContext().isActive) {
            var nowTime: Long = SystemClock.elapsedRealtime()
            val sample = getSample()
            // lastSample starts at -1, so the first pass only records a baseline. A negative
            // counter value, such as TrafficStats.UNSUPPORTED, also skips the rate.
            if (lastSample >= 0) {
                nowTime = SystemClock.elapsedRealtime()
                val deltaBytes = sample - lastSample
                val time = nowTime - lastTime
                calculateBandwidth(deltaBytes, time)?.let { emit(it) }
            }
            lastSample = sample
            delay(sampleTime)
            lastTime = nowTime
        }
    }

    override val downloadBandwidth: Int
        get() = _downloadBandwidth.average.toInt()

    override val uploadBandwidth: Int
        get() = _uploadBandwidth.average.toInt()

    companion object {
        private const val DEFAULT_DECAY_CONSTANT = 0.05
        private const val SAMPLE_TIME = 1000L
        private const val BYTES_TO_BITS = 8
        private const val BANDWIDTH_LOWER_BOUND = 10
    }
}
