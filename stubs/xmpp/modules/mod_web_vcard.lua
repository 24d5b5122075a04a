-- The vCards (vcard-temp, XEP-0054) of the web server stand-in's users, answered from web.db as that server keeps
-- them: FN and N from the names, EMAIL from the e-mail (the login when none is kept). A get for a JID that is not a
-- web user falls through to prosody's mod_vcard.
local st = require "util.stanza";
local jid_split = require "util.jid".split;
local webdb = module:require "webdb";

local function handle_vcard(event)
	local origin, stanza = event.origin, event.stanza;
	if stanza.attr.type ~= "get" then return; end
	local node = stanza.attr.to and jid_split(stanza.attr.to) or origin.username;
	local user = node and webdb.query("SELECT login, firstname, lastname, email FROM users WHERE login=?",
		webdb.login_of(node))[1];
	if not user then return; end
	local given, family = user.firstname or "", user.lastname or "";
	local name = (given .. " " .. family):match("^%s*(.-)%s*$");
	local email = (user.email or "") ~= "" and user.email or user.login;
	origin.send(st.reply(stanza):tag("vCard", { xmlns = "vcard-temp" })
		:text_tag("FN", name ~= "" and name or user.login)
		:tag("N"):text_tag("FAMILY", family):text_tag("GIVEN", given):up()
		:tag("EMAIL"):tag("INTERNET"):up():tag("PREF"):up():text_tag("USERID", email):up());
	return true;
end

module:hook("iq/bare/vcard-temp:vCard", handle_vcard, 1);
