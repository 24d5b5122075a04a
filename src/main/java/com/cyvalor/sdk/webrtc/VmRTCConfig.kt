/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.cyvalor.sdk.webrtc

object VmRTCConfig
