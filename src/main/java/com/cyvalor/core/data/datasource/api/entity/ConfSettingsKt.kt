/*
 * Turns the STUN server setting in the global settings into IceServer objects, one for each
 * StunServer that Gson parses.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.GsonBuilder
import com.cyvalor.sdk.IceServer

fun ConfSettings.getIceServers(): List<IceServer> {
  val stunServersJson = global.admWrtcStunServers

  val gson = GsonBuilder().create()

  // The setting holds either a JSON array of servers or a single server object
  val admWrtcStunServers =
    if (stunServersJson.startsWith("[")) {
      gson.fromJson(stunServersJson, Array<StunServer>::class.java)
    } else {
      arrayOf(gson.fromJson(stunServersJson, StunServer::class.java))
    }

  return admWrtcStunServers.map {
    IceServer.Builder().apply {
      // Username and password are set only when they are not empty.
      if (!it.username.isNullOrEmpty()) setUserName(it.username)
      if (!it.credential.isNullOrEmpty()) setPassword(it.credential)
      // Spreads a copy of the server list into the vararg URL setter.
      setUrls(*it.getServers().copyOf())
    }.createIceServer()
  }
}
