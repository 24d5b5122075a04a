package com.cyvalor.core.data.datasource.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the web server stand-in (stubs/web/start.sh) on a free loopback port (or on [fixedPort]) with a fresh data
 * folder, the XMPP [domain] and the server [settings] given (`name=value`), and stops it after the tests. [host] is
 * what the app's server-name setting takes.
 */
class WebServerStub(
    private val fixedPort: Int = 0,
    val domain: String = "localhost",
    private val settings: List<String> = emptyList(),
) : ExternalResource() {
    private lateinit var process: Process
    lateinit var dataDir: File
    var port = 0

    val host get() = if (port == 443) domain else "localhost:$port"
    val certificate get() = File(dataDir, "cert/server.crt")

    /** The app checks for a network with internet before each request: the host's network gets that. */
    fun reachableFrom(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            },
        )
    }

    override fun before() {
        val script = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/web/start.sh") }
            .first { it.isFile }
        port = fixedPort.takeIf { it > 0 } ?: ServerSocket(0).use { it.localPort }
        dataDir = Files.createTempDirectory("web-stub").toFile()
        process = ProcessBuilder("bash", script.path)
            .redirectErrorStream(true)
            .apply {
                environment()["WEB_STUB_PORT"] = port.toString()
                environment()["WEB_STUB_DATA"] = dataDir.path
                environment()["WEB_STUB_DOMAIN"] = domain
                environment()["WEB_STUB_SETTINGS"] = settings.joinToString(" ")
            }
            .start()
        val firstLine = process.inputStream.bufferedReader().readLine()
        check(firstLine?.contains("listening") == true) { "web stub did not start: $firstLine" }
    }

    override fun after() {
        process.destroy()
        process.waitFor(5, TimeUnit.SECONDS)
        dataDir.deleteRecursively()
    }
}
