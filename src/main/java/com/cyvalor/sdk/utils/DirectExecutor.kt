/*
 * Runs each submitted task at once on the caller's thread, without queuing.
 */
package com.cyvalor.sdk.utils

import java.util.concurrent.Executor

class DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
