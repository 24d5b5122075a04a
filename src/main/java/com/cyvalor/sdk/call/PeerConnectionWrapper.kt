/*
 * Keeps a set of named call peers and builds each Peer with the media settings current when it is
 * created. The chaining setters return the wrapper, but they only affect peers created afterwards,
 * because createPeer copies needLocalStream, explicitType and followCallSetting into the new Peer.
 * Each Peer owns its PeerConnection and its channels of remote streams with their renderers. Its
 * dispose tears all of this down and moves view detachment onto the main thread.
 */
package com.cyvalor.sdk.call

import android.view.ViewGroup
import com.cyvalor.sdk.MediaType
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import tigase.jaxmpp.core.client.JID

class PeerConnectionWrapper
{
    // Holds each peer name once, in the order it was first created.
    private val peerNames = ArrayList<String>()
    private val peers = HashMap<String, Peer>()

    private var needLocalStream = true
    private var followCallSetting = true
    private var explicitType = EnumSet.of(MediaType.Video, MediaType.Audio)

    // Only drops the entries; no Peer is disposed here.
    fun clear()
    {
        peerNames.clear()
        peers.clear()
    }

    fun createPeer(name: String): PeerConnectionWrapper
    {
        if (!peerNames.contains(name))
        {
            peerNames.add(name)
        }
        // Recreating an existing name replaces its Peer, while the name keeps its first position
        // in peerNames.
        peers[name] = Peer(needLocalStream, explicitType, followCallSetting)
        return this
    }

    fun getPeer(name: String)
        = peers[name]

    fun setExplicitType(explicitType: EnumSet<MediaType>): PeerConnectionWrapper
    {
        this.explicitType = explicitType
        return this
    }

    // Returns the live list, while peers() returns a copy of the current values.
    fun peerNames()
        = peerNames

    fun peers()
        = peers.values.toList()

    fun peersIter()
        = peers.values.iterator()

    fun setFollowCallSettings(followCallSetting: Boolean): PeerConnectionWrapper
    {
        this.followCallSetting = followCallSetting
        return this
    }

    fun setNeedLocalStream(needLocalStream: Boolean): PeerConnectionWrapper
    {
        this.needLocalStream = needLocalStream
        return this
    }


    class Peer(@JvmField val needLocalStream: Boolean, @JvmField val explicitType: EnumSet<MediaType>, @JvmField val followCallSetting: Boolean)
    {
        @JvmField
        var peerConnection: PeerConnection? = null
        @JvmField
        var channels = Channels()
        @JvmField
        var remote: ViewGroup? = null

        fun dispose()
        {
            peerConnection?.dispose()

            // Each renderer is captured by its own launched block. Clearing the list at once
            // therefore does not stop the later detach and release on the main thread.
            channels.filterNotNull().forEach {
                it.renderers.forEach {
                    // Views must be detached on the main thread
                    GlobalScope.launch(Dispatchers.Main) {
                        it.textView?.let { tv ->
                            if (it.parent != null)
                            {
                                (it.parent as ViewGroup).removeView(tv)
                            }
                        }

                        it.textView = null
                        it.release()
                        it.onFrameResolutionChanged = null
                        it.parent?.let { rendererParent ->
                            (rendererParent as ViewGroup).removeView(it)
                        }
                    }
                }
                it.renderers.clear()
                it.stream.dispose()
            }
            channels.clear()
            remote = null
        }

        fun getRemoteRenderers(): ArrayList<Renderer>
        {
            return ArrayList<Renderer>().apply {
                channels.filterNotNull().forEach {
                    it.renderers.forEach {
                        // When remote is null, this collects renderers that have no parent rather
                        // than returning an empty list.
                        if (it.parent == remote)
                        {
                            add(it)
                        }
                    }
                }
            }
        }

        fun removeChannel(mediaStream: MediaStream): Channel?
        {
            val it = channels.iterator()
            while (it.hasNext())
            {
                val channel = it.next()
                // Only the first channel whose stream equals the argument is removed and returned.
                if (mediaStream == channel?.stream)
                {
                    it.remove()
                    return channel
                }
            }
            return null
        }

        fun removeRenderer(renderer: Renderer)
        {
            // The renderer's streamId is the key for finding its channel.
            channels.findChannelByJid(renderer.streamId)?.removeRenderer(renderer)
        }

        fun removeRendererFor(view: ViewGroup?, jid: String)
        {
            // A null view makes this a no-op.
            view?.let { channels.findChannelByJid(jid)?.removeRendererForView(it) }
        }

        fun removeRenderersFor(jid: JID)
        {
            // The string form of the JID is the same key that the string overloads use.
            channels.findChannelByJid(jid.toString())?.removeRenderers()
        }

        fun removeUnusedRenderersFor(jid: JID)
        {
            channels.findChannelByJid(jid.toString())?.removeUnused()
        }

        override fun toString()
            = "Peer(\nnls=${needLocalStream}, type=${explicitType}, fcs=${followCallSetting}, remote=${remote != null}, \npc=${peerConnection}, \nchannels=${channels}\n)"
    }


    companion object
    {
        @JvmStatic
        val PEER_CONNECTION_MAIN = "Main"

        @JvmStatic
        fun builder(): PeerConnectionWrapper
        {
            // The Main peer gets the defaults: a local stream is needed, call settings are
            // followed, and the type is video plus audio.
            return PeerConnectionWrapper().createPeer(PEER_CONNECTION_MAIN)
        }
    }
}
