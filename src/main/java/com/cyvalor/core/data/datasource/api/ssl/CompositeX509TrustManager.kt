/*
 * Combines several X.509 trust managers so that a certificate chain is accepted when any one of
 * them accepts it. Managers are tried in the order they were given, and the first one that returns
 * without throwing ends the check. If every manager refuses, the last refusal is rethrown. The
 * KeyStore constructor builds its list from the platform default manager and a manager made from
 * the given KeyStore, and it leaves out either one that could not be created.
 */
package com.cyvalor.core.data.datasource.api.ssl

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Доверяет сертификатам, признаваемым android-ом, а также сертификатам из переданного KeyStore
 *
 * @param trustManagers - список менеджеров доверия
 */
@SuppressLint("CustomX509TrustManager")
internal class CompositeX509TrustManager(
    trustManagers: List<X509TrustManager>
) : X509TrustManager {

    /**
     * The list is copied into a new one, so later changes to the caller's list do not affect it,
     * and its order is the order in which checks are tried.
     */
    private val trustManagers: MutableList<X509TrustManager> = ArrayList(trustManagers)

    /**
     * With a null keystore, both entries come from the system trust store, so the same roots are
     * checked twice.
     */
    constructor(keystore: KeyStore?) : this(
        listOfNotNull(defaultTrustManager, getTrustManager(keystore))
    )

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        var lastCertificateException: CertificateException? = null

        for (trustManager: X509TrustManager in trustManagers) {
            try {
                trustManager.checkClientTrusted(chain, authType)
                return
            } catch (swallow: CertificateException) {
                lastCertificateException = swallow
            }
        }
        // This point is reached only when no manager accepted the chain, and an empty list falls
        // through to the generic exception below.
        if (lastCertificateException != null) {
            throw lastCertificateException
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        var lastCertificateException: CertificateException? = null

        for (trustManager in trustManagers) {
            try {
                trustManager.checkServerTrusted(chain, authType)
                return
            } catch (swallow: CertificateException) {
                lastCertificateException = swallow
            }
        }
        if (lastCertificateException != null) {
            throw lastCertificateException
        }
        throw CertificateException("None of the TrustManagers trust this certificate chain")
    }

    /**
     * Issuers from every manager are joined in list order, so an issuer known to two managers
     * appears twice.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        val certificates: MutableList<X509Certificate> = ArrayList()
        for (trustManager in trustManagers) {
            for (certificate in trustManager.acceptedIssuers) {
                certificates.add(certificate)
            }
        }
        return certificates.toList().toTypedArray()
    }

    companion object {

        val defaultTrustManager: X509TrustManager?
            get() = getTrustManager(null)

        fun getTrustManagers(keyStore: KeyStore?): Array<TrustManager> =
            arrayOf(
                CompositeX509TrustManager(keyStore)
            )

        fun getTrustManager(keystore: KeyStore?): X509TrustManager? =
            getTrustManager(TrustManagerFactory.getDefaultAlgorithm(), keystore)

        /**
         * Returns null after printing the stack trace when the algorithm is unavailable or the
         * keystore cannot be read. A null keystore makes the factory use the system trust store.
         */
        private fun getTrustManager(algorithm: String, keystore: KeyStore?): X509TrustManager? {
            try {
                val trustManagers = TrustManagerFactory.getInstance(algorithm).run {
                    init(keystore)
                    trustManagers
                }

                return trustManagers.filterIsInstance<X509TrustManager>().first()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
