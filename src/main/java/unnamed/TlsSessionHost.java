/*
 * Declares what a TLS engine needs from its host: trust checks on peer certificate chains, key and
 * alias selection, the peer's host, port and protocol, stored session data, and hooks for
 * handshake start and session creation.
 */
package unnamed;

import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.List;

import org.bouncycastle.jsse.BCX509Key;
import org.bouncycastle.tls.SecurityParameters;
import org.bouncycastle.tls.TlsFatalAlert;

public interface TlsSessionHost {
   /**
    * Rejection is signalled by throwing TlsFatalAlert, which the TLS stack turns into a fatal
    * alert to the peer.
    */
   void checkClientTrusted(X509Certificate[] chain, String authType) throws TlsFatalAlert;

   void checkServerTrusted(X509Certificate[] chain, String authType) throws TlsFatalAlert;

   BCX509Key chooseClientKey(String[] keyTypes, Principal[] issuers);

   String chooseServerAlias(List<String> candidates);

   BCX509Key chooseServerKey(String[] keyTypes, Principal[] issuers);

   boolean getEnableSessionCreation();

   String getPeerHost();

   int getPeerPort();

   String getProtocol();

   TlsSessionData getTlsSession();

   void onHandshakeStart(TlsContext context, SecurityParameters securityParameters, TlsSessionSettings settings, HandshakeListener listener);

   void onSessionCreated(SessionHandle session);
}
