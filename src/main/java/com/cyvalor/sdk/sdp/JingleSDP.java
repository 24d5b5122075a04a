/*
 * Translates media descriptions between SDP text and the XML session elements exchanged during
 * call signalling. Outgoing, parseSDP merges a conference SDP and a sharing SDP into one
 * InitiateStruct of per-media ContainerStructs, which buildJinglePL and buildJingleTR turn into an
 * "initiate" element and a "transport-info" element. Incoming, parseInitiate reads a peer's
 * initiate element into an InitiateStruct, and buildSDP or buildSharingSDP write SDP text from it.
 * parseTransport turns candidate elements into a=candidate lines and keeps per-media ICE
 * credentials in a TransportResultStruct that the caller passes back on the next call. addIce then
 * copies those credentials into the contents once end-of-candidates has been seen. All methods are
 * static, so state lives only in the structs the caller passes between them.
 */
package com.cyvalor.sdk.sdp;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.ElementFactory;
import tigase.jaxmpp.core.client.xml.ElementWrapper;
import tigase.jaxmpp.core.client.xml.XMLException;

import unnamed.ComposePathUtils;

/*
* Converts between SDP strings and the session XML elements used for signalling.
*/
public class JingleSDP {
    /**
     * Namespace URIs for the session, description, transport and attribute-list elements that the
     * build methods create. These are non-final statics, so reassigning one changes every element
     * built afterwards.
     */
    public static String GSES = "http://www.google.com/session";
    public static String GSES_PHONE = "http://www.google.com/session/phone";
    public static String GSES_TRANSPORT = "http://www.google.com/transport/p2p";
    public static String SSES_ATTR = "http://www.vendor.example/session/attribute";

    private static final String TAG = "JingleSDP";

    /**
     * One whole session. contents holds one ContainerStruct per media section, in the order they
     * were created. xSpiritAttrs holds only the attributes that parseInitiate chooses to keep. The
     * two flag strings become session-level lines in buildSDP, and setting one to null suppresses
     * its line.
     */
    public static class InitiateStruct {
        public SessionStruct session = new SessionStruct();
        public ArrayList<ContainerStruct> contents = new ArrayList<>();
        public Map<String, String> xSpiritAttrs = new HashMap<>();
        /**
         * The default "*" yields "a=msid-semantic: WMS *" in the SDP header.
         */
        String msid_semantic = "*";
        String x_google_flag = "conference";
        /**
         * Filled by parseInitiate with each media type except sharing, in the order each type's
         * first codec is seen. buildSDP writes one group line per entry, for example
         * "a=group:BUNDLE audio" and then "a=group:BUNDLE video", and emits media sections in this
         * same order.
         */
        ArrayList<String> bundles = new ArrayList<>();

        /**
         * Fields of the o= line. _parseO replaces all of them, while parseInitiate sets only id
         * from the element's id attribute and keeps the defaults for the rest.
         */
        static public class SessionStruct {
            public String id = null;
            String username = "-";
            String ver = "2";
            String nettype = "IN";
            String addrtype = "IP4";
            String address = "127.0.0.1";
            String ice = null;
        }

        /**
         * Linear scan that returns the first content whose media type matches, or null. It calls
         * equals on each content's type, so every content in the list must have a non-null media
         * type.
         */
        public ContainerStruct findContentByMediaType(String mediaType) {
            for (ContainerStruct content : this.contents) {
                if (content.media.type.equals(mediaType)) return content;
            }
            return null;
        }

        /**
         * Returns the first content whose mid matches, or null. buildSDP looks up bundle names
         * here and buildSharingSDP looks up "sharing". equals is called on each mid, so every mid
         * must be non-null.
         */
        public ContainerStruct findContentByMid(String mid) {
            for (ContainerStruct content : this.contents) {
                if (content.mid.equals(mid)) return content;
            }
            return null;
        }

        /**
         * Used by parseSDP to keep only the first m= section of each mapped media type.
         */
        private boolean hasMediaType(String mediaType) {
            for (ContainerStruct content : this.contents) {
                if (content.media.type.equals(mediaType)) return true;
            }
            return false;
        }
    }

    /**
     * One SDP line split into its type character and the text after the "x=" prefix.
     */
    public static class SDPLineStruct {
        Character type;
        String contents;

        public SDPLineStruct(Character type, String contents) {
            this.type = type;
            this.contents = contents;
        }
    }

    /**
     * An a= line split into a key and space-separated params. For example, "rtpmap:111
     * opus/48000/2" gives key "rtpmap" and params ["111", "opus/48000/2"].
     */
    public static class SDPAttribute {
        String key;
        String[] params;

        public SDPAttribute(String key, String[] params) {
            this.key = key;
            this.params = params;
        }
    }

    public static class ContainerStruct {
        public String mid;
        public ArrayList<SsrcStruct> ssrcs = new ArrayList<>();
        ArrayList<CandidateStruct> candidates = new ArrayList<>();
        ArrayList<CodecStruct> codecs = new ArrayList<>();

        /**
         * addIce replaces this object with the shared one accumulated by parseTransport. _buildIce
         * writes nothing while its ufrag is null.
         */
        IceObjectStruct ice = new IceObjectStruct();
        MediaStruct media = new MediaStruct();
        ConnectionStruct connection = new ConnectionStruct();
        rtcpStruct rtcp = new rtcpStruct();
        String direction = "sendrecv";
        Boolean rtcp_mux = true;
        /**
         * When null, no a=crypto line is written and no crypto attribute is sent. parseInitiate
         * creates it from a cs-<type>-crypto attribute, and parseSDP creates it from an a=crypto
         * line.
         */
        cryptoStruct crypto = null;


        /**
         * type holds the internal name (audio, video or sharing) rather than the SDP name. pts
         * lists the payload ids in the order they are appended to the m= line.
         */
        static public class MediaStruct {
            String type;
            ArrayList<String> pts = new ArrayList<>();
            String proto = "RTP/SAVPF";
            String port = "1";
        }

        static public class ConnectionStruct {
            String nettype = "IN";
            String addrtype = "IP4";
            String address = "0.0.0.0";
        }

        /**
         * All numbers are kept as strings exactly as received. _buildCodec joins fmtp items with
         * ";" into one a=fmtp line and writes one a=rtcp-fb line per rtcpfb entry.
         */
        static public class CodecStruct {
            String id;
            String name;
            String clockrate;
            String bitrate;
            String numChannels;
            String ptime = null;

