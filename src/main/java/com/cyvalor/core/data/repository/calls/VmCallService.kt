/*
 * Creates a log file named by the current date and the conference id in the app's external "logs"
 * directory, and returns its absolute path.
 */
package com.cyvalor.core.data.repository.calls

import android.content.Context
import com.cyvalor.core.extension.logDate
import com.cyvalor.core.util.appevents.EventsProducer
import java.io.File
import java.util.Calendar

internal class VmCallService {

    internal companion object {

        private const val TAG = "VmCallService"

        fun prepareLogPath(context: Context, confId: String = "_conferenceId"): String {
            val nowDate = Calendar.getInstance().time
            val logDate = nowDate.logDate() + "_" + confId + ".log"

            File("${context.getExternalFilesDir("logs")}", logDate).let { file ->
                file.createNewFile()
                EventsProducer.d(TAG, "log path ${file.absolutePath}")
                return file.absolutePath
            }
        }
    }
}
