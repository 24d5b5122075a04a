package com.cyvalor.core.data.datasource.xmpp

import com.cyvalor.core.data.datasource.api.WebServerStub
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource

/**
 * Starts the XMPP server stand-in (stubs/xmpp/start.sh) where the app looks for it, on 127.0.0.1:5222 (the app's
 * connection helper tries the socket transport only when that port answers), reading [web]'s data, and stops it
 * after the tests. Chain it inside [web]. The call layer's VMClient trusts the system's certificates only: while the
 * server runs, its self-made certificate is the JVM's trust store. Its domain is [web]'s.
 */
class XmppServerStub(private val web: WebServerStub) : ExternalResource() {
    val runDir = File(System.getenv("XMPP_RUN_DIR") ?: "/tmp/cyvalor-xmpp")
    val certificate get() = File(runDir, "certs/${web.domain}.crt")
    private var trustStore: String? = null

    private fun run(script: String) {
        val dir = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/xmpp") }.first { it.isDirectory }
        val process = ProcessBuilder("bash", File(dir, script).path).inheritIO()
            .apply { environment()["WEB_STUB_DATA"] = web.dataDir.path; environment()["XMPP_DOMAIN"] = web.domain }.start()
        check(process.waitFor(30, TimeUnit.SECONDS) && process.exitValue() == 0) { "$script failed" }
    }

    override fun before() {
        run("stop.sh") // one that another run left reads another web server's data
        File(runDir, "data").deleteRecursively() // and its rosters, archives and rooms are of that server's users
        run("start.sh")
        val store = File(runDir, "trust.p12")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("xmpp", certificate.inputStream().use {
                CertificateFactory.getInstance("X.509").generateCertificate(it)
            })
            store.outputStream().use { store(it, "changeit".toCharArray()) }
        }
        trustStore = System.getProperty("javax.net.ssl.trustStore")
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
    }

    override fun after() {
        trustStore?.let { System.setProperty("javax.net.ssl.trustStore", it) }
            ?: System.clearProperty("javax.net.ssl.trustStore")
        run("stop.sh")
    }
}