            ArrayList<String> fmtp = new ArrayList<>();
            ArrayList<String> rtcpfb = new ArrayList<>();

            public CodecStruct(String id, String name, String clockrate, String birate, String number) {
                this.id = id;
                this.name = name;
                this.clockrate = clockrate;
                this.bitrate = birate;
                this.numChannels = number;
            }
        }

        /**
         * Filled from an a=candidate line by _parseCandidate. buildJingleTR reads its protocol,
         * port, ip and priority, and takes the credentials from the content's ICE object instead.
         */
        static public class CandidateStruct {
            String foundation;
            String component;
            String protocol;
            String priority;
            String ip;
            String port;
            String type;
            String generation;
            String username;
            String password;
        }

        /**
         * Values for the a=rtcp line. _parseRtcp may overwrite only the port and keep these
         * defaults for the address fields.
         */
        static public class rtcpStruct {
            String port = "1";
            String nettype = "IN";
            String addrtype = "IP4";
            String address = "0.0.0.0";
        }

        /**
         * Written as "a=crypto:<tag> <suite> <key_params>". key_params keeps any "inline:" prefix
         * as-is.
         */
        static public class cryptoStruct {
            String tag = "0";
            String crypto_suite = "AES_CM_128_HMAC_SHA1_80";
            String key_params = null;
        }

        /**
         * _parseSsrc fills only ssrc plus one of msid, cname, label or mslabel per a=ssrc line, so
         * one source usually appears as several entries with the same ssrc value.
         */
        static public class SsrcStruct {
            public String msid;
            String ssrc;
            String cname;
            String mslabel = null;
            String label = null;

            public SsrcStruct() {
                this.msid = null;
                this.ssrc = null;
                this.cname = null;
                this.mslabel = null;
                this.label = null;
            }

            public SsrcStruct(String msid, String ssrc, String cname) {
                this.msid = msid;
                this.ssrc = ssrc;
                this.cname = cname;
            }

            @Override
            @NonNull
            public String toString() {
                return "SsrcStruct{" +
                        "msid='" + msid + '\'' +
                        ", ssrc='" + ssrc + '\'' +
                        ", cname='" + cname + '\'' +
                        ", mslabel='" + mslabel + '\'' +
                        ", label='" + label + '\'' +
                        '}';
            }
        }

        /**
         * Calls equals on each entry's msid, so every entry must have a non-null msid. A null
         * argument never matches.
         */
        public boolean hasSSRCBymsid(String msid) {
            for (SsrcStruct ssrc : this.ssrcs) {
                if (ssrc.msid.equals(msid)) return true;
            }
            return false;
        }
    }

    /**
     * One candidate read from a transport element. mtype is the SDP-side media name, mindex is the
     * media-line index, and endofcandidates marks an entry that only signals the end of a media's
     * candidates.
     */
    static public class TransportStruct {
        public Long foundation;
        public Integer component;
        public String protocol;
        public String priority;
        public String ip;
        public String port;
        public String type;
        public String generation;
        public String username;
        public String password;
        public String mtype;
        public Integer mindex;
        public String raddr;
        public String rport;
        public Boolean is_sharing = false;
        public Boolean endofcandidates = false;

        public TransportStruct() {
        }

        /**
         * Field-by-field copy used by parseTransport to make the component-2 twin of each
         * candidate. Object fields such as Strings are shared with the source, not duplicated.
         */
        public TransportStruct(TransportStruct c) {
            this.foundation = c.foundation;
            this.component = c.component;
            this.protocol = c.protocol;
            this.priority = c.priority;
            this.ip = c.ip;
            this.port = c.port;
            this.type = c.type;
            this.generation = c.generation;
            this.username = c.username;
            this.password = c.password;
            this.mtype = c.mtype;
            this.mindex = c.mindex;
            this.raddr = c.raddr;
            this.rport = c.rport;
            this.is_sharing = c.is_sharing;
            this.endofcandidates = c.endofcandidates;
        }
    }

    /**
     * ufrag and pwd are filled from the first candidate that carries both. A non-null filterLines
     * stops _buildIce from writing them. endofcandidates stays null until an end marker arrives.
     */
    static public class IceObjectStruct {
        String ufrag = null;
        String pwd;
        String filterLines = null;
        String options = null;
        Boolean endofcandidates;
    }

    /**
     * tr is the accumulated list of candidate lines, and ice maps each media type to its
     * credentials. Passing this object back as oldTransportData makes the next parseTransport call
     * append to both.
     */
    static public class TransportResultStruct {
        public ArrayList<OutTransportStruct> tr;
        Map<String, IceObjectStruct> ice;

        public TransportResultStruct(ArrayList<OutTransportStruct> tr, Map<String, IceObjectStruct> map) {
            this.tr = tr;
            this.ice = map;
        }
    }

    /**
     * candidate is one complete "a=candidate:..." line, and index is the media-line index it
     * belongs to.
     */
    static public class OutTransportStruct {
        public String candidate;
        public Integer index;
    }

    /**
     * For each content, looks up the ICE object by media type and assigns it by reference, so the
     * content and the transport result share one object. It returns true only if every content
     * found an object marked complete. For example, with audio complete and video not yet
     * complete, audio is still assigned but the result is false. An empty contents list returns
     * true.
     */
    public static Boolean addIce(InitiateStruct content, TransportResultStruct transport) {
        Boolean res = true;
        for (ContainerStruct container : content.contents) {
            String mtype = container.media.type;
            IceObjectStruct ice = transport.ice.get(mtype);

            // Boolean.TRUE.equals also treats a never-set (null) endofcandidates as incomplete.
            if (ice != null && Boolean.TRUE.equals(ice.endofcandidates)) {
                // add ice to contents
                container.ice = ice;
            } else {
                res = false;
            }
        }
        return res;
    }

