#!/usr/bin/env bash
# Starts the web server stand-in (stubs/web/server.py) on 127.0.0.1 with a certificate made here.
# Settings (environment): WEB_STUB_PORT (8443), WEB_STUB_DATA (folder for the database, uploads and the
# certificate; default stubs/web/data), WEB_STUB_DOMAIN (XMPP domain and certificate name; localhost),
# WEB_STUB_SETTINGS (server settings, "name=value ..."; README.md).
# The certificate is $WEB_STUB_DATA/cert/server.crt: put it into the app's cert/ folder
# (getExternalFilesDir("cert")). As one server with the XMPP stand-in: WEB_STUB_PORT=443 WEB_STUB_DOMAIN=127.0.0.1,
# and the app's server name (key_web_server_name) 127.0.0.1.
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
port="${WEB_STUB_PORT:-8443}"
data="${WEB_STUB_DATA:-$here/data}"
domain="${WEB_STUB_DOMAIN:-localhost}"
mkdir -p "$data/cert"
if [ ! -s "$data/cert/server.crt" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 365 -subj "/CN=$domain" \
    -addext "subjectAltName=DNS:$domain,DNS:localhost,IP:127.0.0.1" -addext "basicConstraints=critical,CA:TRUE" \
    -keyout "$data/cert/server.key" -out "$data/cert/server.crt" 2>/dev/null
fi
exec python3 "$here/server.py" --host 127.0.0.1 --port "$port" --data "$data" --domain "$domain" \
  --cert "$data/cert/server.crt" --key "$data/cert/server.key" "$@"
