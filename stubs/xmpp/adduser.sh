#!/bin/bash
# Creates (or resets the password of) an account on the stand-in XMPP server: adduser.sh <localpart> <password>
set -e
here=$(cd "$(dirname "$0")" && pwd)
export XMPP_DOMAIN=${XMPP_DOMAIN:-localhost}
export XMPP_RUN_DIR=${XMPP_RUN_DIR:-/tmp/cyvalor-xmpp}
export XMPP_CONFIG_DIR=$here
prosodyctl --config "$here/prosody.cfg.lua" register "$1" "$XMPP_DOMAIN" "$2"
