/*
 * Throttles calls: the first call runs at once, and later calls made within the delay replace a
 * single lazy pending job, which starts timeMillis after the running block finishes.
 */
package com.cyvalor.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OneJobExecutor(private val scope: CoroutineScope) {
    private var activeJob: Job? = null
    private var nextJob: Job? = null

    fun execute(id: String, timeMillis: Long, bloc: () -> Unit) {
        nextJob = scope.launch(start = CoroutineStart.LAZY) {
            bloc()

            delay(timeMillis)

            // If no newer call has arrived, nextJob is this job itself, so nothing restarts.
            if (nextJob != null && activeJob != nextJob) {
                activeJob = nextJob
                activeJob?.start()
            }
        }

        if (activeJob == null || activeJob?.isCompleted == true) {
            activeJob = nextJob
            nextJob?.start()
        }
    }
}