    /**
     * Merges the credentials of a batch into the existing map, mutating OldIce in place when one
     * is given. Credentials are first-wins: once ufrag or pwd is set for a media type, later
     * candidates with different values do not change it.
     */
    private static Map<String, IceObjectStruct> buildIceObj(ArrayList<TransportStruct> NewCandidates, Map<String, IceObjectStruct> OldIce) {

        Map<String, IceObjectStruct> Ice = (OldIce == null) ? new HashMap<>() : OldIce;

        for (TransportStruct c : NewCandidates) {

            IceObjectStruct ice = (Ice.get(c.mtype) == null) ? new IceObjectStruct() : Ice.get(c.mtype);
            if (Ice.get(c.mtype) == null) Ice.put(c.mtype, ice);

            // A marker entry only flags completion; it never supplies credentials.
            if (c.endofcandidates) {
                ice.endofcandidates = true;
            } else {
                // Both username and password must be present for either one to be taken.
                if (c.username != null && c.password != null) {
                    if (ice.ufrag == null)
                        ice.ufrag = c.username;
                    if (ice.pwd == null)
                        ice.pwd = c.password;
                }
            }
        }

        return Ice;
    }

    private static String buildCandidate(TransportStruct candidate, IceObjectStruct ice) {
        if (candidate.endofcandidates) {
            return null;
        }
        // protocol must be non-null because of toUpperCase. parseTransport guarantees this by
        // skipping candidates without a protocol.
        String line = "a=candidate:" + candidate.foundation + " " + candidate.component + " " + candidate.protocol.toUpperCase() + " " + candidate.priority + " " + candidate.ip + " " + candidate.port;
        // raddr and rport are written only after a typ value, matching the order of the candidate
        // grammar.
        if (candidate.type != null) {
            line += " typ " + candidate.type;
            if (candidate.raddr != null) {
                line += " raddr " + candidate.raddr;
            }
            if (candidate.rport != null) {
                line += " rport " + candidate.rport;
            }
        }

        // The candidate is written with the per-media ICE credentials only when it lacks a
        // username or password and an ICE object exists; otherwise its own credentials are used.
        if ((candidate.username == null || candidate.password == null) && ice != null) {

            if (ice.ufrag != null)
                line += " username " + ice.ufrag;
            if (ice.pwd != null)
                line += " password " + ice.pwd;

        } else {
            if (candidate.username != null)
                line += " username " + candidate.username;
            if (candidate.password != null)
                line += " password " + candidate.password;

        }

        // The generation comes last on the line, after the credentials.
        if (candidate.generation != null)
            line += " generation " + candidate.generation;

        return line;
    }

    /**
     * Maps the signalling name "voice" to "audio" and passes every other name through. This is the
     * reverse of the "voice" renaming in buildJingleTR. It calls equals on mt, so mt must be
     * non-null.
     */
    private static String mTypeCMtoWRTC(String mt) {
        if (mt.equals("voice")) return "audio";
        return mt;
    }

    /**
     * Builds the "initiate" session: a description holding one payload-type per codec across all
     * contents, an empty transport element, and an attribute list. Attributes are collected in a
     * HashMap first, so a repeated key keeps only its last value and the children come out in hash
     * order, not insertion order.
     */
    public static Element buildJinglePL(InitiateStruct conf, String displayName, int maxParticipants) throws XMLException {
        Element session = ElementFactory.create("session", null, GSES);
        session.setAttribute("type", "initiate");
        Element description = ElementFactory.create("description", null, GSES_PHONE);
        Map<String, String> attrs = new HashMap<>();

        for (ContainerStruct content : conf.contents) {
            String mtype = content.media.type;

            for (ContainerStruct.CodecStruct codec : content.codecs) {
                Element payload = ElementFactory.create("payload-type");
                payload.setAttribute("id", codec.id);
                payload.setAttribute("name", codec.name);
                payload.setAttribute("clockrate", codec.clockrate);
                if (codec.numChannels != null) {
                    payload.setAttribute("numChannels", codec.numChannels);
                }
                // Each fmtp item must have the form key=value and becomes its own XML attribute.
                // For example, "packetization-mode=1" becomes packetization-mode="1". Opus fmtp
                // items are left out.
                if (!codec.name.equals("opus")) {
                    for (String param : codec.fmtp) {
                        String[] pair = param.split("=");
                        payload.setAttribute(pair[0], pair[1]);
                    }
                }
                payload.setAttribute("mediatype", mtype);
                description.addChild(payload);
            }

            // The keys depend only on the media type, so when a content has several complete ssrc
            // entries, only the last one is sent.
            for (ContainerStruct.SsrcStruct ssrc : content.ssrcs) {
                if (ssrc.ssrc != null && ssrc.cname != null) {
                    attrs.put("cs-" + mtype + "-ssrc", ssrc.ssrc);
                    attrs.put("cs-" + mtype + "-cname", ssrc.cname);
                }
            }

            if (content.crypto != null) {
                // key_params is sent exactly as stored. Values read by parseInitiate therefore
                // include the "inline:" prefix that was added there.
                attrs.put("cs-" + mtype + "-crypto", content.crypto.key_params);
            }
        }

        session.addChild(description);
        session.addChild(ElementFactory.create("transport", null, GSES_TRANSPORT));

        Element attributes = ElementFactory.create("attributes", null, SSES_ATTR);
        // The fixed client attributes are added after the per-media ones. Their names never take
        // the cs-<type>-ssrc form, so they cannot overwrite per-media values.
        attrs.put("cs-party-display-name", displayName);
        attrs.put("cs-client-info", "CyvaLor Android Client (WEB-RTC)");
        attrs.put("cs-client-version", "8.0.0.66");
        attrs.put("cs-machine-performance", "1");
        attrs.put("cs-voice-mixer-request", "0");
        attrs.put("cs-video-max-participants", Integer.toString(maxParticipants));
        attrs.put("cs-video-frame-decimation", "0");

        for (Map.Entry<String, String> entry : attrs.entrySet()) {
            Element attribute = ElementFactory.create("attribute");
            attribute.setAttribute("name", entry.getKey());
            attribute.setAttribute("value", entry.getValue());
            attributes.addChild(attribute);
        }
        session.addChild(attributes);

        return session;
    }

