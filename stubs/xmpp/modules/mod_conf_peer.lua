-- The conference signalling peer (the signalling side of the conference media server, which cannot be had here) that a
-- call talks to at <confid>(conf.vm)@<host>/spirit, written from the app's callers (VMConferenceCall,
-- XMPPSignalingManager, JingleSDP, CustomDataModule). A call's conference account <login>(u.vm)@<host> is let in
-- (mod_auth_web) once its web session entered the conference (settings_a), and only such an account may join.
-- It answers a session initiate with an accept built from the offer (the codecs of the offer that it takes, its own
-- SDES keys), its transport candidates, and sends every party the party attributes as custom data: who is in the
-- call with their moderation flags, SSRCs and names, who speaks, the mixer's SSRCs and the server version. Moderation
-- custom data from a moderator (pid:<jid>;attr:<name>;val:<v>) changes the flags; banned or hangup ends that party's
-- session (terminate, reason kick). No media flows: the candidates name ports where no media engine listens.
local st = require "util.stanza";
local jid_split = require "util.jid".split;
local json = require "util.json";
local random = require "util.random";
local base64 = require "util.encodings".base64;
local new_id = require "util.id".short;
local webdb = module:require "webdb";

local GSES, PHONE = "http://www.google.com/session", "http://www.google.com/session/phone";
local P2P, ATTRS = "http://www.google.com/transport/p2p", "http://www.vendor.example/session/attribute";
local CUSTOM = "jabber:iq:webmate-client-customdata";
local VERSION = "conf-peer 1";
-- ModerationAttributesFlags / ModerationAttributeNames
local FLAGS = { owner = 4, moderator = 8, speaker = 32, visible = 64, presenter = 128, wantshare = 256,
	wantspeak = 512, writer = 1024 };
local CODECS = { audio = { opus = true, PCMU = true, PCMA = true }, video = { VP8 = true, H264 = true } };
CODECS.sharing = CODECS.video;
local MEDIA = { { "audio", "voice" }, { "video", "video" }, { "sharing", "sharing" } };
local media_address = module:get_option_string("conf_peer_media_address", "127.0.0.1");

local conferences = {}; -- confid -> { jid, parties = { [full jid] = party }, speaker, mixer }
local next_port, joins = 40000, 0;

local function uint32() local b = random.bytes(4); return tostring(((b:byte(1) * 256 + b:byte(2)) * 256 + b:byte(3)) * 256 + b:byte(4)); end
local function token(n) return (base64.encode(random.bytes(n)):gsub("[+/=]", "")); end

-- <escaped login>(u.vm) -> the web server's login
local function login_of_account(node) local base = node and node:match("^(.*)%(u%.vm%)$"); return base and webdb.login_of(base); end

local function send_iq(conf, to, payload)
	module:send(st.iq({ type = "set", id = new_id(), from = conf.jid, to = to }):add_child(payload));
end

local function send_custom(conf, to, name, data)
	send_iq(conf, to, st.stanza("query", { xmlns = CUSTOM }):text_tag("name", name):text_tag("data", base64.encode(data)));
end

local function entry(conf, p)
	return { j = p.jid, n = p.name, a = p.flags, s = p.ssrc, cnv = p.cname, ss = p.sharing_ssrc, cns = p.sharing_cname,
		videosharing = p.sharing, active_speaker = conf.speaker == p.full and 1 or 0 };
end

