/*
 * Wraps one WebRTC media stream and the renderers that draw its first video track. Each added
 * renderer is registered as a sink on that track and kept in a list. Every removal path detaches
 * the sink, frees the renderer and drops it from the list, so the list mirrors the renderer sinks
 * on the track. Renderers are matched to views through their parent.
 */
package com.cyvalor.sdk.call

import android.view.ViewGroup
import android.view.ViewParent
import com.cyvalor.sdk.VisibleParticipantInfo
import com.cyvalor.sdk.VmJidHelper
import org.webrtc.MediaStream
import org.webrtc.VideoSink

class Channel(@JvmField var stream: MediaStream) {
    companion object {
        private val TAG = Channel::class.simpleName
    }

    @JvmField
    val id: String = stream.id
    @JvmField
    var renderers: ArrayList<Renderer> = ArrayList()

    private fun freeUnusedRenderers(parent: ViewParent) {
        val iterator = renderers.iterator()
        while (iterator.hasNext()) {
            val renderer = iterator.next()
            // A renderer is kept only when it has a parent that differs from the given one;
            // detached renderers and those under the same parent are freed.
            if (renderer.parent != null && renderer.parent != parent) {
                // renderer attached to another view - skip
            } else {
                stream.videoTracks?.firstOrNull()?.removeSink(renderer)
                renderer.free()
                iterator.remove()
            }
        }
    }

    fun addRenderer(renderer: Renderer) {
        val track = stream.videoTracks?.firstOrNull()
        if (track != null) {
            val parent = renderer.parent
            // Before attaching, clears old renderers under the same parent or with no parent, so
            // one view does not stack renderers for this stream; nothing happens when the stream
            // has no video track.
            freeUnusedRenderers(parent)
            track.addSink(renderer)
            renderers.add(renderer)
        }
    }

    fun addSink(view: VideoSink) {
        val track = stream.videoTracks?.firstOrNull()
        if (track != null) {
            // This sink is not added to renderers, so none of the removal methods detach it.
            track.addSink(view)
        }
    }

    fun partyInfo(): VisibleParticipantInfo {
        // Reports the first renderer's video size, or 0 by 0 when there is no renderer.
        return renderers.firstOrNull().let {
            VisibleParticipantInfo(
                asPartyId(),
                (it?.videoWidth ?: 0),
                (it?.videoHeight ?: 0)
            )
        }
    }

    fun removeRenderer(renderer: Renderer) {
        stream.videoTracks?.firstOrNull()?.removeSink(renderer)
        renderer.free()
        renderers.remove(renderer)
    }

    fun removeRendererForView(view: ViewGroup) {
        val iterator = renderers.iterator()
        while (iterator.hasNext()) {
            val renderer = iterator.next()
            if (renderer.parent === view) {
                renderer.free()
                stream.videoTracks?.firstOrNull()?.removeSink(renderer)
                iterator.remove()
            }
        }
    }

    fun removeRenderers() {
        val iterator = renderers.iterator()
        while (iterator.hasNext()) {
            val renderer = iterator.next()
            stream.videoTracks?.firstOrNull()?.removeSink(renderer)
            renderer.free()
            iterator.remove()
        }
    }

    fun removeUnused() {
        val iterator = renderers.iterator()
        while (iterator.hasNext()) {
            val renderer = iterator.next()
            if (renderer.parent == null) {
                stream.videoTracks?.firstOrNull()?.removeSink(renderer)
                renderer.free()
                iterator.remove()
            }
        }
    }

    fun asPartyId(): String = VmJidHelper.vmJidToId(id)

    override fun toString(): String {
        return "Channel(stream[${stream.videoTracks?.size}/${stream.audioTracks?.size}], id='$id', renderers=${renderers.size})"
    }
}
