-- Stand-in glue for this project's XMPP server: serves Message Archive Management queries in the
-- urn:xmpp:mam:1 namespace (the one the app speaks) from prosody's urn:xmpp:mam:2 archives (mod_mam,
-- mod_muc_mam), by renaming the namespace of a client's queries on the way in and of their results on
-- the way out. Loaded on the VirtualHost; it applies to the client sessions of that host. Where it is loaded (the
-- VirtualHost and the MUC component) the archives keep each message's time to the millisecond (prosody's keep whole
-- seconds), and the archive's and the room history's delay stamps give it.
local filters = require "util.filters";
local st = require "util.stanza";
local now = require "util.time".now;

local MAM1, MAM2 = "urn:xmpp:mam:1", "urn:xmpp:mam:2";

local function rename_form_type(query, from, to)
	local form = query:get_child("x", "jabber:x:data");
	if not form then return end
	for field in form:childtags("field") do
		if field.attr.var == "FORM_TYPE" then
			local value = field:get_child("value");
			if value and value[1] == from then value[1] = to; end
		end
	end
end

-- The time in milliseconds, kept as an attribute of the stored stanza, becomes the delay stamp of what is sent out.
local function stamp_milliseconds(message, delay)
	local ms = tonumber(message.attr.archived_ms);
	message.attr.archived_ms = nil;
	if ms and delay then
		delay.attr.stamp = os.date("!%Y-%m-%dT%H:%M:%S", ms // 1000) .. string.format(".%03dZ", ms % 1000);
	end
end

local function in_filter(stanza, session)
	if stanza.name == "iq" and (stanza.attr.type == "set" or stanza.attr.type == "get") then
		local query = stanza:get_child("query", MAM1);
		if query then
			query.attr.xmlns = MAM2;
			rename_form_type(query, MAM1, MAM2);
			session.mam1_iq_ids[stanza.attr.id or ""] = true;
			if query.attr.queryid then session.mam1_query_ids[query.attr.queryid] = true; end
		end
	end
	return stanza;
end

local function out_filter(stanza, session)
	if stanza.name == "message" then
		local result = stanza:get_child("result", MAM2);
		if result and session.mam1_query_ids[result.attr.queryid or ""] then result.attr.xmlns = MAM1; end
		local forwarded = result and result:get_child("forwarded", "urn:xmpp:forward:0");
		local archived = forwarded and forwarded:get_child("message", "jabber:client");
		if archived then stamp_milliseconds(archived, forwarded:get_child("delay", "urn:xmpp:delay")); end
		if stanza.attr.archived_ms then stamp_milliseconds(stanza, stanza:get_child("delay", "urn:xmpp:delay")); end
	elseif stanza.name == "iq" and session.mam1_iq_ids[stanza.attr.id or ""]
			and (stanza.attr.type == "result" or stanza.attr.type == "error") then
		session.mam1_iq_ids[stanza.attr.id or ""] = nil;
		for _, name in ipairs({ "fin", "query" }) do
			local child = stanza:get_child(name, MAM2);
			if child then
				child.attr.xmlns = MAM1;
				rename_form_type(child, MAM2, MAM1);
			end
		end
	end
	return stanza;
end

local function filter_hook(session)
	if session.type ~= "c2s" and session.type ~= "c2s_unauthed" then return end
	if session.host and session.host ~= module.host then return end
	session.mam1_iq_ids = session.mam1_iq_ids or {};
	session.mam1_query_ids = session.mam1_query_ids or {};
	filters.add_filter(session, "stanzas/in", in_filter);
	filters.add_filter(session, "stanzas/out", out_filter);
end

-- The archive stores of this host share their driver's methods: each stanza appended keeps its time in milliseconds.
local function keep_milliseconds()
	local store = module:open_store("archive", "archive");
	local methods = getmetatable(store).__index;
	if type(methods) ~= "table" or methods.keeps_milliseconds then return end
	local append = methods.append;
	methods.keeps_milliseconds = true;
	methods.append = function (self, username, key, value, when, with)
		if st.is_stanza(value) then
			local ms = math.floor(now() * 1000);
			value = st.clone(value);
			value.attr.archived_ms = tostring(ms);
			when = ms // 1000;
		end
		return append(self, username, key, value, when, with);
	end
end

module:add_feature(MAM1);

function module.load()
	keep_milliseconds();
	filters.add_filter_hook(filter_hook);
end

function module.unload()
	filters.remove_filter_hook(filter_hook);
end
