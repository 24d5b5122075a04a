/*
 * WebRTC SdpObserver that only logs the name of each callback, under a tag built from a fixed
 * prefix and a given name; the session description and failure strings are not logged.
 */
package com.cyvalor.sdk;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class LogSdpObserver implements SdpObserver {
    private static final String TAG = "LogSdpObserver";

    private String logTag;

    public LogSdpObserver() {
        // The no-argument form uses the name "Default", giving the tag "LogSdpObserver Default".
        this("Default");
    }

    public LogSdpObserver(String name) {
        logTag = TAG + " " + name;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        VmLogger.logSimple(logTag, "onCreateSuccess");
    }

    @Override
    public void onSetSuccess() {
        VmLogger.logSimple(logTag, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String s) {
        VmLogger.logSimple(logTag, "onCreateFailure");
    }

    @Override
    public void onSetFailure(String s) {
        VmLogger.logSimple(logTag, "onSetFailure");
    }
}
