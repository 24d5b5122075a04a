/*
 * Debounces per id: each call cancels that id's pending job and schedules the block after
 * timeMillis, so only the latest call runs.
 */
package com.cyvalor.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LastJobExecutor(private val scope: CoroutineScope) {
    private val jobs = hashMapOf<String, Job>()

    fun execute(id: String, timeMillis: Long, bloc: () -> Unit) {
        jobs[id]?.cancel()
        jobs[id] = scope.launch {
            delay(timeMillis)
            bloc()
        }
    }
}
