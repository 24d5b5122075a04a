/*
 * Turns a call's direction, media type and outcome into a display string and an icon resource. One
 * copy of the same mapping serves chat call events and another serves recent-call entries, so both
 * must be changed together to keep chat and call-history labels identical.
 */
package com.cyvalor.core.extension

import android.content.Context
import com.cyvalor.R
import com.cyvalor.core.domain.model.RecentCall
import com.cyvalor.core.domain.model.SimpleChatEvent

fun SimpleChatEvent.Call.toDescriptionAndIconRes(context: Context): Pair<String, Int> {
    val description: String
    val iconRes: Int
    // The icon depends only on direction and media, and success changes only the text. For
    // example, an incoming, video, unsuccessful call gives missed_video_call with
    // ic_call_in_video.
    if (isIncoming) {
        if (isVideoCall) {
            if (isSuccessful) {
                description = context.getString(R.string.incoming_video_call)
            } else {
                description = context.getString(R.string.missed_video_call)
            }
            iconRes = R.drawable.ic_call_in_video
        } else {
            if (isSuccessful) {
                description = context.getString(R.string.incoming_voice_call)
            } else {
                description = context.getString(R.string.missed_voice_call)
            }
            iconRes = R.drawable.ic_call_in
        }
    } else {
        // Outgoing calls that did not succeed are labelled unanswered rather than missed. For
        // example, an outgoing, voice, unsuccessful call gives unanswered_voice_call with
        // ic_call_out.
        if (isVideoCall) {
            if (isSuccessful) {
                description = context.getString(R.string.outgoing_video_call)
            } else {
                description = context.getString(R.string.unanswered_video_call)
            }
            iconRes = R.drawable.ic_call_out_video
        } else {
            if (isSuccessful) {
                description = context.getString(R.string.outgoing_voice_call)
            } else {
                description = context.getString(R.string.unanswered_voice_call)
            }
            iconRes = R.drawable.ic_call_out
        }
    }
    // The pair holds the localized text first and the drawable resource id second.
    return Pair(description, iconRes)
}

/**
 * This is the same eight-way mapping as the chat-event version, read from RecentCall's own
 * isIncoming, isVideoCall and isSuccessful.
 */
fun RecentCall.toDescriptionAndIconRes(context: Context): Pair<String, Int> {
    val description: String
    val iconRes: Int
    if (isIncoming) {
        if (isVideoCall) {
            if (isSuccessful) {
                description = context.getString(R.string.incoming_video_call)
            } else {
                description = context.getString(R.string.missed_video_call)
            }
            iconRes = R.drawable.ic_call_in_video
        } else {
            if (isSuccessful) {
                description = context.getString(R.string.incoming_voice_call)
            } else {
                description = context.getString(R.string.missed_voice_call)
            }
            iconRes = R.drawable.ic_call_in
        }
    } else {
        if (isVideoCall) {
            if (isSuccessful) {
                description = context.getString(R.string.outgoing_video_call)
            } else {
                description = context.getString(R.string.unanswered_video_call)
            }
            iconRes = R.drawable.ic_call_out_video
        } else {
            if (isSuccessful) {
                description = context.getString(R.string.outgoing_voice_call)
            } else {
                description = context.getString(R.string.unanswered_voice_call)
            }
            iconRes = R.drawable.ic_call_out
        }
    }
    return Pair(description, iconRes)
}
