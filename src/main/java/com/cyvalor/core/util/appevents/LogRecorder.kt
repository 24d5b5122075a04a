package com.cyvalor.core.util.appevents

import com.cyvalor.core.domain.model.logging.RemoteLog
import timber.log.Timber
import java.util.Date

// A tree which hands every log message over to the [ILogRecorder].
class LogRecorder(private val repo: ILogRecorder) : Timber.Tree() {
    companion object {
        private const val MAX_LOG_LENGTH = 4000
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // Messages under 4000 chars go out as one record. A message of exactly 4000 takes the
        // splitting path.
        if (message.length < MAX_LOG_LENGTH) {
            repo.recordLog(RemoteLog(tag ?: "", message, Date(), priority))
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        val length = message.length
        var i = 0
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                // A chunk ends at the next newline or 4000 chars on, whichever comes first. A
                // 9000-char line gives parts of 4000, 4000 and 1000.
                val end = newline.coerceAtMost(i + MAX_LOG_LENGTH)
                val part = message.substring(i, end)
                repo.recordLog(RemoteLog(tag ?: "", part, Date(), priority))
                // For a blank line end equals i, so an empty part is still recorded.
                i = end
            } while (i < newline)
            // Skips the newline itself, so it never appears in a record.
            i++
        }
    }
}
