/*
 * Holds conference settings that Gson reads from the server's JSON keys, and builds addresses, an
 * invite link and access checks from them. confId() lowercases with Locale.ROOT, so the addresses
 * built from it do not depend on the device language.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName
import java.net.URLEncoder
import java.util.Locale

data class ConfSettings(
  @SerializedName("cm") val cmSettings: CallManagerSettings,
  @SerializedName("global") val global: GlobalInfo,
  @SerializedName("confinfo") val confInfo: ConfInfo,
  @SerializedName("XMPPserver") val xmppServer: String,
  @SerializedName("login") val login: String,
  @SerializedName("confjid") val confJid: String,
  val version: String,
) {

  /**
   * Any login that contains __anonymous counts as not authorised.
   */
  fun authorised(): Boolean = !login.contains("__anonymous")

  fun confId(): String = confInfo.confid.lowercase(Locale.ROOT)

  fun confPass(): String = confInfo.password

  fun confUri(): String = "${confId()}$CONF_SUFFIX@$xmppServer"

  fun enterChatUri(): String = "${confId()}$CONF_SUFFIX@conference.$xmppServer"

  /**
   * Uses the confid in its original case, URL-encoded, unlike the lowercased confId().
   */
  fun getInviteLink(): String =
    "https://$xmppServer/service/join/?confid=${URLEncoder.encode(confInfo.confid, "UTF-8")}" +
      "&confpass=${URLEncoder.encode(confInfo.password, "UTF-8")}"

  fun isMixed(): Boolean = confInfo.isMixed()

  fun topic(): String = confInfo.topic

  companion object {
    private const val CONF_SUFFIX = "(conf.vm)"
  }
}
