/*
 * Describes the transports a client can use to reach one XMPP host. Each subclass fixes a probe
 * port, a connection type and a service URI, and setup() copies the type and URI onto a Jaxmpp
 * configuration. all() returns the four candidates in the order WebSocket, Socket, Bosh,
 * WebSocketAlt. available() probes the port with a plain TCP connect, so a caller can keep only
 * reachable transports before calling setup().
 */
package com.cyvalor.sdk

import java.net.ConnectException
import java.net.InetSocketAddress
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.j2se.ConnectionConfiguration

sealed class ConnectionService(
	private val defaultPort: Int,
	val type: ConnectionConfiguration.ConnectionType,
	val host: String,
) {

	companion object {
		private const val DEFAULT_PORT_TIMEOUT = 5000

		/**
		 * Returns true only if a TCP connect finishes within timeout milliseconds (5000 by
		 * default). Any exception, such as a refused connection or an unknown host, is printed and
		 * gives false.
		 */
		private fun isPortOpen(ip: String, port: Int, timeout: Int = DEFAULT_PORT_TIMEOUT): Boolean {
			var result = false

			try {
				val sock = java.net.Socket()
				val sockaddr = InetSocketAddress(ip, port)
				sock.connect(sockaddr, timeout)
				sock.close()
				result = true
			} catch (e: ConnectException) {
				e.printStackTrace()
			} catch (e: Exception) {
				e.printStackTrace()
			}

			return result
		}

		fun all(host: String): List<ConnectionService> = listOf(
			WebSocket(host),
			Socket(host),
			Bosh(host),
			WebSocketAlt(host)
		)
	}

	open fun setup(j: Jaxmpp) {
		// Every type but Socket forces RFC websocket mode here; Socket overrides setup() to set it
		// to false.
		j.sessionObject.setProperty("websocket-force-rfc-mode", true)
		j.connectionConfiguration.connectionType = type
		j.connectionConfiguration.boshService = uri()
	}

	fun available() = isPortOpen(host, defaultPort)

	abstract fun uri(): String

	class Socket(
		host: String
	) : ConnectionService(5222, ConnectionConfiguration.ConnectionType.socket, host) {

		/**
		 * The empty URI is still written into boshService by setup().
		 */
		override fun uri() = ""

		override fun setup(j: Jaxmpp) {
			j.sessionObject.setProperty("websocket-force-rfc-mode", false)
			j.connectionConfiguration.connectionType = type
			j.connectionConfiguration.boshService = uri()
		}
	}

	class WebSocket(
		host: String
	) : ConnectionService(443, ConnectionConfiguration.ConnectionType.websocket, host) {

		/**
		 * WebSocket and Bosh both probe port 443, so available() gives the same answer for both.
		 */
		override fun uri() = "wss://$host/ws-bind/"
	}

	class WebSocketAlt(
		host: String
	) : ConnectionService(7443, ConnectionConfiguration.ConnectionType.websocket, host) {

		override fun uri() = "wss://$host:7443/ws/"
	}

	class Bosh(
		host: String
	) : ConnectionService(443, ConnectionConfiguration.ConnectionType.bosh, host) {

		override fun uri() = "https://$host:443/service/http-bind/"
	}
}
