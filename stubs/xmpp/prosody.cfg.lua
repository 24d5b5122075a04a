-- Stand-in XMPP server for the app: Debian's prosody, on this machine only (127.0.0.1), STARTTLS on 5222.
-- Started by stubs/xmpp/start.sh, which sets XMPP_RUN_DIR (data, pid, log, certificate) and XMPP_DOMAIN.
local run_dir = assert(os.getenv("XMPP_RUN_DIR"), "XMPP_RUN_DIR not set")
local domain = os.getenv("XMPP_DOMAIN") or "localhost"
local here = os.getenv("XMPP_CONFIG_DIR") or "."
-- The web server stand-in's state (stubs/web/start.sh's WEB_STUB_DATA), read by the glue modules (auth, groups, search, vcard).
web_db = (os.getenv("WEB_STUB_DATA") or here .. "/../web/data") .. "/web.db"

run_as_root = true
pidfile = run_dir .. "/prosody.pid"
data_path = run_dir .. "/data"
plugin_paths = { here .. "/modules" }
log = { info = run_dir .. "/prosody.log"; error = run_dir .. "/prosody.err" }

interfaces = { "127.0.0.1" }
c2s_ports = { tonumber(os.getenv("XMPP_PORT") or "5222") }
c2s_require_encryption = true
s2s_ports = { }
component_ports = { }
http_ports = { }
https_ports = { }
admin_socket = run_dir .. "/prosody.sock"
certificates = run_dir .. "/certs"

authentication = "web" -- modules/mod_auth_web.lua: session keys of web.db
allow_registration = false
archive_expires_after = "never"
mam_include_total = true -- the archive's answers carry the RSM count
default_archive_policy = true
muc_log_by_default = true
muc_log_all_rooms = true
limits = { }

modules_enabled = {
	"disco"; "roster"; "saslauth"; "tls"; "presence"; "message"; "iq";
	"carbons"; "mam"; "pep"; "private"; "vcard"; "ping"; "time"; "version"; "uptime"; "offline";
	"admin_shell"; "posix"; "mam1_compat"; "conf_peer"; "web_chats"; "web_vcard";
	"cloud_notify"; "push_unregister"; -- push: cloud_notify from Debian's prosody-modules
}
modules_disabled = { "s2s"; "dialback" }

ssl = {
	key = run_dir .. "/certs/" .. domain .. ".key";
	certificate = run_dir .. "/certs/" .. domain .. ".crt";
}

VirtualHost (domain)

Component ("conference." .. domain) "muc"
	modules_enabled = { "muc_mam"; "web_groups"; "mam1_compat" }
	restrict_room_creation = false
	muc_room_locking = false
	muc_room_default_persistent = true
	muc_room_default_public = false
	muc_room_default_members_only = false
	muc_room_default_public_jids = true -- every occupant's presence names his JID (x/item jid), as the app's calls read it

Component ("pubsub." .. domain) "pubsub"
	modules_enabled = { "web_channels" }

Component ("search." .. domain) "web_search"
