package unnamed;

import java.security.cert.X509Certificate;

import org.bouncycastle.jsse.BCSNIServerName;

/**
 * The accepted-issuer list shared by trust managers that accept no issuer, and the server name
 * of a type that BouncyCastle has no class for.
 */
public final class TrustManagerDefaults {
    public static final X509Certificate[] ACCEPTED_ISSUERS = new X509Certificate[0];

    public static final class UnknownServerName extends BCSNIServerName {
        public UnknownServerName(int type, byte[] encoded) {
            super(type, encoded);
        }
    }
}
