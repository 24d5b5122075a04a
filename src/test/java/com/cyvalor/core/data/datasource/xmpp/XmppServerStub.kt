package com.cyvalor.core.data.datasource.xmpp

import com.cyvalor.core.data.datasource.api.WebServerStub
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.rules.ExternalResource

/**
 * Starts the XMPP server stand-in (stubs/xmpp/start.sh) where the app looks for it, on 127.0.0.1:5222 (the app's
 * connection helper tries the socket transport only when that port answers), reading [web]'s data, and stops it
 * after the tests. Chain it inside [web]. The call layer's VMClient trusts the system's certificates only: while the
 * server runs, the JVM's default SSL context trusts its self-made certificate.
 */
class XmppServerStub(private val web: WebServerStub) : ExternalResource() {
    val runDir = File(System.getenv("XMPP_RUN_DIR") ?: "/tmp/cyvalor-xmpp")
    val certificate get() = File(runDir, "certs/localhost.crt")
    private var defaultContext: SSLContext? = null

    private fun run(script: String) {
        val dir = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/xmpp") }.first { it.isDirectory }
        val process = ProcessBuilder("bash", File(dir, script).path).inheritIO()
            .apply { environment()["WEB_STUB_DATA"] = web.dataDir.path }.start()
        check(process.waitFor(30, TimeUnit.SECONDS) && process.exitValue() == 0) { "$script failed" }
    }

    override fun before() {
        run("stop.sh") // one that another run left reads another web server's data
        run("start.sh")
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("xmpp", certificate.inputStream().use {
                CertificateFactory.getInstance("X.509").generateCertificate(it)
            })
        }
        defaultContext = SSLContext.getDefault()
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply {
            init(null, TrustManagerFactory.getInstance("PKIX").apply { init(store) }.trustManagers, null)
        })
    }

    override fun after() {
        defaultContext?.let { SSLContext.setDefault(it) }
        run("stop.sh")
    }
}