    /**
     * Builds a "transport-info" session with one candidate element per qualifying candidate of
     * every content. The username and password come from the content's ICE object, not from the
     * candidate. generation is always "0" and type is always "local".
     */
    public static Element buildJingleTR(InitiateStruct conf) throws XMLException {
        Element session = ElementFactory.create("session", null, GSES);
        session.setAttribute("type", "transport-info");
        Element transport = ElementFactory.create("transport", null, GSES_TRANSPORT);

        for (ContainerStruct content : conf.contents) {
            String mtype = content.media.type;
            for (ContainerStruct.CandidateStruct candidate : content.candidates) {
                // only UDP candidates on non-privileged ports are sent
                if (!candidate.protocol.equals("tcp") && Integer.parseInt(candidate.port) >= 1024) {
                    String name = mtype.equals("audio") ? "voice" : mtype;
                    Element candidateElement = ElementFactory.create("candidate");
                    candidateElement.setAttribute("name", name);
                    candidateElement.setAttribute("address", candidate.ip);
                    candidateElement.setAttribute("port", candidate.port);
                    candidateElement.setAttribute("preference", candidate.priority);
                    candidateElement.setAttribute("username", content.ice.ufrag);
                    candidateElement.setAttribute("password", content.ice.pwd);
                    candidateElement.setAttribute("protocol", candidate.protocol);
                    candidateElement.setAttribute("generation", "0");
                    candidateElement.setAttribute("type", "local");
                    transport.addChild(candidateElement);
                }
            }
        }

        session.addChild(transport);
        return session;
    }

