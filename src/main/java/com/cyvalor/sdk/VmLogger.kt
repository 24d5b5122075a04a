/*
 * Sends debug messages to Logcat when showLogs is set, and appends timestamped lines to the file
 * at logPath when that is non-null; the two switches work independently. logSimple writes the
 * message as given. writeToLog adds the tag and this object's hash, then writeToLogActual fills in
 * the arguments. writeSdpToLog sends each SDP line through writeToLog. Every file write opens the
 * file in append mode and closes it again.
 */
package com.cyvalor.sdk

import android.util.Log
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object VmLogger {

    const val LOG_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss"

    /**
     * Define show log or not.
     */
    @JvmStatic
    var showLogs: Boolean = false

    /**
     * Path of the file logs are appended to; null disables file logging.
     */
    @JvmStatic
    var logPath: String? = null

    /**
     * Logs a message to Logcat and, if a log path is set, to the log file.
     */
    @JvmStatic
    fun logSimple(tag: String, msg: String) {
        if (showLogs) {
            Log.d(tag, msg)
        }
        logPath?.let { p ->
            val now = Date()
            val formatter = SimpleDateFormat(LOG_DATE_FORMAT, Locale.getDefault())
            // Each file line is the date padded to 20 columns, then the hex hash code of this
            // object padded to 10, then the message and a newline.
            val text = String.format("%-20s %-10s %s\n", formatter.format(now.time) , Integer.toHexString(hashCode()), msg)
            try {
                val fos = FileOutputStream(p, true)
                fos.use { it.write(text.toByteArray()) }
            } catch (ioe: IOException) {
                Log.d(VmLogger::class.simpleName, "error at writing log " + ioe.message)
            }
        }
    }

    fun init(showLogs: Boolean, logPath: Boolean) {

    }

    @JvmStatic
    fun writeSdpToLog(sdp: String) {
        // The SDP is split on CRLF, so each line becomes its own "SDP" entry, indented four
        // spaces.
        for (l: String in sdp.split("\r\n")) {
            writeToLog("SDP", "    %s", l)
        }
    }

    @JvmStatic
    fun writeToLog(tag: String?, str: String?, vararg args: Any?) {
        if (tag.isNullOrEmpty()) {
            throw IllegalArgumentException("writeToLog tag required")
        }
        // The tag and hash are joined as "tag:hash" and padded to 30 columns. The result,
        // including str, is then used as a format string, so any % in str is read as a placeholder
        // for args.
        writeToLogActual(String.format("%-30s %s", String.format(
            "%s:%s", tag, Integer.toHexString(hashCode())
        ), str), *args)
    }

    private fun writeToLogActual(str: String, vararg arguments: Any?) {
        var filePath = logPath
        if (showLogs) {
            // The message is formatted separately for Logcat and for the file line, so the
            // arguments are formatted once for each output that is enabled.
            val s = String.format(str, *arguments)
            Log.d("VMLog", s)
        }
        if (filePath != null) {
            val now = Date()
            val formatter =
                SimpleDateFormat(LOG_DATE_FORMAT, Locale.getDefault())
            val text = String.format(
                "%-20s %-10s %s\n", formatter.format(now.time), Integer.toHexString(
                    hashCode()
                ), String.format(str, *arguments)
            )
            try {
                val fos = FileOutputStream(filePath, true)
                fos.use { it.write(text.toByteArray()) }
            } catch (ioe: IOException) {
                Log.d(VmLogger::class.simpleName, "error at writing log " + ioe.message)
            }
        }
    }

}
