/*
 * Converts WebRTC session descriptions between SDP text and Jingle XML, and edits SDP text. The
 * static helpers all work on split's parts (the session lines first, then one list per m=
 * section), change those lists, and rebuild the text with join. fromSDP builds one Jingle content
 * per section through content and candidate. toSDP writes the text back, one section per content,
 * from that content's RTP description and ICE-UDP transport. Directions and Jingle senders are
 * mapped to each other by index between two lists.
 */
package com.cyvalor.sdk.sdp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.XMLException;

/**
 * SDP text helpers (static) and the conversion between SDP and Jingle (XEP-0166 with the RTP
 * description of XEP-0167, ICE-UDP transport of XEP-0176, DTLS fingerprints of XEP-0320, rtcp-fb
 * of XEP-0293, header extensions of XEP-0294, sources of XEP-0339 and grouping of XEP-0338).
 * SDP text is written with CRLF line ends; either CRLF or LF is read.
 */
public class SDP {

    /**
     * A callback taking two Objects, with no checked exception in its signature.
     */
    public interface BiConsumer {
        void accept(Object key, Object value);
    }

    /**
     * Namespaces of the elements built and read below. toSDP finds a content's description and
     * transport by the RTP and ICE_UDP namespaces.
     */
    static final String JINGLE = "urn:xmpp:jingle:1";
    static final String RTP = "urn:xmpp:jingle:apps:rtp:1";
    static final String ICE_UDP = "urn:xmpp:jingle:transports:ice-udp:1";
    static final String DTLS = "urn:xmpp:jingle:apps:dtls:0";
    static final String RTCP_FB = "urn:xmpp:jingle:apps:rtp:rtcp-fb:0";
    static final String HDREXT = "urn:xmpp:jingle:apps:rtp:rtp-hdrext:0";
    static final String SSMA = "urn:xmpp:jingle:apps:rtp:ssma:0";
    static final String GROUPING = "urn:xmpp:jingle:apps:grouping:0";

    /**
     * The two lists pair by index: sendrecv with both, sendonly with initiator, recvonly with
     * responder, inactive with none. content and toSDP rely on this order, so the lists must
     * change together.
     */
    private static final List<String> DIRECTIONS = Arrays.asList("sendrecv", "sendonly", "recvonly", "inactive");
    private static final List<String> SENDERS = Arrays.asList("both", "initiator", "responder", "none");

    // -- SDP text --

