/*
 * Closed hierarchy of Throwable failures: singleton objects for cases without data, and classes
 * carrying a message, certificate, timeout Duration or OAuth fields. FeatureFailure stays abstract
 * and unsealed, so subclasses can be added outside this file.
 */
package com.cyvalor.core.domain.model.exception

import java.security.cert.Certificate
import kotlin.time.Duration

sealed class Failure : Throwable() {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    data class MessageFailure(override val message: String) : Failure()
    data class InvalidCertificate(val certificate: Certificate) : Failure()
    /**
     * Not a data class, so equality is by identity even for equal timeouts.
     */
    class TooManyRequestsException(val timeout: Duration) : Failure()
    object TokenExpired : Failure()

    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure : Failure()

    sealed class AuthFailure : FeatureFailure() {
        object InvalidResponse : AuthFailure()
        class OauthNameOrLastnameMissed(
            val token: String,
            val email: String,
            val firstName: String,
            val lastName: String,
            val type: String
        ) : AuthFailure()
    }
}
