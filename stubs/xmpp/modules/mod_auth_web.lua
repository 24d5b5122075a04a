-- Authentication against the web server stand-in: the app logs in (SASL PLAIN) with the login as JID local part
-- and the session key that the web server handed out as password; the key is checked in web.db's sessions, so the
-- web server's users need no separate XMPP account. Accounts made with adduser.sh (internal_hashed) still work.
-- A call's conference account <login>(u.vm) logs in with the password that VmClientWrapper derives from the login
-- (<login>(u.vm)@); it is let in while a live web session of that login has entered a conference (settings_a).
local new_sasl = require "util.sasl".new;
local webdb = module:require "webdb";

local session_ttl = 30 * 24 * 3600; -- server.py's SESSION_TTL
module:depends("auth_internal_hashed");
local internal;
for _, item in ipairs(module:get_host_items("auth-provider")) do
	if item.name == "internal_hashed" then internal = item; end
end

local provider = {};

local function web_session(username, password)
	local login = webdb.login_of(username):lower();
	for _, row in ipairs(webdb.query("SELECT login, last_seen FROM sessions WHERE sessionkey=?", password)) do
		if row.login:lower() == login and row.last_seen + session_ttl >= os.time() then return true; end
	end
	return false;
end

local function conference_account(username, password)
	local base = username:match("^(.*)%(u%.vm%)$");
	if not base or password ~= webdb.login_of(base) .. "(u.vm)@" then return false; end
	for _, row in ipairs(webdb.query("SELECT last_seen FROM sessions WHERE lower(login)=? AND confid<>''",
			webdb.login_of(base):lower())) do
		if row.last_seen + session_ttl >= os.time() then return true; end
	end
	return false;
end

function provider.test_password(username, password)
	return web_session(username, password) or conference_account(username, password)
		or internal.test_password(username, password);
end

function provider.user_exists(username)
	local login = webdb.login_of(username:match("^(.*)%(u%.vm%)$") or username):lower();
	return #webdb.query("SELECT 1 FROM users WHERE lower(login)=?", login) > 0 or internal.user_exists(username);
end

function provider.users() return internal.users(); end
function provider.create_user(username, password) return internal.create_user(username, password); end
function provider.set_password(username, password) return internal.set_password(username, password); end
function provider.delete_user(username) return internal.delete_user(username); end

function provider.get_sasl_handler()
	return new_sasl(module.host, {
		plain_test = function (_, username, password)
			return provider.test_password(username, password), true;
		end;
	});
end

module:provides("auth", provider);
