/*
 * Captures the TLS parameters and handshake session of a connected socket or of an engine, in
 * Bouncy Castle JSSE form, and derives signature algorithm constraints from them. Bouncy Castle
 * sockets and engines are queried directly. Other implementations are queried through methods
 * obtained by reflection, and their results are converted or wrapped. When no parameters can be
 * obtained, the factories return null, and getSignatureAlgorithmConstraints treats a null info as
 * a request for the default constraints.
 */
package unnamed;

import java.lang.reflect.Method;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCExtendedSSLSession;
import org.bouncycastle.jsse.BCSSLEngine;
import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jsse.java.security.BCAlgorithmConstraints;
import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsUtils;

public final class TlsHandshakeInfo {
   /**
    * Never null in objects built by the two factories, which return null instead.
    */
   public final BCSSLParameters parameters;
   /**
    * Null when no handshake session is available or the reflective method is absent.
    */
   public final BCExtendedSSLSession session;

   public static TlsHandshakeInfo fromSocket(Socket socket) {
      boolean isSslSocket = socket instanceof SSLSocket;
      BCExtendedSSLSession session = null;
      // A socket that is not an SSLSocket, or that is not connected, has no handshake to inspect,
      // so the result is null.
      if (isSslSocket && socket.isConnected()) {
         SSLSocket sslSocket = (SSLSocket)socket;
         AtomicInteger counter = SocketReflection.counter;
         boolean isBcSocket = sslSocket instanceof BCSSLSocket;
         BCSSLParameters parameters;
         if (isBcSocket) {
            parameters = ((BCSSLSocket)sslSocket).getParameters();
         } else {
            Method getSslParameters = SocketReflection.getSslParametersMethod;
            // With no reflective method, parameters stay null and the factory returns null.
            if (getSslParameters == null) {
               parameters = null;
            } else {
               SSLParameters sslParameters = (SSLParameters)ReflectionHelper.invoke(getSslParameters, sslSocket);
               if (sslParameters == null) {
                  // A null from a method that exists is treated as an error, unlike a method that
                  // is absent.
                  throw new RuntimeException("SSLSocket.getSSLParameters returned null");
               }

               // Standard parameters are converted so that both branches produce the same Bouncy
               // Castle type.
               parameters = SslParametersConverter.toBcParameters(sslParameters);
            }
         }

         // Without parameters no info object is built, and the session is never looked up.
         if (parameters == null) {
            return null;
         }

         // A missing session is allowed; the result then carries a null session.
         if (isBcSocket) {
            session = ((BCSSLSocket)sslSocket).getBCHandshakeSession();
         } else {
            Method getHandshakeSession = SocketReflection.getHandshakeSessionMethod;
            if (getHandshakeSession != null) {
               SSLSession sslSession = (SSLSession)ReflectionHelper.invoke(getHandshakeSession, sslSocket);
               if (sslSession != null) {
                  session = SslSessionAdapter.wrap(sslSession);
               }
            }
         }

         return new TlsHandshakeInfo(parameters, session);
      } else {
         return null;
      }
   }

   public static TlsHandshakeInfo fromEngine(SSLEngine engine) {
      BCExtendedSSLSession session = null;
      // A null engine gives null, the same result as an unusable socket.
      if (engine == null) {
         return null;
      }

      Method handshakeSessionMethod = EngineReflection.getHandshakeSessionMethod;
      boolean isBcEngine = engine instanceof BCSSLEngine;
      BCSSLParameters parameters;
      if (isBcEngine) {
         parameters = ((BCSSLEngine)engine).getParameters();
      } else if (engine != null) {
         Method getSslParameters = EngineReflection.getSslParametersMethod;
         if (getSslParameters != null) {
            // A reflective call on a standard engine, mirroring the socket path.
            SSLParameters sslParameters = (SSLParameters)ReflectionHelper.invoke(getSslParameters, engine);
            if (sslParameters == null) {
               throw new RuntimeException("SSLEngine.getSSLParameters returned null");
            }

            parameters = SslParametersConverter.toBcParameters(sslParameters);
         } else {
            parameters = null;
         }
      } else {
         parameters = null;
      }

      // Parameters decide whether an info object exists at all, exactly as in fromSocket.
      if (parameters == null) {
         return null;
      }

      if (isBcEngine) {
         // The Bouncy Castle engine gives its handshake session directly, and other engines have
         // their session wrapped.
         session = ((BCSSLEngine)engine).getBCHandshakeSession();
      } else if (engine != null) {
         Method getHandshakeSession = EngineReflection.getHandshakeSessionMethod;
         if (getHandshakeSession != null) {
            SSLSession sslSession = (SSLSession)ReflectionHelper.invoke(getHandshakeSession, engine);
            if (sslSession != null) {
               session = SslSessionAdapter.wrap(sslSession);
            }
         }
      }

      return new TlsHandshakeInfo(parameters, session);
   }

   public static ProtocolAlgorithmConstraints getSignatureAlgorithmConstraints(TlsHandshakeInfo info, boolean peer) {
      ProtocolAlgorithmConstraints constraints;
      // No info yields the shared default constraints.
      if (info == null) {
         constraints = ProtocolAlgorithmConstraints.DEFAULT;
      } else {
         BCAlgorithmConstraints algorithmConstraints = info.parameters.getAlgorithmConstraints();
         ProtocolAlgorithmConstraints defaults = ProtocolAlgorithmConstraints.DEFAULT;
         // The default instance is matched by identity and dropped, so it is never wrapped inside
         // a new constraints object.
         if (defaults == algorithmConstraints) {
            algorithmConstraints = null;
         }

         BCExtendedSSLSession session = info.session;
         if (session != null) {
            String protocol = session.getProtocol();
            boolean enabled = JsseSupport.enabled;
            // The session's protocol name is looked up in a registry; a name that is not there
            // gives null and skips the signature lists.
            ProtocolVersion version = ProtocolRegistry.PROTOCOL_VERSIONS.get(protocol);
            // Signature lists are used only when TlsUtils.isTLSv12 accepts the version; otherwise
            // the fallback below applies.
            if (version != null && TlsUtils.isTLSv12(version)) {
               String[] signatureAlgorithms;
               // peer selects the list the remote side supported, and false selects the local
               // list.
               if (peer) {
                  signatureAlgorithms = session.getPeerSupportedSignatureAlgorithmsBC();
               } else {
                  signatureAlgorithms = session.getLocalSupportedSignatureAlgorithmsBC();
               }

               if (signatureAlgorithms != null) {
                  // For example, a session whose version isTLSv12 accepts, with peer true and a
                  // non-null peer list, gives constraints built from that list and the configured
                  // constraints, or from null if those were the defaults.
                  return new ProtocolAlgorithmConstraints(algorithmConstraints, signatureAlgorithms);
               }
            }
         }

         // Without a usable list, the shared defaults are returned when no other constraints were
         // configured; otherwise the configured ones are wrapped with the flag true.
         constraints = algorithmConstraints == null ? defaults : new ProtocolAlgorithmConstraints(algorithmConstraints, true);
      }

      return constraints;
   }

   public TlsHandshakeInfo(BCSSLParameters parameters, BCExtendedSSLSession session) {
      this.parameters = parameters;
      this.session = session;
   }
}