    /**
     * Reads the candidate children of the transport child. Every accepted candidate, including end
     * markers, is added twice: as component 1 and as component 2. The ICE map is then merged, and
     * lines for the non-marker entries are appended to the previous result's list, mutating that
     * list. Returns null if the XML cannot be read.
     */
    public static TransportResultStruct parseTransport(Element tarnsportElement, TransportResultStruct oldTransportData) {
        ElementWrapper wrapper = new ElementWrapper(tarnsportElement);

        try {
            ArrayList<TransportStruct> cl = new ArrayList<>();
            // A fixed index for end markers: audio is 0, video is 1 and sharing is 2. A name not
            // in this list gives -1.
            ArrayList<String> mTypesArray = new ArrayList<String>(Arrays.asList("audio", "video", "sharing"));
            String PreviousName = null;
            // Counts changes of the name attribute among accepted candidates, starting at -1 so
            // the first group gets 0. For example, names voice, voice, video, voice give indexes
            // 0, 0, 1, 2. The counter restarts on every call.
            int port_index = -1;

            for (Element element : wrapper.getFirstChild("transport").getChildren("candidate")) {

                Map<String, String> attributes = element.getAttributes();
                TransportStruct candidate = new TransportStruct();
                String endofcandidates = attributes.get("endofcandidates");
                String mtype = attributes.get("name");
                String dt = mTypeCMtoWRTC(mtype);

                // A marker entry carries only mtype, mindex and the flag. Its address fields stay
                // null.
                if (endofcandidates != null && endofcandidates.equals("true")) {
                    candidate.mindex = mTypesArray.indexOf(dt);
                    candidate.mtype = dt;
                    candidate.endofcandidates = true;

                } else {
                    String ip = attributes.get("address");
                    String protocol = attributes.get("protocol");

                    // A candidate without an address, or with a protocol other than exactly "Udp",
                    // is dropped completely and produces no component-2 twin.
                    if (ip == null || protocol == null || !protocol.equals("Udp")) continue;

                    if (PreviousName == null || !PreviousName.equals(attributes.get("name"))) {
                        PreviousName = attributes.get("name");
                        port_index += 1;
                    }

                    String type = attributes.get("type");
                    // The foundation is the CRC32 of type, address and protocol concatenated.
                    // Candidates that differ only by port therefore share a foundation. The bytes
                    // come from getBytes, which uses the platform default charset.
                    CRC32 crc32 = new CRC32();
                    crc32.update((type + attributes.get("address") + attributes.get("protocol")).getBytes());

                    candidate.foundation = crc32.getValue();
                    candidate.component = 1;
                    candidate.protocol = attributes.get("protocol");
                    candidate.priority = attributes.get("preference");
                    candidate.ip = attributes.get("address");
                    candidate.port = attributes.get("port");
                    candidate.type = type;

                    candidate.generation = attributes.get("generation");
                    candidate.username = attributes.get("username");
                    candidate.password = attributes.get("password");
                    candidate.mtype = dt;
                    candidate.mindex = port_index;
                    candidate.raddr = attributes.get("raddr");
                    candidate.rport = attributes.get("rport");
                }

                // Every candidate, markers included, must carry a name attribute, because equals
                // is called on it here.
                candidate.is_sharing = mtype.equals("sharing");
                cl.add(candidate);

                // The twin copies every field, including foundation, priority and port, and
                // differs only in component 2. Marker twins are added too but are skipped when the
                // lines are built.
                TransportStruct rtcp = new TransportStruct(candidate);
                rtcp.component = 2;

                cl.add(rtcp);
            }

            // Reusing the old list means an earlier TransportResultStruct held by the caller also
            // sees the new lines.
            ArrayList<OutTransportStruct> resultCandidates = (oldTransportData == null) ? new ArrayList<>() : oldTransportData.tr;
            // The ICE map is merged before any line is built. A candidate without credentials can
            // then borrow those of another candidate of the same media, from this batch or an
            // earlier one.
            Map<String, IceObjectStruct> ice = buildIceObj(cl, (oldTransportData == null) ? null : oldTransportData.ice);

            for (TransportStruct candidate : cl) {
                if (candidate.endofcandidates) continue;

                OutTransportStruct outCandidate = new OutTransportStruct();
                // When the media type has no ICE entry, buildCandidate falls back to the
                // candidate's own credentials.
                outCandidate.candidate = buildCandidate(candidate, ice.get(candidate.mtype));
                outCandidate.index = candidate.mindex;
                resultCandidates.add(outCandidate);
            }

            return new TransportResultStruct(resultCandidates, ice);

        } catch (XMLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the same header as buildSDP but with a fixed "video" bundle, then one media section
     * built from the content whose mid is "sharing". _buildMedia writes that mid as "a=mid:video",
     * so the section matches the bundle name.
     */
    public static String buildSharingSDP(InitiateStruct conf) {
        InitiateStruct.SessionStruct s = conf.session;
        String lines = "v=0\r\n";
        lines += "o=" + s.username + " " + s.id + " " + s.ver + " " + s.nettype + " " + s.addrtype + " " + s.address + "\r\n";
        lines += "s=-\r\nt=0 0\r\n";

        String Bundle = "video";
        String buns = "a=group:BUNDLE " + Bundle + "\r\n";
        lines += buns;

        if (conf.msid_semantic != null) {
            lines += "a=msid-semantic: WMS " + conf.msid_semantic + "\r\n";
        }
        if (conf.x_google_flag != null) {
            lines += "a=x-google-flag:" + conf.x_google_flag + "\r\n";
        }

        ContainerStruct content = conf.findContentByMid("sharing");
        if (content != null) {
            lines += _buildMedia(content);
        }

        return lines;
    }

    /**
     * Writes the v=, o=, s= and t= header, one group line per bundle, the msid and flag lines, and
     * then one media section per bundle in bundle order. Contents whose mid is not in bundles,
     * such as sharing, are left out, and a bundle with no matching content is skipped.
     */
    public static String buildSDP(InitiateStruct conf) {
        InitiateStruct.SessionStruct s = conf.session;
        String lines = "v=0\r\n";
        lines += "o=" + s.username + " " + s.id + " " + s.ver + " " + s.nettype + " " + s.addrtype + " " + s.address + "\r\n";
        lines += "s=-\r\nt=0 0\r\n";

        // With an empty bundles list, only the header and flag lines are returned, with no media
        // sections.
        if (conf.bundles.size() > 0) {
            for (String b : conf.bundles) {
                lines += "a=group:BUNDLE " + b + "\r\n";
            }
        }
        if (conf.msid_semantic != null) {
            lines += "a=msid-semantic: WMS " + conf.msid_semantic + "\r\n";
        }
        if (conf.x_google_flag != null) {
            lines += "a=x-google-flag:" + conf.x_google_flag + "\r\n";
        }

        for (String b : conf.bundles) {
            ContainerStruct content = conf.findContentByMid(b);
            if (content != null) {
                lines += _buildMedia(content);
            }
        }

        return lines;
    }

    /**
     * Writes lines in a fixed order: m=, c=, mid, rtcp, ICE, direction, rtcp-mux, crypto, then
     * codecs and ssrc lines. typesMap translates both the media type and the mid, and "sharing" is
     * added so that a sharing content is written as video.
     */
    private static String _buildMedia(ContainerStruct content) {
        StringBuilder res = new StringBuilder();
        HashMap<String, String> typesMap = ComposePathUtils.pairMap("audio", "audio", "video", "video");
        typesMap.put("sharing", "video");

        res.append("m=").append(typesMap.get(content.media.type)).append(" ").append(content.media.port).append(" ").append(content.media.proto);
        for (int i = 0; i < content.media.pts.size(); i++) {
            res.append(" ").append(content.media.pts.get(i));
        }
        res.append("\r\n");

        if (content.connection != null) {
            res.append("c=").append(content.connection.nettype).append(" ").append(content.connection.addrtype).append(" ").append(content.connection.address).append("\r\n");
        }

        if (content.mid != null)
            res.append("a=mid:").append(typesMap.get(content.mid)).append("\r\n");

        if (content.rtcp != null)
            res.append("a=rtcp:")
                    .append(content.rtcp.port).append(" ").append(content.rtcp.nettype)
                    .append(" ").append(content.rtcp.addrtype).append(" ")
                    .append(content.rtcp.address).append("\r\n");

        if (content.ice != null)
            res.append(_buildIce(content.ice));

        // "none" writes no direction line. Any value not handled in the switch, and null, fall
        // back to sendrecv.
        if (content.direction != null) {
            switch (content.direction) {
                case "recvonly":
                    res.append("a=recvonly\r\n");
                    break;
                case "none":
                    break;
                case "inactive":
                    res.append("a=inactive\r\n");
                    break;
                case "sendonly":
                    res.append("a=sendonly\r\n");
                    break;
                default:
                    res.append("a=sendrecv\r\n");
                    break;
            }
        } else
            res.append("a=sendrecv\r\n");

        // This is unboxed, so rtcp_mux must be non-null. The parsers here only ever set it to
        // true, and assigning false drops the line.
        if (content.rtcp_mux)
            res.append("a=rtcp-mux\r\n");

        if (content.crypto != null)
            res.append("a=crypto:").append(content.crypto.tag).append(" ").append(content.crypto.crypto_suite).append(" ").append(content.crypto.key_params).append("\r\n");

        for (int i = 0; i < content.codecs.size(); i++)
            res.append(_buildCodec(content.codecs.get(i)));

        // An entry with both msid and cname set yields two lines for the same ssrc. Entries from
        // _parseSsrc have at most one of them.
        if (content.ssrcs != null) {
            for (int i = 0; i < content.ssrcs.size(); i++) {
                ContainerStruct.SsrcStruct ssrc = content.ssrcs.get(i);

                if (ssrc.msid != null)
                    res.append("a=ssrc:").append(ssrc.ssrc).append(" msid:").append(ssrc.msid).append("\r\n");
                if (ssrc.cname != null)
                    res.append("a=ssrc:").append(ssrc.ssrc).append(" cname:").append(ssrc.cname).append("\r\n");
            }
        }


        return res.toString();
    }

    /**
     * For example, opus with id 111, clockrate 48000, two channels and the fmtp items from
     * parseInitiate produces "a=rtpmap:111 opus/48000/2", then "a=fmtp:111
     * maxplaybackrate=10000;maxaveragebitrate=20000", then "a=ptime:20".
     */
    private static String _buildCodec(ContainerStruct.CodecStruct codec) {
        String line = "a=rtpmap:" + codec.id + " " + codec.name + "/" + codec.clockrate;

        if (codec.numChannels != null) line += "/" + codec.numChannels;

        line += "\r\n";

        // bitrate gets its own fmtp line ahead of the joined one, so a codec with both a bitrate
        // and fmtp items gets two a=fmtp lines.
        if (codec.bitrate != null) {
            line += "a=fmtp:" + codec.id + " bitrate=" + codec.bitrate + "\r\n";
        }

        if (codec.rtcpfb.size() > 0) {
            for (int i = 0; i < codec.rtcpfb.size(); i++)
                line += "a=rtcp-fb:" + codec.id + " " + codec.rtcpfb.get(i) + "\r\n";
        }

        if (codec.fmtp != null && codec.fmtp.size() > 0) {
            line += "a=fmtp:" + codec.id + " ";
            for (int i = 0; i < codec.fmtp.size(); i++) {
                line += codec.fmtp.get(i);
                if (i < codec.fmtp.size() - 1) {
                    line += ";";
                }
            }
            line += "\r\n";
        }

        // An explicit ptime wins. Otherwise any name starting with "opus", in any case, gets 20.
        if (codec.ptime != null) {
            line += "a=ptime:" + codec.ptime + "\r\n";
        } else if (codec.name.toLowerCase().indexOf("opus") == 0) {
            line += "a=ptime:20\r\n";
        }

        // indexOf returning 0 means the name starts with "telephone-event". Such a codec gets the
        // event range 0-15 as an extra fmtp line.
        if (codec.name.toLowerCase().indexOf("telephone-event") == 0) {
            line += "a=fmtp:" + codec.id + " 0-15\r\n";
        }

        return line;
    }

    /**
     * Returns an empty string while ufrag is null. A non-null filterLines suppresses only the
     * credential lines, and ice-options is still written.
     */
    private static String _buildIce(IceObjectStruct ice) {
        String out = "";
        if (ice.ufrag == null) {
            return out;
        }

        if (ice.filterLines == null) {
            out += "a=ice-ufrag:" + ice.ufrag + "\r\n";
            out += "a=ice-pwd:" + ice.pwd + "\r\n";
        }

        if (ice.options != null) {
            out += "a=ice-options:" + ice.options + "\r\n";
        }
        return out;
    }

    /**
     * The line must have the form "x=..." and be at least two characters long. For example,
     * "a=rtcp-mux" gives type 'a' and contents "rtcp-mux".
     */
    private static SDPLineStruct _parseLine(String stringLine) {
        Character type = stringLine.charAt(0);
        String contents = stringLine.substring(2);
        return new SDPLineStruct(type, contents);
    }

    private static InitiateStruct.SessionStruct _parseO(String stringContents) {
        String[] parts = stringContents.split(" ");
        InitiateStruct.SessionStruct data = new InitiateStruct.SessionStruct();
        data.username = parts[0];
        data.id = parts[1];
        data.ver = parts[2];
        data.nettype = parts[3];
        data.addrtype = parts[4];
        data.address = parts[5];
        return data;
    }

    private static ContainerStruct.ConnectionStruct _parseC(String stringContents) {
        String[] parts = stringContents.split(" ");
        ContainerStruct.ConnectionStruct data = new ContainerStruct.ConnectionStruct();
        data.nettype = parts[0];
        data.addrtype = parts[1];
        data.address = parts[2];
        return data;
    }

    /**
     * For example, "audio 9 RTP/SAVPF 111 0" gives type audio, port 9, proto RTP/SAVPF and pts
     * [111, 0].
     */
    private static ContainerStruct.MediaStruct _parseM(String stringContents) {
        String[] fields = stringContents.split(" ");
        ContainerStruct.MediaStruct data = new ContainerStruct.MediaStruct();
        data.type = fields[0];
        data.port = fields[1];
        data.proto = fields[2];

        String[] pts = Arrays.copyOfRange(fields, 3, fields.length);
        data.pts.addAll(Arrays.asList(pts));

        return data;
    }

    /**
     * The key is the text before the first colon. For a flag such as "rtcp-mux", indexOf returns
     * -1, so contents is the whole text and params is ["rtcp-mux"].
     */
    private static SDPAttribute _parseA(String stringContents) {
        String[] key = stringContents.split(":");
        String contents = stringContents.substring(stringContents.indexOf(":") + 1);
        String[] parameters = contents.split(" ");
        return new SDPAttribute(key[0], parameters);
    }

    /**
     * Needs at least three params, for example "1 AES_CM_128_HMAC_SHA1_80 inline:..."; any further
     * params are ignored.
     */
    private static ContainerStruct.cryptoStruct _parseCrypto(String[] params) {
        ContainerStruct.cryptoStruct data = new ContainerStruct.cryptoStruct();

        data.tag = params[0];
        data.crypto_suite = params[1];
        data.key_params = params[2];

        return data;
    }

    /**
     * params[0] is the payload id. Only params[1] is split on ";", so "111
     * minptime=10;useinbandfec=1" gives ["minptime=10", "useinbandfec=1"], and any text after a
     * further space is not included.
     */
    private static ArrayList<String> _parseFmtp(String[] params) {
        String[] chunks = params[1].split(";");
        return new ArrayList<>(Arrays.asList(chunks));
    }

    /**
     * Takes either the port alone or the port followed by nettype, addrtype and address. With only
     * two or three params, reading params[2] or params[3] throws.
     */
    private static ContainerStruct.rtcpStruct _parseRtcp(String[] params) {
        ContainerStruct.rtcpStruct rtcp = new ContainerStruct.rtcpStruct();
        rtcp.port = params[0];

        if (params.length > 1) {
            rtcp.nettype = params[1];
            rtcp.addrtype = params[2];
            rtcp.address = params[3];
        }
        return rtcp;
    }

    /**
     * For example, "1234 cname:abc" gives ssrc 1234 with cname abc. Only params[1] is read, so
     * "msid:stream track" keeps just the stream part. An unknown key leaves every field except
     * ssrc null.
     */
    private static ContainerStruct.SsrcStruct _parseSsrc(String[] params) {
        ContainerStruct.SsrcStruct ssrc = new ContainerStruct.SsrcStruct();

        ssrc.ssrc = params[0];
        String[] chunk = params[1].split(":");

        switch (chunk[0]) {
            case "msid":
                ssrc.msid = chunk[1];
                break;
            case "cname":
                ssrc.cname = chunk[1];
                break;
            case "label":
                ssrc.label = chunk[1];
                break;
            case "mslabel":
                ssrc.mslabel = chunk[1];
                break;
        }

        return ssrc;
    }

    /**
     * Fewer than six params logs the params and returns null. After the six fixed fields, the
     * params are read as key/value pairs. For example, "typ host generation 0" sets type and
     * generation, and unrecognised keys such as raddr are passed over.
     */
    private static ContainerStruct.CandidateStruct _parseCandidate(String[] params) {
        if (params.length < 6) {
            Log.wtf(TAG, "_parseCandidate error:" + Arrays.toString(params));
            return null;
        }

        ContainerStruct.CandidateStruct candidate = new ContainerStruct.CandidateStruct();

        candidate.foundation = params[0];
        candidate.component = params[1];
        candidate.protocol = params[2];
        candidate.priority = params[3];
        candidate.ip = params[4];
        candidate.port = params[5];

        for (int i = 6; i + 1 < params.length; i += 2) {
            if (params[i].equals("typ")) {
                candidate.type = params[i + 1];
            }
            if (params[i].equals("generation")) {
                candidate.generation = params[i + 1];
            }
            if (params[i].equals("username")) {
                candidate.username = params[i + 1];
            }
            if (params[i].equals("password")) {
                candidate.password = params[i + 1];
            }
        }
        return candidate;
    }

    /**
     * Appends to every codec with a matching id. An fmtp line that arrives before its rtpmap finds
     * no codec and is lost, so rtpmap must come first.
     */
    private static void updateCodecByFmtp(ArrayList<ContainerStruct.CodecStruct> codecs, ArrayList<String> fmtp, String id) {
        for (ContainerStruct.CodecStruct c : codecs) {
            if (id.equals(c.id)) c.fmtp.addAll(fmtp);
        }
    }

    /**
     * For example, "111 opus/48000/2" gives id 111, name opus, clockrate 48000 and two channels.
     * "96 VP8/90000" leaves numChannels null. bitrate is always null here.
     */
    private static ContainerStruct.CodecStruct _parseRtpmap(String[] params) {
        String id = params[0];
        String[] chunk = params[1].split("/");

        return new ContainerStruct.CodecStruct(
                id,
                chunk[0],
                chunk[1],
                null,
                (chunk.length > 2) ? chunk[2] : null
        );
    }

    /**
     * Reads the payload-type children of description into one content per mediatype, skipping
     * names that SupportedCodecs does not contain. It then reads the attribute list and finally
     * the session id. SDP_VPs and SPL_VPs hold the video and sharing tables used for profile
     * matching. Returns null if the XML cannot be read.
     */
    public static InitiateStruct parseInitiate(Element initElement, Map<String, Map<String, Map<String, String>>> SDP_VPs, Map<String, Map<String, Map<String, String>>> SPL_VPs) {
        ElementWrapper wrapper = new ElementWrapper(initElement);
        InitiateStruct result = null;

        try {
            result = new InitiateStruct();
            List<Element> paylodList = wrapper.getFirstChild("description").getChildren("payload-type");
            Map<String, ContainerStruct> tags = new HashMap<>();


            for (Element pelement : paylodList) {
                Map<String, String> attrs = pelement.getAttributes();
                ContainerStruct tag;
                ContainerStruct.CodecStruct codec;

                // A payload without a mediatype attribute is treated as audio.
                String keys = "audio";
                if (attrs.get("mediatype") != null) keys = attrs.get("mediatype");

                if (attrs.get("name") == null || !SupportedCodecs.getInstance().contains(attrs.get("name"))) continue;

                // A content is created the first time a supported codec of that type appears.
                // Contents are therefore ordered by first appearance, and tags keys them for the
                // attribute pass.
                if (tags.get(keys) == null) {
                    tag = new ContainerStruct();
                    tags.put(keys, tag);
                    result.contents.add(tag);
                } else {
                    tag = tags.get(keys);
                }

                codec = new ContainerStruct.CodecStruct(attrs.get("id"), attrs.get("name"), attrs.get("clockrate"), attrs.get("bitrate"), attrs.get("numChannels"));

                // Opus gets two channels when none are given, plus two fixed fmtp limits.
                // buildJinglePL leaves opus fmtp out, so these limits never echo back into an
                // initiate element.
                if ("audio".equals(keys)) {
                    if (codec.name.equals("opus")) {
                        if (codec.numChannels == null) codec.numChannels = "2";
                        codec.fmtp.add("maxplaybackrate=10000");
                        codec.fmtp.add("maxaveragebitrate=20000");
                    }
                } else { // video
                    // Every non-audio codec gets these four feedback entries, which become four
                    // a=rtcp-fb lines.
                    codec.rtcpfb.addAll(Arrays.asList("ccm fir", "nack", "nack pli", "goog-remb"));

                    try {
                        Map<String, Map<String, Map<String, Map<String, String>>>> SDP_PLs = new HashMap<>();
                        SDP_PLs.put("video", SDP_VPs);
                        SDP_PLs.put("sharing", SPL_VPs);

                        String profile_level_id = attrs.get("profile-level-id");

                        // When a table exists for this media type, the offered profile-level-id is
                        // replaced by the first table value under the same codec name whose
                        // "profile-level-id" shares its first two characters. No match, or an
                        // offered value shorter than two characters, ends up in the catch and the
                        // codec is skipped. Without a table, the offered value is kept.
                        if (profile_level_id != null) {

                            if (SDP_PLs.get(keys) != null) {
                                boolean IsfundPID = false;
                                String foundPID = null;

                                out:
                                for (String vp : SDP_PLs.get(keys).keySet()) {
                                    if (vp.equals(codec.name)) {
                                        for (String ttID : SDP_PLs.get(keys).get(vp).keySet()) {
                                            for (String profileID : SDP_PLs.get(keys).get(vp).get(ttID).keySet()) {
                                                String id = SDP_PLs.get(keys).get(vp).get(ttID).get(profileID);
                                                if (profileID.equals("profile-level-id") && profile_level_id.substring(0, 2).equals(id.substring(0, 2))) {
                                                    foundPID = id;
                                                    IsfundPID = true;
                                                    break out;
                                                }
                                            }
                                        }

                                    }
                                }
                                if (IsfundPID) {

                                    profile_level_id = foundPID;

                                } else {
                                    throw new Exception("Skip Element");
                                }
                            }
                            codec.fmtp.add("profile-level-id=" + profile_level_id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Reached only when the profile step did not skip the codec; the value is
                    // copied through unchanged.
                    if (attrs.get("packetization-mode") != null) {
                        codec.fmtp.add("packetization-mode=" + attrs.get("packetization-mode"));
                    }
                }


                tag.codecs.add(codec);
                tag.media.pts.add(codec.id);
                // The first accepted codec fixes both the type and the mid of the content.
                if (tag.media.type == null) {
                    tag.media.type = keys;
                    tag.mid = keys;
                    if (!keys.equals("sharing")) { // sharing is built by buildSharingSDP
                        result.bundles.add(keys);
                    }
                }
            }


            // Attribute names follow the form cs-<type>-<field>. The second part selects the
            // content and the third selects the field. For example, "cs-video-crypto" sets the
            // crypto of the video content.
            for (Element xSpiritAttrElement : wrapper.getFirstChild("attributes").getChildren("attribute")) {
                Map<String, String> m = xSpiritAttrElement.getAttributes();

                if (m.get("name") == null) continue;

                String name = m.get("name");
                String[] nameArray = name.split("-");

                // Names with fewer than three dash-separated parts cannot name a content field, so
                // they are ignored.
                if (nameArray.length < 3) {
                    Log.v("JingleSDP", "no need of it" + name);
                    continue;
                }

                ContainerStruct content = tags.get(nameArray[1]);

                // This check runs before the content lookup, so a non-zero mixer request is kept
                // even when no video content exists.
                if (name.equals("cs-video-mixer-request") && m.get("value") != null && !m.get("value").equals("0")) {
                    result.xSpiritAttrs.put(name, m.get("value"));
                }

                if (content == null) continue;

                switch (nameArray[2]) {
                    case "fingerprint":
                        break;

                    // A new cryptoStruct keeps the default tag and suite. Only key_params comes
                    // from the attribute, with "inline:" prefixed.
                    case "crypto":
                        content.crypto = new ContainerStruct.cryptoStruct();
                        content.crypto.key_params = "inline:" + m.get("value");
                        break;
                }

            }

            // The session id comes from the id attribute of the element passed in.
            result.session.id = wrapper.getAttribute("id");
            return result;
        } catch (XMLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The "conference" SDP keeps media names as they are, while the "sharing" SDP maps video to
     * sharing. Only the first m= section of each resulting type is kept, and a later duplicate is
     * ignored together with its c= and a= lines. The o= line of the last SDP read sets the
     * session.
     */
    public static InitiateStruct parseSDP(String audio, String videos) {
        InitiateStruct result = new InitiateStruct();
        String[] keys = {"conference", "sharing"};
        HashMap<String, String> sdps = ComposePathUtils.pairMap(keys[0], audio, keys[1], videos);
        HashMap<String, String> audioBundles = ComposePathUtils.pairMap("video", "video", "audio", "audio");
        HashMap<String, String> videoBundles = ComposePathUtils.pairMap("video", "sharing", "audio", "audio");
        Map<String, Map<String, String>> bundless = new HashMap<>();
        bundless.put(keys[0], audioBundles);
        bundless.put(keys[1], videoBundles);

        ContainerStruct buffer_content = null;

        for (int i = 0; i < sdps.size(); i++) {
            String candidate = sdps.get(keys[i]);
            // Lines are split only on CRLF.
            String[] lines = candidate.split("\r\n");
            for (String l : lines) {
                SDPLineStruct lineS = _parseLine(l);

                // Each SDP's o= line replaces the previous one, so the sharing SDP's origin wins.
                if (lineS.type == 'o')
                    result.session = _parseO(lineS.contents);
                if (lineS.type == 'm') {
                    ContainerStruct.MediaStruct media = _parseM(lineS.contents);
                    // For example, with a conference SDP that has audio and video, the sharing
                    // SDP's audio section maps to audio, which already exists, and is ignored. Its
                    // video section maps to sharing and becomes a new content.
                    if (!result.hasMediaType(bundless.get(keys[i]).get(media.type))) {
                        buffer_content = new ContainerStruct();
                        buffer_content.media = media;
                        result.contents.add(buffer_content);
                        buffer_content.media.type = bundless.get(keys[i]).get(buffer_content.media.type);
                    } else {
                        // Setting this to null discards every c= and a= line until the next m=
                        // line.
                        buffer_content = null;
                    }
                }
                if (lineS.type == 'c' && buffer_content != null)
                    buffer_content.connection = _parseC(lineS.contents);
                if (lineS.type == 'a' && buffer_content != null) {
                    SDPAttribute attribute = _parseA(lineS.contents);

                    switch (attribute.key) {
                        case "mid":
                            // The mid goes through the same mapping, so "mid:video" in the sharing
                            // SDP becomes "sharing". A mid not in the mapping becomes null.
                            buffer_content.mid = bundless.get(keys[i]).get(attribute.params[0]);
                            break;

                        case "crypto":
                            buffer_content.crypto = _parseCrypto(attribute.params);
                            break;

                        case "recvonly":
                            buffer_content.direction = "recvonly";
                            break;

                        case "sendonly":
                            buffer_content.direction = "sendonly";
                            break;

                        case "sendrecv":
                            buffer_content.direction = "sendrecv";
                            break;

                        case "inactive":
                            buffer_content.direction = "inactive";
                            break;

                        case "rtcp-mux":
                            buffer_content.rtcp_mux = true;
                            break;

                        case "rtpmap":
                            ContainerStruct.CodecStruct codec = _parseRtpmap(attribute.params);
                            buffer_content.codecs.add(codec);
                            break;

                        case "ice-ufrag":
                            buffer_content.ice.ufrag = attribute.params[0];
                            break;

                        case "ice-pwd":
                            buffer_content.ice.pwd = attribute.params[0];
                            break;

                        case "ice-options":
                            buffer_content.ice.options = attribute.params[0];
                            break;

                        // Relies on the matching rtpmap having been read earlier in the same
                        // section.
                        case "fmtp":
                            ArrayList<String> fmtp = _parseFmtp(attribute.params);
                            updateCodecByFmtp(buffer_content.codecs, fmtp, attribute.params[0]);
                            break;

                        case "rtcp":
                            buffer_content.rtcp = _parseRtcp(attribute.params);
                            break;
                        // Each a=ssrc line becomes its own entry, even when it repeats an ssrc
                        // value seen before.
                        case "ssrc":
                            ContainerStruct.SsrcStruct ssrc = _parseSsrc(attribute.params);
                            buffer_content.ssrcs.add(ssrc);
                            break;

                        // A malformed candidate line makes _parseCandidate return null, and that
                        // null is added to the list.
                        case "candidate":
                            ContainerStruct.CandidateStruct candidate_item = _parseCandidate(attribute.params);
                            buffer_content.candidates.add(candidate_item);
                            break;
                    }
                }
            }
        }

        return result;
    }
}
