/*
 * Reads a party JID string from key "j", throwing JSONException when it is absent, and derives its
 * party id.
 */
package com.cyvalor.sdk.extension

import org.json.JSONObject

import tigase.jaxmpp.core.client.JID

fun JSONObject.partyId(): String = partyJid().toPartyId()

fun JSONObject.partyJid(): JID = this.getString("j").stringToJid()

fun JSONObject.partyJidString(): String = this.getString("j")
