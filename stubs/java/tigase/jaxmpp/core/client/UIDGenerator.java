// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client;

import java.security.SecureRandom;

public final class UIDGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final char[] CHARS = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    private UIDGenerator() {}

    /** A fresh random id for a stanza. */
    public static String next() {
        char[] c = new char[12];
        for (int i = 0; i < c.length; i++) c[i] = CHARS[RANDOM.nextInt(CHARS.length)];
        return new String(c);
    }
}
