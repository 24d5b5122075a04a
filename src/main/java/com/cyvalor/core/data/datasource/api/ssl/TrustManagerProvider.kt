/*
 * Builds TLS trust from two sources: certificate files in the app's external "cert" directory and
 * the platform's default trust store. getTMFactory loads each file into an in-memory KeyStore.
 * compositeTrustManager then puts the managers made from that KeyStore ahead of the default one,
 * and sslTrustedContext wraps the result in a TLS SSLContext. Nothing is cached, so every property
 * access rereads the directory and builds new objects.
 */
package com.cyvalor.core.data.datasource.api.ssl

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Singleton
class TrustManagerProvider @Inject constructor(
    private val context: Context
) {

    /**
     * Throws NullPointerException when getExternalFilesDir returns null, for example when external
     * storage is unavailable.
     */
    val sslTrustedContext: SSLContext
        get() = getSslTrustedContext(context.getExternalFilesDir("cert")!!.absolutePath)

    private fun getSslTrustedContext(certStoragePath: String): SSLContext {
        return SSLContext.getInstance("TLS").apply {
            // Null key managers mean that no client certificate is offered, and a null
            // SecureRandom selects the default source.
            init(null, arrayOf<TrustManager>(compositeTrustManager), null)
        }
    }

    private fun getTMFactory(certStoragePath: String): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")

        // listFiles returns null when the path is not a readable directory, which leaves the
        // keystore empty. Any file that is not an X.509 certificate makes generateCertificate
        // throw, and that aborts the whole build.
        val certificates: List<X509Certificate>? = File(certStoragePath)
            .listFiles()?.map {
                FileInputStream(it).use { stream ->
                    certificateFactory.generateCertificate(stream) as X509Certificate
                }
            }

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            .apply {
                // Loading with a null stream creates an empty keystore, and this must happen
                // before any entry can be set.
                load(null, null)
                certificates?.map {
                    // Aliases come from the certificate's hash code, so identical certificates
                    // stored in two files collapse into one entry.
                    setCertificateEntry(it.hashCode().toString(), it)
                }
            }

        return TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore) }

    }

    /**
     * Возвращает менеджер, который доверяет сертификатам, признаваемым android-ом,
     * а также сертификатам из каталога "cert" приложения
     */
    val compositeTrustManager: X509TrustManager
        get() = run {
            val trustManagerList = mutableListOf<X509TrustManager>()

            val defaultTMFactory = getTMFactory(
                context.getExternalFilesDir("cert")!!.absolutePath
            )
            trustManagerList.addAll(
                defaultTMFactory.trustManagers.filterIsInstance<X509TrustManager>()
            )

            defaultTrustManager?.let {
                trustManagerList.add(it)
            }

            CompositeX509TrustManager(trustManagerList)
        }

    private val defaultTrustManager: X509TrustManager?
        get() = getTrustManager(null)

    private fun getTrustManager(keystore: KeyStore?): X509TrustManager? {
        return getTrustManagers(
            TrustManagerFactory.getDefaultAlgorithm(),
            keystore
        )?.first()
    }

    private fun getTrustManagers(algorithm: String, keystore: KeyStore?): List<X509TrustManager>? {
        try {
            val trustManagers = TrustManagerFactory.getInstance(algorithm).run {
                init(keystore)
                trustManagers
            }

            return trustManagers.filterIsInstance<X509TrustManager>()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }

        return null
    }
}