    /** Splits a description into its session part (index 0) and one part per m= section. */
    private static List<List<String>> split(String sdp) {
        List<List<String>> parts = new ArrayList<>();
        parts.add(new ArrayList<>());
        // Blank lines, including the one after a final CRLF, are dropped. Each m= line starts a
        // new part, so every line before the first m= stays in part 0.
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) continue;
            if (line.startsWith("m=")) parts.add(new ArrayList<>());
            parts.get(parts.size() - 1).add(line);
        }
        return parts;
    }

    /**
     * Every line, the last one included, ends in CRLF, so split followed by join turns LF endings
     * into CRLF.
     */
    private static String join(List<List<String>> parts) {
        StringBuilder b = new StringBuilder();
        for (List<String> part : parts) {
            for (String line : part) b.append(line).append("\r\n");
        }
        return b.toString();
    }

    private static String media(List<String> section) {
        String m = section.get(0);
        // Returns the text between m= and the first space, so m=audio 9 UDP/TLS/RTP/SAVPF 111
        // gives audio. Index 0 of a section is always its m= line.
        return m.substring(2, m.indexOf(' '));
    }

    private static String mid(List<String> section) {
        for (String line : section) {
            if (line.startsWith("a=mid:")) return line.substring(6);
        }
        // With no a=mid line the media type stands in as the mid, so such a section is named audio
        // or video, here and in findSdpMLineIndex.
        return media(section);
    }

    /** The a=fmtp parameters of a payload type, in order; parts that are not key=value are left out. */
    private static Map<String, String> fmtp(List<String> section, String pt) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String line : section) {
            // The trailing space keeps payload 11 from matching a=fmtp:111 lines. a=fmtp:111
            // minptime=10;useinbandfec=1 gives minptime=10 and useinbandfec=1. Keys and values are
            // trimmed, a repeated key keeps its last value, and a part starting with = is dropped.
            if (!line.startsWith("a=fmtp:" + pt + " ")) continue;
            for (String p : line.substring(line.indexOf(' ') + 1).split(";")) {
                int eq = p.indexOf('=');
                if (eq > 0) params.put(p.substring(0, eq).trim(), p.substring(eq + 1).trim());
            }
        }
        return params;
    }

    /**
     * Codecs of the media sections of the given type: name (as in a=rtpmap) to payload id to its
     * fmtp parameters, in the order of the description.
     */
    public static Map<String, Map<String, Map<String, String>>> getCodecs(String media, String sdp) {
        Map<String, Map<String, Map<String, String>>> codecs = new LinkedHashMap<>();
        List<List<String>> parts = split(sdp);
        for (List<String> section : parts.subList(1, parts.size())) {
            if (!media(section).equals(media)) continue;
            for (String line : section) {
                if (!line.startsWith("a=rtpmap:")) continue;
                // a=rtpmap:96 VP8/90000 gives payload 96 with the name VP8. Names are compared
                // exactly, so vp8 and VP8 are separate keys. Payloads of one name from several
                // sections share one inner map.
                String[] f = line.substring(9).split(" ");
                String name = f[1].split("/")[0];
                codecs.computeIfAbsent(name, k -> new LinkedHashMap<>()).put(f[0], fmtp(section, f[0]));
            }
        }
        return codecs;
    }

    /** Keeps the audio and video sections that are asked for; the BUNDLE group then lists only the mids kept. */
    public static String filter(String sdp, boolean audio, boolean video) {
        List<List<String>> parts = split(sdp);
        List<String> kept = new ArrayList<>();
        // The loop runs backwards so that removing part i leaves the indices still to visit
        // unchanged. Kept mids are inserted at the front, so they end up in document order. Part 0
        // and any section other than audio or video are always kept.
        for (int i = parts.size() - 1; i > 0; i--) {
            String m = media(parts.get(i));
            if ((m.equals("audio") && !audio) || (m.equals("video") && !video)) {
                parts.remove(i);
            } else {
                kept.add(0, mid(parts.get(i)));
            }
        }
        List<String> session = parts.get(0);
        for (int i = session.size() - 1; i >= 0; i--) {
            // Only BUNDLE groups are rewritten, and substring(15) skips a=group:BUNDLE and its
            // space. With kept mids 1 and 2, a=group:BUNDLE 0 1 becomes a=group:BUNDLE 1; a group
            // left with no mids loses its whole line.
            if (!session.get(i).startsWith("a=group:BUNDLE")) continue;
            List<String> group = new ArrayList<>(Arrays.asList(session.get(i).substring(15).trim().split(" ")));
            group.retainAll(kept);
            if (group.isEmpty()) {
                session.remove(i);
            } else {
                session.set(i, "a=group:BUNDLE " + String.join(" ", group));
            }
        }
        return join(parts);
    }

    /**
     * Drops what Plan B peers and the conference server do not take in header extensions: the
     * a=extmap-allow-mixed line and any a=extmap whose id is outside the one-byte form (1 to 14).
     */
    public static String fixExtParams(String sdp) {
        List<List<String>> parts = split(sdp);
        for (List<String> part : parts) {
            // Runs over every part, the session part included. The id is cut at the first space or
            // slash, so a=extmap:3/sendrecv uri gives 3. Ids of 0 or 15 are dropped, and so is any
            // id that is not a number.
            part.removeIf(line -> {
                if (line.equals("a=extmap-allow-mixed")) return true;
                if (!line.startsWith("a=extmap:")) return false;
                String id = line.substring(9).split("[ /]")[0];
                try {
                    int n = Integer.parseInt(id);
                    return n < 1 || n > 14;
                } catch (NumberFormatException e) {
                    return true;
                }
            });
        }
        return join(parts);
    }

    /**
     * Puts the payload types of the named codec first on the media's m= line, those whose fmtp has
     * every given parameter; the rest keep their order. Unchanged when none matches.
     */
    public static String selectCodec(String sdp, String media, String name, Map<String, String> params) {
        List<List<String>> parts = split(sdp);
        for (List<String> section : parts.subList(1, parts.size())) {
            if (!media(section).equals(media)) continue;
            List<String> chosen = new ArrayList<>();
            for (String line : section) {
                if (!line.startsWith("a=rtpmap:")) continue;
                String[] f = line.substring(9).split(" ");
                // Names match regardless of case. With params null, every payload with that name
                // is chosen. Otherwise each given pair must appear in the payload's fmtp with an
                // equal string value, so {a=1} matches a=1;b=2 but not a=0.
                if (f[1].split("/")[0].equalsIgnoreCase(name)
                        && (params == null || fmtp(section, f[0]).entrySet().containsAll(params.entrySet()))) {
                    chosen.add(f[0]);
                }
            }
            if (chosen.isEmpty()) continue;
            // The m= line is rebuilt from its first three fields followed by the reordered
            // payloads. With 98 chosen, m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 becomes m=video 9
            // UDP/TLS/RTP/SAVPF 98 96 97.
            String[] m = section.get(0).split(" ");
            List<String> order = new ArrayList<>(chosen);
            for (String pt : Arrays.asList(m).subList(3, m.length)) {
                if (!chosen.contains(pt)) order.add(pt);
            }
            section.set(0, m[0] + " " + m[1] + " " + m[2] + " " + String.join(" ", order));
        }
        return join(parts);
    }

    /**
     * Caps the media's bandwidth at bitrate kbit/s with a b=AS line after its c= line (in place of
     * any b=AS there). Null when the description has no section of that media.
     */
    public static String selectEncoderBitrateNew(String sdp, String media, int bitrate) {
        List<List<String>> parts = split(sdp);
        boolean found = false;
        for (List<String> section : parts.subList(1, parts.size())) {
            if (!media(section).equals(media)) continue;
            found = true;
            // Removing the old b=AS lines means repeated calls leave a single one. The new line
            // goes after the last c= line, or right after the m= line when there is none; a
            // bitrate of 500 gives b=AS:500.
            section.removeIf(line -> line.startsWith("b=AS:"));
            int at = 1;
            for (int i = 0; i < section.size(); i++) {
                if (section.get(i).startsWith("c=")) at = i + 1;
            }
            section.add(at, "b=AS:" + bitrate);
        }
        return found ? join(parts) : null;
    }

    /** Whether the media's sections hold a candidate of the given type (host, srflx, prflx, relay). */
    public static boolean hasCandidate(String sdp, String media, String type) {
        List<List<String>> parts = split(sdp);
        for (List<String> section : parts.subList(1, parts.size())) {
            if (!media(section).equals(media)) continue;
            for (String line : section) {
                // && binds tighter than ||, so both tests need the a=candidate: prefix. The type
                // has to be followed by a space or end the line, so host does not match a type
                // that only begins with host.
                if (line.startsWith("a=candidate:") && line.contains(" typ " + type + " ")
                        || line.startsWith("a=candidate:") && line.endsWith(" typ " + type)) return true;
            }
        }
        return false;
    }

    /** The index of the m= section with the given mid, or -1. */
    public static int findSdpMLineIndex(String sdp, String mid) {
        List<List<String>> parts = split(sdp);
        for (int i = 1; i < parts.size(); i++) {
            // Part 0 is the session, so parts index i is m-line index i - 1. The first section
            // with a matching mid wins.
            if (mid(parts.get(i)).equals(mid)) return i - 1;
        }
        return -1;
    }

    // -- Jingle --

    /**
     * Reads one key/value pair of a candidate line's extension part onto the candidate element (or
     * the transport, for the ufrag).
     */
    public static void applyCandidateAttribute(Candidate candidate, Transport transport, String name, String value) {
        try {
            // Maps SDP candidate names to Jingle attributes: typ becomes type, raddr and rport
            // become rel-addr and rel-port, and network-id becomes network. ufrag goes on the
            // transport, and any other name is ignored.
            switch (name) {
                case "typ":
                    candidate.setAttribute("type", value);
                    break;
                case "raddr":
                    candidate.setAttribute("rel-addr", value);
                    break;
                case "rport":
                    candidate.setAttribute("rel-port", value);
                    break;
                case "generation":
                    candidate.setAttribute("generation", value);
                    break;
                case "network-id":
                    candidate.setAttribute("network", value);
                    break;
                case "tcptype":
                    candidate.setAttribute("tcptype", value);
                    break;
                case "ufrag":
                    transport.setAttribute("ufrag", value);
                    break;
                default:
                    break;
            }
        } catch (XMLException e) {
            // XMLException is rethrown unchecked, so callers do not need to declare it.
            throw new IllegalStateException(e);
        }
    }

    private static Candidate candidate(String line, Transport transport) throws XMLException {
        // Removes an optional a= and then candidate:, which is ten characters. The next six fields
        // are, in fixed order, foundation, component, protocol, priority, ip and port; the
        // protocol is lower-cased, so UDP becomes udp.
        String[] f = (line.startsWith("a=") ? line.substring(2) : line).substring(10).split(" ");
        Candidate candidate = new Candidate(ElementFactory.create("candidate"));
        candidate.setAttribute("foundation", f[0]);
        candidate.setAttribute("component", f[1]);
        candidate.setAttribute("protocol", f[2].toLowerCase());
        candidate.setAttribute("priority", f[3]);
        candidate.setAttribute("ip", f[4]);
        candidate.setAttribute("port", f[5]);
        // The id is the hex hash of the whole line, so the same line always gives the same id.
        candidate.setAttribute("id", Integer.toHexString(line.hashCode()));
        CandidateTransportConsumer consumer = new CandidateTransportConsumer(transport, candidate);
        // From index 6 on, fields are read as name/value pairs (typ host, generation 0 and so on)
        // and handed to the consumer built on this candidate and transport. The i + 1 bound skips
        // a trailing name that has no value.
        for (int i = 6; i + 1 < f.length; i += 2) {
            consumer.accept(f[i], f[i + 1]);
        }
        // Defaults to generation 0, the same default that candidateLine writes.
        if (candidate.getAttribute("generation") == null) candidate.setAttribute("generation", "0");
        return candidate;
    }

    /**
     * Writes the line without the a= prefix. raddr, rport and tcptype appear only when set,
     * generation always appears (0 when absent), and ufrag appears only when one is passed in.
     */
    private static String candidateLine(Element c, String ufrag) throws XMLException {
        StringBuilder b = new StringBuilder("candidate:");
        b.append(c.getAttribute("foundation")).append(' ').append(c.getAttribute("component")).append(' ')
                .append(c.getAttribute("protocol")).append(' ').append(c.getAttribute("priority")).append(' ')
                .append(c.getAttribute("ip")).append(' ').append(c.getAttribute("port"))
                .append(" typ ").append(c.getAttribute("type"));
        if (c.getAttribute("rel-addr") != null) b.append(" raddr ").append(c.getAttribute("rel-addr"));
        if (c.getAttribute("rel-port") != null) b.append(" rport ").append(c.getAttribute("rel-port"));
        if (c.getAttribute("tcptype") != null) b.append(" tcptype ").append(c.getAttribute("tcptype"));
        b.append(" generation ").append(c.getAttribute("generation") == null ? "0" : c.getAttribute("generation"));
        if (ufrag != null) b.append(" ufrag ").append(ufrag);
        return b.toString();
    }

    /** A transport holding the candidates (and ICE credentials) of the given SDP lines. */
    public Transport fromSDPTransport(String[] lines) throws XMLException {
        Transport transport = new Transport(ElementFactory.create("transport", null, ICE_UDP));
        // ICE credentials are read in a first pass and candidates in a second, so ufrag and pwd
        // are set before any candidate is read. Lines with and without the a= prefix are both
        // accepted.
        for (String line : lines) {
            if (line.startsWith("a=ice-ufrag:")) transport.setAttribute("ufrag", line.substring(12));
            if (line.startsWith("a=ice-pwd:")) transport.setAttribute("pwd", line.substring(10));
        }
        for (String line : lines) {
            if (line.startsWith("candidate:") || line.startsWith("a=candidate:")) transport.addChild(candidate(line, transport));
        }
        return transport;
    }

    /** The candidate line of the transport's first candidate. */
    public String toSDP(Transport transport) throws XMLException {
        List<Element> candidates = transport.getChildren("candidate");
        // Only the first candidate becomes text, and a transport with no candidates throws.
        if (candidates == null || candidates.isEmpty()) throw new XMLException("transport without candidate");
        return candidateLine(candidates.get(0), transport.getAttribute("ufrag"));
    }

    /** A jingle element (no sid or action yet) with one content per m= section of the description. */
    public Element fromSDP(String sdp) throws XMLException {
        Element jingle = ElementFactory.create("jingle", null, JINGLE);
        List<List<String>> parts = split(sdp);
        // Groups come only from the session part: a=group:BUNDLE 0 1 becomes semantics BUNDLE with
        // contents named 0 and 1. The contents themselves follow, in description order.
        for (String line : parts.get(0)) {
            if (!line.startsWith("a=group:")) continue;
            String[] f = line.substring(8).split(" ");
            Element group = ElementFactory.create("group", null, GROUPING);
            group.setAttribute("semantics", f[0]);
            for (String mid : Arrays.asList(f).subList(1, f.length)) {
                Element content = ElementFactory.create("content");
                content.setAttribute("name", mid);
                group.addChild(content);
            }
            jingle.addChild(group);
        }
        for (List<String> section : parts.subList(1, parts.size())) {
            jingle.addChild(content(section));
        }
        return jingle;
    }

    private Element content(List<String> section) throws XMLException {
        Element content = ElementFactory.create("content");
        content.setAttribute("creator", "initiator");
        content.setAttribute("name", mid(section));
        // A section with no direction line stays both, which means sendrecv; the default case
        // below can override it.
        String senders = "both";
        Element description = ElementFactory.create("description", null, RTP);
        description.setAttribute("media", media(section));
        Transport transport = new Transport(ElementFactory.create("transport", null, ICE_UDP));
        Element encryption = null;
        Map<String, Element> payloads = new LinkedHashMap<>();
        Map<String, Element> sources = new LinkedHashMap<>();
        // Payload elements are created from the m= line first, so they keep its order whatever the
        // order of the rtpmap lines. Lines for payload ids not listed on the m= line are skipped
        // at the null checks.
        String[] m = section.get(0).split(" ");
        for (String pt : Arrays.asList(m).subList(3, m.length)) {
            Element payload = ElementFactory.create("payload-type");
            payload.setAttribute("id", pt);
            payloads.put(pt, payload);
        }
        for (String line : section) {
            int colon = line.indexOf(':');
            // The key is the text before the first colon, or the whole line when there is no
            // colon, as with a=rtcp-mux or a=sendrecv.
            String key = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            String[] f = value.split(" ");
            switch (key) {
                case "a=rtpmap": {
                    Element payload = payloads.get(f[0]);
                    if (payload == null) break;
                    // a=rtpmap:111 opus/48000/2 gives the name opus, clockrate 48000 and channels
                    // 2. channels is set only when a third part exists.
                    String[] format = f[1].split("/");
                    payload.setAttribute("name", format[0]);
                    payload.setAttribute("clockrate", format[1]);
                    if (format.length > 2) payload.setAttribute("channels", format[2]);
                    break;
                }
                case "a=fmtp": {
                    Element payload = payloads.get(f[0]);
                    if (payload == null) break;
                    for (Map.Entry<String, String> p : fmtp(section, f[0]).entrySet()) {
                        Element parameter = ElementFactory.create("parameter");
                        parameter.setAttribute("name", p.getKey());
                        parameter.setAttribute("value", p.getValue());
                        payload.addChild(parameter);
                    }
                    break;
                }
                case "a=rtcp-fb": {
                    Element payload = payloads.get(f[0]);
                    if (payload == null) break;
                    Element fb = ElementFactory.create("rtcp-fb", null, RTCP_FB);
                    fb.setAttribute("type", f[1]);
                    // a=rtcp-fb:96 nack pli gives type nack with subtype pli; a=rtcp-fb:96 nack
                    // gives only the type.
                    if (f.length > 2) fb.setAttribute("subtype", f[2]);
                    payload.addChild(fb);
                    break;
                }
                case "a=extmap": {
                    Element ext = ElementFactory.create("rtp-hdrext", null, HDREXT);
                    // Drops any /direction suffix, so 3/sendrecv becomes id 3. Header extensions
                    // belong to the description, not to a payload.
                    ext.setAttribute("id", f[0].split("/")[0]);
                    ext.setAttribute("uri", f[1]);
                    description.addChild(ext);
                    break;
                }
                case "a=crypto": {
                    // All a=crypto lines share one encryption element marked required; it is made
                    // on the first such line and appended after the loop.
                    if (encryption == null) {
                        encryption = ElementFactory.create("encryption");
                        encryption.setAttribute("required", "1");
                    }
                    Element crypto = ElementFactory.create("crypto");
                    crypto.setAttribute("tag", f[0]);
                    crypto.setAttribute("crypto-suite", f[1]);
                    crypto.setAttribute("key-params", f[2]);
                    encryption.addChild(crypto);
                    break;
                }
                case "a=ssrc": {
                    Element source = sources.get(f[0]);
                    if (source == null) {
                        source = ElementFactory.create("source", null, SSMA);
                        source.setAttribute("ssrc", f[0]);
                        sources.put(f[0], source);
                    }
                    // Sources are grouped by ssrc in the order they first appear. The attribute is
                    // everything after the ssrc and its space, so a=ssrc:1 msid:s t gives msid
                    // with the value s t; an attribute with no colon sets only a name.
                    String attr = value.substring(f[0].length() + 1);
                    int c = attr.indexOf(':');
                    Element parameter = ElementFactory.create("parameter");
                    parameter.setAttribute("name", c < 0 ? attr : attr.substring(0, c));
                    if (c >= 0) parameter.setAttribute("value", attr.substring(c + 1));
                    source.addChild(parameter);
                    break;
                }
                case "a=rtcp-mux":
                    description.addChild(ElementFactory.create("rtcp-mux"));
                    break;
                case "a=ice-ufrag":
                    transport.setAttribute("ufrag", value);
                    break;
                case "a=ice-pwd":
                    transport.setAttribute("pwd", value);
                    break;
                case "a=fingerprint": {
                    Element fp = ElementFactory.create("fingerprint", f[1], DTLS);
                    fp.setAttribute("hash", f[0]);
                    transport.addChild(fp);
                    break;
                }
                case "a=setup": {
                    // setup is attached to the first fingerprint already read, so it is kept only
                    // when an a=fingerprint line comes earlier in the section.
                    List<Element> fps = transport.getChildren("fingerprint");
                    if (fps != null && !fps.isEmpty()) fps.get(0).setAttribute("setup", value);
                    break;
                }
                case "a=candidate":
                    transport.addChild(candidate(line, transport));
                    break;
                default:
                    // Each direction line lands here, and its text after a= becomes the sender at
                    // the same index; sendonly becomes initiator.
                    if (DIRECTIONS.contains(line.substring(2))) senders = SENDERS.get(DIRECTIONS.indexOf(line.substring(2)));
                    break;
            }
        }
        // Appended after the loop, so these children follow the rtp-hdrext and rtcp-mux elements
        // added during it.
        for (Element payload : payloads.values()) description.addChild(payload);
        if (encryption != null) description.addChild(encryption);
        for (Element source : sources.values()) description.addChild(source);
        content.setAttribute("senders", senders);
        content.addChild(description);
        content.addChild(transport);
        return content;
    }

    /** The SDP text of a jingle element's contents; id and sid name the session on its o= line. */
    public String toSDP(String id, String sid, Element jingle) throws XMLException {
        StringBuilder b = new StringBuilder("v=0\r\n");
        // The hash is widened to long before abs, so even Integer.MIN_VALUE gives a positive
        // number. The same sid always produces the same o= line.
        b.append("o=- ").append(id).append(' ').append(Math.abs((long) sid.hashCode())).append(" IN IP4 0.0.0.0\r\n");
        b.append("s=-\r\nt=0 0\r\n");
        for (Element group : jingle.getChildren("group")) {
            b.append("a=group:").append(group.getAttribute("semantics"));
            for (Element content : group.getChildren("content")) b.append(' ').append(content.getAttribute("name"));
            b.append("\r\n");
        }
        for (Element content : jingle.getChildren("content")) {
            Element description = content.getChildrenNS("description", RTP);
            Element transport = content.getChildrenNS("transport", ICE_UDP);
            // A content without an RTP description writes no section at all, although a group may
            // still list its name.
            if (description == null) continue;
            List<Element> payloads = description.getChildren("payload-type");
            // A transport without fingerprints gives RTP/SAVPF; any fingerprint, or no transport
            // at all, gives UDP/TLS/RTP/SAVPF. The port and the addresses are fixed, and real
            // addresses appear only in the a=candidate lines.
            b.append("m=").append(description.getAttribute("media")).append(" 9 ")
                    .append(transport != null && transport.getChildren("fingerprint").isEmpty() ? "RTP/SAVPF" : "UDP/TLS/RTP/SAVPF");
            for (Element p : payloads) b.append(' ').append(p.getAttribute("id"));
            b.append("\r\nc=IN IP4 0.0.0.0\r\na=rtcp:9 IN IP4 0.0.0.0\r\n");
            if (transport != null) {
                // Candidates are written without a ufrag, since the transport's ufrag gets its own
                // a=ice-ufrag line.
                for (Element c : transport.getChildren("candidate")) b.append("a=").append(candidateLine(c, null)).append("\r\n");
                if (transport.getAttribute("ufrag") != null) b.append("a=ice-ufrag:").append(transport.getAttribute("ufrag")).append("\r\n");
                if (transport.getAttribute("pwd") != null) b.append("a=ice-pwd:").append(transport.getAttribute("pwd")).append("\r\n");
                for (Element fp : transport.getChildren("fingerprint")) {
                    b.append("a=fingerprint:").append(fp.getAttribute("hash")).append(' ').append(fp.getValue()).append("\r\n");
                    if (fp.getAttribute("setup") != null) b.append("a=setup:").append(fp.getAttribute("setup")).append("\r\n");
                }
            }
            b.append("a=mid:").append(content.getAttribute("name")).append("\r\n");
            for (Element ext : description.getChildren("rtp-hdrext")) {
                b.append("a=extmap:").append(ext.getAttribute("id")).append(' ').append(ext.getAttribute("uri")).append("\r\n");
            }
            String senders = content.getAttribute("senders");
            // Null senders counts as both, and an unknown value's index of -1 is raised to 0; both
            // cases give sendrecv.
            b.append("a=").append(DIRECTIONS.get(Math.max(0, SENDERS.indexOf(senders == null ? "both" : senders)))).append("\r\n");
            if (!description.getChildren("rtcp-mux").isEmpty()) b.append("a=rtcp-mux\r\n");
            for (Element encryption : description.getChildren("encryption")) {
                for (Element crypto : encryption.getChildren("crypto")) {
                    b.append("a=crypto:").append(crypto.getAttribute("tag")).append(' ').append(crypto.getAttribute("crypto-suite"))
                            .append(' ').append(crypto.getAttribute("key-params")).append("\r\n");
                }
            }
            for (Element p : payloads) {
                String pt = p.getAttribute("id");
                b.append("a=rtpmap:").append(pt).append(' ').append(p.getAttribute("name")).append('/').append(p.getAttribute("clockrate"));
                if (p.getAttribute("channels") != null) b.append('/').append(p.getAttribute("channels"));
                b.append("\r\n");
                for (Element fb : p.getChildren("rtcp-fb")) {
                    b.append("a=rtcp-fb:").append(pt).append(' ').append(fb.getAttribute("type"));
                    if (fb.getAttribute("subtype") != null) b.append(' ').append(fb.getAttribute("subtype"));
                    b.append("\r\n");
                }
                List<String> params = new ArrayList<>();
                for (Element param : p.getChildren("parameter")) params.add(param.getAttribute("name") + "=" + param.getAttribute("value"));
                // A payload with no parameters gets no a=fmtp line.
                if (!params.isEmpty()) b.append("a=fmtp:").append(pt).append(' ').append(String.join(";", params)).append("\r\n");
            }
            for (Element source : description.getChildren("source")) {
                for (Element param : source.getChildren("parameter")) {
                    b.append("a=ssrc:").append(source.getAttribute("ssrc")).append(' ').append(param.getAttribute("name"));
                    // One line is written per parameter; a parameter without a value is written
                    // with no colon.
                    if (param.getAttribute("value") != null) b.append(':').append(param.getAttribute("value"));
                    b.append("\r\n");
                }
            }
        }
        return b.toString();
    }
}
