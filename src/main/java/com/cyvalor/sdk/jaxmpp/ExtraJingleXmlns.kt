package com.cyvalor.sdk.jaxmpp

object ExtraJingleXmlns {
    /**
     * Namespace URI that identifies the Jingle protocol.
     */
    const val JINGLE_XMLNS = "urn:xmpp:jingle:1"

    /**
     * Namespace URI that identifies the Jingle RTP applications version 1 protocol.
     */
    const val JINGLE_RTP1_XMLNS = "urn:xmpp:jingle:apps:rtp:1"

    /**
     * Namespace URI that identifies the iceudptransport protocol.
     */
    const val JINGLE_TRANSPORT_XMLNS = "urn:xmpp:jingle:transports:ice-udp:1"

    /**
     * Namespace URI that identifies Jingle RTP audio.
     */
    const val JINGLE_RTP_AUDIO_XMLNS = "urn:xmpp:jingle:apps:rtp:audio"

    /**
     * Namespace URI that identifies Jingle RTP video.
     */
    const val JINGLE_RTP_VIDEO_XMLNS = "urn:xmpp:jingle:apps:rtp:video"

    /**
     * Namespace URI that identifies Jingle DTLS.
     */
    const val JINGLE_DTLS_XMLNS = "urn:xmpp:jingle:apps:dtls:0"

    @JvmStatic
    val FEATURES = arrayOf(
        JINGLE_XMLNS,
        JINGLE_RTP1_XMLNS,
        JINGLE_TRANSPORT_XMLNS,
        JINGLE_RTP_AUDIO_XMLNS,
        JINGLE_RTP_VIDEO_XMLNS,
        JINGLE_DTLS_XMLNS
    )
}
