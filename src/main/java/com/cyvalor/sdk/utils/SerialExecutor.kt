/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor.
 */
package com.cyvalor.sdk.utils

import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.Executor

class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks: Queue<Runnable> = ArrayDeque()
    var active: Runnable? = null

    @Synchronized
    override fun execute(r: Runnable) {
        tasks.add(Runnable {
            try {
                r.run()
            } finally {
                // Calling scheduleNext from finally starts the next task even if this one throws.
                scheduleNext()
            }
        })

        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    fun scheduleNext() {
        active = tasks.poll()
        active?.let(executor::execute)
    }

}
