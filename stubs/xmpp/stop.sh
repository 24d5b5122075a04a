#!/bin/bash
# Stops the stand-in XMPP server started by stubs/xmpp/start.sh, and waits (up to 10 s, then kills it) until it has
# let go of its port, so that a server started next can take it.
run=${XMPP_RUN_DIR:-/tmp/cyvalor-xmpp}
pid=$(cat "$run/prosody.pid" 2>/dev/null)
if [ -n "$pid" ] && kill "$pid" 2>/dev/null; then
  for i in $(seq 1 100); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
  kill -9 "$pid" 2>/dev/null && sleep 0.2 # one still closing its sessions then would keep the port
  echo "prosody stopped"
fi
rm -f "$run/prosody.pid"
