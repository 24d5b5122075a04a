#!/bin/bash
# Starts the stand-in XMPP server (Debian's prosody) on 127.0.0.1:5222 with STARTTLS, in the background.
# Environment: XMPP_DOMAIN (default localhost), XMPP_PORT (5222), WEB_STUB_DATA (the web server's data, whose web.db
# prosody reads; default stubs/web/data), XMPP_RUN_DIR (default /tmp/cyvalor-xmpp: data, pid, log, certificate).
# The self-made certificate is $XMPP_RUN_DIR/certs/$XMPP_DOMAIN.crt (for localhost and 127.0.0.1); the app trusts it when
# it lies in its cert/ folder. Stop with stubs/xmpp/stop.sh; make accounts with stubs/xmpp/adduser.sh.
set -e
here=$(cd "$(dirname "$0")" && pwd)
export XMPP_DOMAIN=${XMPP_DOMAIN:-localhost}
export XMPP_RUN_DIR=${XMPP_RUN_DIR:-/tmp/cyvalor-xmpp}
export XMPP_CONFIG_DIR=$here
mkdir -p "$XMPP_RUN_DIR/data" "$XMPP_RUN_DIR/certs"
crt=$XMPP_RUN_DIR/certs/$XMPP_DOMAIN.crt
if [ ! -s "$crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=$XMPP_DOMAIN" \
    -addext "subjectAltName=DNS:$XMPP_DOMAIN,DNS:conference.$XMPP_DOMAIN,DNS:pubsub.$XMPP_DOMAIN,DNS:search.$XMPP_DOMAIN,IP:127.0.0.1" \
    -keyout "$XMPP_RUN_DIR/certs/$XMPP_DOMAIN.key" -out "$crt" 2>/dev/null
fi
if [ -s "$XMPP_RUN_DIR/prosody.pid" ] && kill -0 "$(cat "$XMPP_RUN_DIR/prosody.pid")" 2>/dev/null; then
  echo "prosody already running (pid $(cat "$XMPP_RUN_DIR/prosody.pid"))"; exit 0
fi
nohup prosody -F --config "$here/prosody.cfg.lua" >"$XMPP_RUN_DIR/console.log" 2>&1 &
for i in $(seq 1 50); do
  if ss -ltnp 2>/dev/null | grep "127.0.0.1:${XMPP_PORT:-5222} " | grep -q "pid=$!,"; then echo "prosody listening on 127.0.0.1:${XMPP_PORT:-5222} for $XMPP_DOMAIN"; exit 0; fi
  sleep 0.2
done
echo "prosody did not start; see $XMPP_RUN_DIR/console.log and prosody.err" >&2
cat "$XMPP_RUN_DIR/console.log" >&2
exit 1
