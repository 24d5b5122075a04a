#!/bin/bash
# Stops the stand-in XMPP server started by stubs/xmpp/start.sh.
run=${XMPP_RUN_DIR:-/tmp/cyvalor-xmpp}
[ -s "$run/prosody.pid" ] && kill "$(cat "$run/prosody.pid")" 2>/dev/null && echo "prosody stopped"
rm -f "$run/prosody.pid"
