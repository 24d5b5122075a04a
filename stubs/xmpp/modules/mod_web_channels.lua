-- The web server stand-in's channels as pubsub nodes of this component: every second each channel of web.db is a
-- node, its subscribers (channel_subs) are subscribed, and each item that the web server's channel API published
-- (channel_items with delivered=0) is published to the node, so that subscribers get it as a pubsub event, and
-- is then marked delivered. The payload is <body xmlns='http://jabber.org/protocol/pubsub' published='ms'> with the
-- item's message stanza (as the app published it) as its child, as ChannelsRepositoryImpl reads it.
local st = require "util.stanza";
local xml_parse = require "util.xml".parse;
local webdb = module:require "webdb";
local pubsub = module:depends "pubsub";

local xmlns_pubsub = "http://jabber.org/protocol/pubsub";
local subscribed = {};

local function sync()
	local service = pubsub.get_service();
	for _, channel in ipairs(webdb.query("SELECT nodeid FROM channels")) do
		if not service.nodes[channel.nodeid] then service:create(channel.nodeid, true); end
	end
	for _, sub in ipairs(webdb.query("SELECT nodeid, jid FROM channel_subs")) do
		local key = sub.nodeid .. "\0" .. sub.jid;
		if not subscribed[key] and service.nodes[sub.nodeid] then
			subscribed[key] = service:add_subscription(sub.nodeid, true, sub.jid) and true;
		end
	end
	for _, item in ipairs(webdb.query("SELECT id, nodeid, body, published FROM channel_items WHERE delivered=0 " ..
			"ORDER BY published")) do
		if service.nodes[item.nodeid] then
			local message = xml_parse(item.body or "");
			local payload = st.stanza("item", { xmlns = xmlns_pubsub, id = item.id })
				:tag("body", { xmlns = xmlns_pubsub, published = ("%d"):format(item.published) });
			if message then payload:add_child(message); else payload:text(item.body or ""); end
			if service:publish(item.nodeid, true, item.id, payload) then
				webdb.execute("UPDATE channel_items SET delivered=1 WHERE id=?", item.id);
			end
		end
	end
end

module:add_timer(1, function ()
	local ok, err = pcall(sync);
	if not ok then module:log("error", "channel sync: %s", err); end
	return 1;
end);
