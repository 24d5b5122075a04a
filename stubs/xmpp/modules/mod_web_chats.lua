-- The web server stand-in's recent chats (web.db `chats`, which getRecentChats lists) kept from the messages users
-- send, as stubs/web/server.py's touch_chat keeps them for uploads: a 1:1 message is a chat of both sides, a group
-- message one of every member of the group (web.db room_members); each receiver's unread count grows by one. A user's
-- read mark (the app's ack, http://www.spiritcorp.com/chat-markers/0) sets that user's count for the chat back to 0.
local jid = require "util.jid";
local webdb = module:require "webdb";

local ACK = "http://www.spiritcorp.com/chat-markers/0";

local function touch_chat(login, chat, is_group, name, unread)
	webdb.execute("INSERT INTO chats(login, jid, is_group, name, unread, ts) VALUES(?,?,?,?,?,?) " ..
		"ON CONFLICT(login, jid) DO UPDATE SET name=excluded.name, ts=excluded.ts, " ..
		"unread=chats.unread+excluded.unread", login, chat, is_group, name, unread, os.time());
end

local function display_name(login)
	local user = webdb.query("SELECT firstname, lastname FROM users WHERE login=?", login)[1];
	local name = user and ((user.firstname or "") .. " " .. (user.lastname or "")):match("^%s*(.-)%s*$") or "";
	return name ~= "" and name or login;
end

local function on_message(event)
	local origin, stanza = event.origin, event.stanza;
	local to = jid.bare(stanza.attr.to);
	if origin.type ~= "c2s" or not origin.username or not to then return end
	local me = origin.username .. "@" .. origin.host;
	local login = webdb.login_of(origin.username);
	if stanza:get_child("ack", ACK) then
		webdb.execute("UPDATE chats SET unread=0 WHERE login=? AND jid=?", login, to);
		return;
	end
	local body = stanza:get_child_text("body");
	local node, host = jid.split(to);
	if not node or not body or body == "" then return end
	if stanza.attr.type == "groupchat" then
		local room = webdb.query("SELECT name FROM rooms WHERE id=?", node)[1];
		if not room then return end
		for _, member in ipairs(webdb.query("SELECT jid FROM room_members WHERE id=?", node)) do
			touch_chat(webdb.login_of((jid.split(member.jid))), to, 1, room.name, member.jid == me and 0 or 1);
		end
	elseif host == module.host then
		touch_chat(login, to, 0, display_name(webdb.login_of(node)), 0);
		touch_chat(webdb.login_of(node), me, 0, display_name(login), 1);
	end
end

module:hook("pre-message/bare", on_message, 1);
module:hook("pre-message/full", on_message, 1);
