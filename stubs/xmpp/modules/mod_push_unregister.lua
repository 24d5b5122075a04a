-- Stand-in glue for this project's XMPP server: the app turns its push registration off with
-- <unregister xmlns='urn:xmpp:push:0' jid=... node=... token=.../> where XEP-0357 says <disable/>; this
-- hands that request to mod_cloud_notify (Debian's prosody-modules), which keeps the registrations the
-- app's <enable/> makes. Loaded on the VirtualHost, beside cloud_notify.
module:depends("cloud_notify");

module:hook("iq-set/self/urn:xmpp:push:0:unregister", function(event)
	return module:fire_event("iq-set/self/urn:xmpp:push:0:disable", event);
end);
