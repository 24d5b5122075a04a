/*
 * Accepts every client and server certificate chain without inspecting it, because both check
 * methods return without throwing, and it reports an empty list of accepted issuers.
 */
package com.cyvalor.core.data.datasource.api.ssl

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager")
internal class NaiveTrustManager : X509TrustManager {

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(x509CertificateArray: Array<X509Certificate>, string: String) {
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(x509CertificateArray: Array<X509Certificate>, string: String) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

}