-- Sends every party the attributes of all parties (and of those that just left, with r), the mixer and the version.
-- The app doubles the backslash of a JID's \40 itself before it parses the JSON (CustomData.toJson), so it goes single.
local function broadcast(conf, gone)
	local list = { { mx_ssrc = conf.mixer.ssrc_v, mx_ssrc_a = conf.mixer.ssrc_a, mx_cname_av = conf.mixer.cname,
		conf_srv_ver = VERSION } };
	for _, p in pairs(conf.parties) do if p.joined then list[#list + 1] = entry(conf, p); end end
	for _, p in ipairs(gone or {}) do list[#list + 1] = { j = p.jid, r = 1 }; end
	local data = json.encode_array(list):gsub("\\\\40", "\\40");
	for full, p in pairs(conf.parties) do if p.joined then send_custom(conf, full, "party-attributes", data); end end
end

-- The speaker whose voice the mixer leads with: the current one while it may speak, else the first that may.
local function pick_speaker(conf)
	local current = conf.parties[conf.speaker or ""];
	if current and current.flags & FLAGS.speaker ~= 0 then return; end
	conf.speaker = nil;
	for full, p in pairs(conf.parties) do
		if p.joined and p.flags & FLAGS.speaker ~= 0 and (not conf.speaker or p.since < conf.parties[conf.speaker].since) then
			conf.speaker = full;
		end
	end
end

local function leave(conf, full, reason)
	local p = conf.parties[full];
	if not p then return; end
	conf.parties[full] = nil;
	if reason then
		send_iq(conf, full, st.stanza("session", { xmlns = GSES, type = "terminate", id = p.sid, initiator = full })
			:text_tag("reason", reason));
	end
	pick_speaker(conf);
	if next(conf.parties) then broadcast(conf, { p }); else conferences[conf.id] = nil; end
end

-- The accept: the offered payload types of each media that the server takes, with its own SDES key per media.
local function answer(conf, p)
	local description = st.stanza("description", { xmlns = PHONE });
	local attributes = st.stanza("attributes", { xmlns = ATTRS });
	local transport = st.stanza("transport", { xmlns = P2P });
	local ufrag, pwd = token(6), token(18);
	for _, m in ipairs(MEDIA) do
		local media, name = m[1], m[2];
		local taken = 0;
		for _, payload in ipairs(p.offer) do
			if payload.attr.mediatype == media and CODECS[media][payload.attr.name] then
				local attr = {};
				for k, v in pairs(payload.attr) do attr[k] = v; end
				description:tag("payload-type", attr):up();
				taken = taken + 1;
			end
		end
		if taken > 0 then
			attributes:tag("attribute", { name = "cs-" .. media .. "-crypto", value = base64.encode(random.bytes(30)) }):up();
			next_port = next_port < 60000 and next_port + 2 or 40000;
			transport:tag("candidate", { name = name, address = media_address, port = tostring(next_port),
				preference = "2130706431", username = ufrag, password = pwd, protocol = "Udp", generation = "0",
				type = "host" }):up()
				:tag("candidate", { name = name, endofcandidates = "true" }):up();
		end
	end
	local function session(type) return st.stanza("session", { xmlns = GSES, type = type, id = p.sid, initiator = p.full }); end
	send_iq(conf, p.full, session("accept"):add_child(description):add_child(st.stanza("transport", { xmlns = P2P }))
		:add_child(attributes));
	send_iq(conf, p.full, session("transport-info"):add_child(transport));
	p.joined, p.offer = true, nil;
	pick_speaker(conf);
	broadcast(conf);
end

local function initiate(conf, origin, stanza, session)
	local from = stanza.attr.from;
	local login = login_of_account((jid_split(from)));
	local admitted = login and webdb.query("SELECT m.owner, m.info FROM sessions s JOIN meetings m ON lower(m.confid) = " ..
		"lower(s.confid) WHERE lower(s.login) = ? AND lower(s.confid) = ?", login:lower(), conf.id)[1];
	if not admitted then origin.send(st.error_reply(stanza, "auth", "forbidden")); return; end
	origin.send(st.reply(stanza));
	local attrs = {};
	for attribute in (session:get_child("attributes", ATTRS) or st.stanza("a")):childtags("attribute") do
		attrs[attribute.attr.name or ""] = attribute.attr.value;
	end
	local offer = {};
	for payload in (session:get_child("description", PHONE) or st.stanza("d")):childtags("payload-type") do
		offer[#offer + 1] = payload;
	end
	local ok, info = pcall(json.decode, admitted.info or "{}");
	local flags = FLAGS.writer;
	if admitted.owner:lower() == login:lower() then
		flags = flags | FLAGS.owner | FLAGS.moderator | FLAGS.speaker | FLAGS.visible | FLAGS.presenter;
	elseif not (ok and info and tonumber(info.show_only_owner or "0") ~= 0) then -- a seminar or webinar: owner speaks
		flags = flags | FLAGS.speaker | FLAGS.visible;
	end
	joins = joins + 1;
	conf.parties[from] = { full = from, jid = from:match("^[^/]+"), sid = session.attr.id, flags = flags,
		name = attrs["cs-party-display-name"] or login, ssrc = attrs["cs-video-ssrc"], cname = attrs["cs-video-cname"],
		sharing_ssrc = attrs["cs-sharing-ssrc"], sharing_cname = attrs["cs-sharing-cname"], sharing = false,
		offer = offer, since = joins };
end

-- Moderation: "pid:<jid>;attr:<name>;val:<value>" items separated by NUL; a party may raise its own hand alone.
local function moderate(conf, sender, data)
	local kicked = {};
	for item in (data .. "\0"):gmatch("([^%z]*)%z") do
		local f = {};
		for k, v in item:gmatch("(%w+):([^;]*)") do f[k] = v; end
		local own = f.pid == sender.jid and (f.attr == "wantspeak" or f.attr == "wantshare");
		if f.pid and (own or sender.flags & FLAGS.moderator ~= 0) then
			for full, p in pairs(conf.parties) do
				if p.jid == f.pid then
					if f.attr == "banned" and f.val ~= "0" or f.attr == "hangup" and f.val ~= "0" then
						kicked[#kicked + 1] = full;
					elseif FLAGS[f.attr] then
						p.flags = f.val == "1" and p.flags | FLAGS[f.attr] or p.flags & ~FLAGS[f.attr];
					end
				end
			end
		end
	end
	for _, full in ipairs(kicked) do leave(conf, full, "kick"); end
	if #kicked == 0 then pick_speaker(conf); broadcast(conf); end
end

module:hook("iq/full", function (event)
	local origin, stanza = event.origin, event.stanza;
	local node = jid_split(stanza.attr.to);
	local id = node and node:match("^(.*)%(conf%.vm%)$");
	if not id then return; end
	if stanza.attr.type ~= "set" then return true; end -- the parties' results to what this peer sent
	local conf = conferences[id];
	if not conf then
		conf = { id = id, jid = stanza.attr.to, parties = {},
			mixer = { ssrc_v = uint32(), ssrc_a = uint32(), cname = "mixer_" .. id } };
		conferences[id] = conf;
	end
	local from = stanza.attr.from;
	local session = stanza:get_child("session", GSES);
	local custom = stanza:get_child("query", CUSTOM);
	if session and session.attr.type == "initiate" then
		initiate(conf, origin, stanza, session);
	elseif not conf.parties[from] then
		origin.send(st.error_reply(stanza, "cancel", "item-not-found", "Not in this conference"));
	elseif session then
		origin.send(st.reply(stanza));
		local p = conf.parties[from];
		if session.attr.type == "transport-info" and p.offer and p.sid == session.attr.id then
			answer(conf, p); -- the party's candidates are in: the session is answered
		elseif session.attr.type == "terminate" then
			leave(conf, from);
		end
	elseif custom then
		origin.send(st.reply(stanza));
		local name, data = custom:get_child_text("name"), base64.decode(custom:get_child_text("data") or "") or "";
		local p = conf.parties[from];
		if name == "party-attributes" then
			moderate(conf, p, data);
		elseif name == "party-active-presenter" then
			p.sharing = data == "true";
			broadcast(conf);
		end
	else
		origin.send(st.error_reply(stanza, "cancel", "feature-not-implemented"));
	end
	if not next(conf.parties) then conferences[id] = nil; end
	return true;
end, 10);

-- A party whose client went away leaves its conference.
module:hook("resource-unbind", function (event)
	local full = event.session.full_jid;
	for _, conf in pairs(conferences) do
		if conf.parties[full] then leave(conf, full); end
	end
end);

-- A meeting that its owner ended or stopped (web.db: status no longer 1) ends on the server's side: the signalling
-- sessions of its parties (their conference accounts' streams) are closed.
module:add_timer(1, function ()
	for id, conf in pairs(conferences) do
		local row = webdb.query("SELECT status FROM meetings WHERE lower(confid) = ?", id)[1];
		if row and row.status ~= "1" then
			conferences[id] = nil;
			for full in pairs(conf.parties) do
				local session = prosody.full_sessions[full];
				if session then session:close(); end
			end
		end
	end
	return 1;
end);
