/*
 * Holds call settings that Gson deserializes from JSON with dotted key names, with every value
 * kept as a string. A few helper methods turn selected values into typed ones. encoderBitrate and
 * videoSize catch any parse failure, print its stack trace and return a built-in default instead
 * of throwing. videoSize is the only mutable field, so a reassigned value is what videoSize()
 * parses later.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName
import com.cyvalor.sdk.Resolution

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * String property null at runtime; the parsing helpers below catch the resulting exception like
 * any other.
 */
data class CallManagerSettings(
    @SerializedName("view.name") val viewName: String,
    @SerializedName("view.rating") val viewRating: String,
    @SerializedName("view.stat") val viewStat: String,
    @SerializedName("view.grid") val viewGrid: String,
    @SerializedName("view.aspect") val viewAspect: String,
    @SerializedName("video.maxparticipants") val videoMaxparticipants: String,
    @SerializedName("video.speaker-selector") val videoSpeakerSelector: String,
    @SerializedName("video.size") var videoSize: String,
    @SerializedName("video.bitrate") val videoBitrate: String,
    @SerializedName("video.framerate") val videoFramerate: String,
    @SerializedName("video.ars.enabled") val videoArsEnabled: String,
    @SerializedName("video.ars.bitrate") val videoArsBitrate: String,
    @SerializedName("video.ars.framerate") val videoArsFramerate: String,
    @SerializedName("video.encoder.bitrate") val videoEncoderBitrate: String,
    @SerializedName("video.encoder.keyperiod") val videoEncoderKeyperiod: String,
    @SerializedName("video.autofec") val videoAutofec: String,
    @SerializedName("video.fec") val videoFec: String,
    @SerializedName("video.fec.request") val videoFecRequest: String,
    @SerializedName("video.rtx-jb-delay") val videoRtxJbDelay: String,
    @SerializedName("video.rtx-time") val videoRtxTime: String,
    @SerializedName("voice.bitrate") val voiceBitrate: String,
    @SerializedName("voice.framelength") val voiceFramelength: String,
    @SerializedName("voice.ars.enabled") val voiceArsEnabled: String,
    @SerializedName("voice.ars.bitrate") val voiceArsBitrate: String,
    @SerializedName("voice.fec") val voiceFec: String,
    @SerializedName("voice.fec.request") val voiceFecRequest: String,
    @SerializedName("voice.rd.enabled") val voiceRdEnabled: String,
    @SerializedName("voice.rd.auto") val voiceRdAuto: String,
    @SerializedName("voice.rd.mode") val voiceRdMode: String,
    @SerializedName("voice.rd.echopath") val voiceRdEchopath: String,
    @SerializedName("voice.rd.nlp") val voiceRdNlp: String,
    @SerializedName("voice.rd.cng") val voiceRdCng: String,
    @SerializedName("voice.rd.ns") val voiceRdNs: String,
    @SerializedName("voice.rd.agc") val voiceRdAgc: String,
    @SerializedName("voice.encoder.cn") val voiceEncoderCn: String,
    @SerializedName("voice.encoder.ssvad") val voiceEncoderSsvad: String,
    @SerializedName("vnc.client.bitrate") val vncClientBitrate: String,
    @SerializedName("vnc.client.scaling") val vncClientScaling: String,
    @SerializedName("transport.use_tls") val transportUse_tls: String,
    @SerializedName("transport.console.show") val transportConsoleShow: String,
    @SerializedName("transport.disable_detect_best_channel") val transportDisable_detect_best_channel: String,
    @SerializedName("transport.srtp.enabled") val transportSrtpEnabled: String,
    @SerializedName("transport.srtp.crypto") val transportSrtpCrypto: String,
    @SerializedName("transport.udprelay.servers") val transportUdprelayServers: String,
    @SerializedName("transport.stun.servers") val transportStunServers: String,
    @SerializedName("global.reduced_rtcp") val globalReducedRtcp: String,
    @SerializedName("global.sync_streams") val globalSyncStreams: String,
    @SerializedName("log.level") val logLevel: String,
    @SerializedName("log.brtp") val logBrtp: String,
    @SerializedName("renderer.alpha") val rendererAlpha: String,
    @SerializedName("qos.enable") val qosEnable: String,
    @SerializedName("qos.dscp.voice") val qosDscpVoice: String,
    @SerializedName("qos.dscp.video") val qosDscpVideo: String,
    @SerializedName("qos.dscp.rtcp") val qosDscpRtcp: String,
    @SerializedName("renderer.full_frame") val rendererFull_frame: String
) {
    // Parses the encoder bitrate as a plain decimal integer, so "1500" gives 1500. A value like
    // "1.5k", an empty string or a null field makes the parse throw, and the method returns 1000
    // instead.
    fun encoderBitrate(): Int {
        return try {
            videoEncoderBitrate.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            DEFAULT_ENCODER_BITRATE
        }
    }

    // videoSize is sent as "[width;height]"; the surrounding brackets are stripped before parsing
    fun videoSize(): Resolution {
        return try {
            // Drops the first and last characters whatever they are, so "[1280;720]" becomes
            // "1280;720". A string shorter than two characters makes substring throw, which leads
            // to the fallback.
            val s = videoSize.substring(1, videoSize.length - 1)
            // Without a ";" the split yields one element, and reading points[1] throws. Any parts
            // after the second are ignored.
            val points = s.split(";")
            val x = points[0]
            val y = points[1]
            // toInt does not trim, so "1280; 720" fails on " 720" and falls back.
            Resolution(x.toInt(), y.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback used on any parse failure above.
            Resolution(640, 360)
        }
    }

    // Does not read videoFramerate or videoArsFramerate and always returns the constant 15.
    fun fps(): Int {
        return DEFAULT_FPS
    }

    companion object {
        /**
         * Returned by encoderBitrate when videoEncoderBitrate cannot be parsed as an Int.
         */
        private const val DEFAULT_ENCODER_BITRATE = 1000
        private const val DEFAULT_FPS = 15
    }
}
