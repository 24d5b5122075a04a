/*
 * Trust manager that accepts no certificate: each client and server check throws
 * CertificateException with the same message, whatever the chain, auth type, socket or engine.
 * getAcceptedIssuers returns the shared TrustManagerDefaults.ACCEPTED_ISSUERS array. The class
 * holds no state, so the single INSTANCE can be used everywhere.
 */
package unnamed;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;

import org.bouncycastle.jsse.BCX509ExtendedTrustManager;

public final class RejectingTrustManager extends BCX509ExtendedTrustManager {
    public static final RejectingTrustManager INSTANCE = new RejectingTrustManager();

    /**
     * Every overload throws before looking at its arguments, so even an empty or null chain is
     * rejected the same way.
     */
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns the shared array itself rather than a copy.
        return TrustManagerDefaults.ACCEPTED_ISSUERS;
    }
}
