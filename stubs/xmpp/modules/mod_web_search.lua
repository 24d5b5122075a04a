-- User search (jabber:iq:search, XEP-0055 with a data form) at search.<domain>, answered from the web server
-- stand-in's users in web.db: the submitted "search" field matches login, e-mail and names (any part, any case).
-- The result form reports "jid" and "Name" and has one item per user, as ContactsRepositoryImpl reads it.
local st = require "util.stanza";
local webdb = module:require "webdb";

local domain = module:get_option_string("web_search_domain", (module.host:gsub("^search%.", "")));

local function escape_node(login)
	return (login:gsub("[ \"&'/:<>@\\]", function (ch) return ("\\%02x"):format(ch:byte()); end));
end

module:add_identity("directory", "user", "User search");
module:add_feature("jabber:iq:search");

module:hook("iq-get/host/jabber:iq:search:query", function (event)
	event.origin.send(st.reply(event.stanza):tag("query", { xmlns = "jabber:iq:search" })
		:tag("x", { xmlns = "jabber:x:data", type = "form" })
		:tag("field", { type = "text-single", var = "search", label = "Search" }):up()
		:tag("field", { type = "boolean", var = "Username", label = "Username" }));
	return true;
end);

module:hook("iq-set/host/jabber:iq:search:query", function (event)
	local text = "";
	local form = event.stanza.tags[1]:get_child("x", "jabber:x:data");
	for field in (form and form:childtags("field") or function () end) do
		if field.attr.var == "search" then text = field:get_child_text("value") or ""; end
	end
	local pattern = "%" .. text:lower() .. "%";
	local result = st.reply(event.stanza):tag("query", { xmlns = "jabber:iq:search" })
		:tag("x", { xmlns = "jabber:x:data", type = "result" })
		:tag("reported")
			:tag("field", { var = "jid", label = "JID", type = "jid-single" }):up()
			:tag("field", { var = "Name", label = "Name", type = "text-single" }):up()
		:up();
	for _, user in ipairs(webdb.query("SELECT login, firstname, lastname FROM users WHERE lower(login) LIKE ? " ..
			"OR lower(email) LIKE ? OR lower(firstname || ' ' || lastname) LIKE ? ORDER BY login",
			pattern, pattern, pattern)) do
		local name = ((user.firstname or "") .. " " .. (user.lastname or "")):match("^%s*(.-)%s*$");
		result:tag("item")
			:tag("field", { var = "jid" }):text_tag("value", escape_node(user.login) .. "@" .. domain):up()
			:tag("field", { var = "Name" }):text_tag("value", name ~= "" and name or user.login):up()
		:up();
	end
	event.origin.send(result);
	return true;
end);
