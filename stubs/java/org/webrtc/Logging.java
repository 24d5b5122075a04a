// Stand-in for libwebrtc's Logging: the severity at which the engine's own log goes to logcat.
package org.webrtc;

import android.util.Log;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    static volatile Severity level = Severity.LS_NONE;

    public static void enableLogToDebugOutput(Severity severity) {
        level = severity;
    }

    static void d(String tag, String message) {
        if (level.ordinal() <= Severity.LS_INFO.ordinal()) Log.d(tag, message);
    }
}
