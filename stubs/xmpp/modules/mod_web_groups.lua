-- The web server stand-in's groups (makeRoom, addToGroup, removeFromGroup, leaveGroup, removeGroup) as MUC rooms
-- <id>@<this component>: every second the rooms of web.db are made or renamed here, their members get the same
-- affiliations (owner|member), members that left lose theirs, and rooms that the web server removed are destroyed.
-- Rooms that came from the web server carry _data.web_group; rooms made over XMPP alone are left alone. Members new to
-- a room get the room's invitation (a mediated one, from its owner).
local webdb = module:require "webdb";
local muc = module:depends "muc";
local jid_join = require "util.jid".join;
local jid_bare = require "util.jid".bare;
local st = require "util.stanza";

local function invite(room, member, members)
	local owner = room.jid;
	for jid, affiliation in pairs(members) do if affiliation == "owner" then owner = jid; end end
	module:send(st.message({ from = room.jid, to = member })
		:tag("x", { xmlns = "http://jabber.org/protocol/muc#user" }):tag("invite", { from = owner }));
end

local function sync()
	local groups = {};
	for _, row in ipairs(webdb.query("SELECT r.id, r.name, m.jid, m.affiliation FROM rooms r " ..
			"LEFT JOIN room_members m ON m.id = r.id")) do
		local group = groups[row.id] or { name = row.name, members = {} };
		groups[row.id] = group;
		if row.jid then group.members[row.jid] = row.affiliation; end
	end
	for id, group in pairs(groups) do
		local room_jid = jid_join(id, module.host);
		local room = muc.get_room_from_jid(room_jid);
		if not room then
			room = muc.create_room(room_jid);
			room._data.web_group = true;
			room:set_persistent(true);
			room:set_members_only(true);
		end
		if room:get_name() ~= group.name then room:set_name(group.name); end
		for member, affiliation in pairs(group.members) do
			if room:get_affiliation(member) ~= affiliation then
				local new = not room:get_affiliation(member);
				room:set_affiliation(true, member, affiliation);
				if new and affiliation ~= "owner" then invite(room, member, group.members); end
			end
		end
		local gone = {};
		for member in room:each_affiliation() do
			if not group.members[member] then gone[#gone + 1] = member; end
		end
		for _, member in ipairs(gone) do room:set_affiliation(true, member, "none"); end
		room:save(true);
	end
	for room in muc.each_room() do
		if room._data.web_group and not groups[(room.jid:match("^[^@]+"))] then room:destroy(nil, "Group removed"); end
	end
end

-- The app asks for the owners and the members in one muc#admin query (two items), which prosody's MUC answers for the
-- first item only: such a query from one of the room's members gets every affiliation it lists, after a sync, so that a
-- group the web server made or changed within the last second answers as it stands there.
module:hook("iq-get/bare/http://jabber.org/protocol/muc#admin:query", function (event)
	local stanza = event.stanza;
	local affiliations = {};
	for item in stanza.tags[1]:childtags("item") do affiliations[#affiliations + 1] = item.attr.affiliation; end
	if #affiliations < 2 then return; end
	pcall(sync);
	local room = muc.get_room_from_jid(jid_bare(stanza.attr.to));
	if not room or not room:get_affiliation(stanza.attr.from) then return; end
	local reply = st.reply(stanza):query("http://jabber.org/protocol/muc#admin");
	for _, affiliation in ipairs(affiliations) do
		for member in room:each_affiliation(affiliation) do
			reply:tag("item", { affiliation = affiliation, jid = member, nick = room:get_registered_nick(member) }):up();
		end
	end
	event.origin.send(reply);
	return true;
end, -1);

module:add_timer(1, function ()
	local ok, err = pcall(sync);
	if not ok then module:log("error", "group sync: %s", err); end
	return 1;
end);
