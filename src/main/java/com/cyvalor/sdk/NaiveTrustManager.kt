/*
 * Supplies an X509TrustManager that hands every client check, server check and accepted-issuer
 * query to the platform's default X509 trust manager, printing the method name to standard output
 * first.
 */
package com.cyvalor.sdk

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NaiveTrustManager : X509TrustManager {
    /**
     * Created on first use from the default TrustManagerFactory algorithm initialised with a null
     * KeyStore, which selects the platform's default trust store; first() throws if no
     * X509TrustManager comes back.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(x509CertificateArray: Array<out X509Certificate>, string: String) {
        println("X509TrustManager#checkClientTrusted")
        platformTrustManager.checkClientTrusted(x509CertificateArray, string)
    }

    override fun checkServerTrusted(x509CertificateArray: Array<out X509Certificate>, string: String) {
        println("X509TrustManager#checkServerTrusted")
        platformTrustManager.checkServerTrusted(x509CertificateArray, string)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        println("X509TrustManager#getAcceptedIssuers")
        return platformTrustManager.acceptedIssuers
    }
}
