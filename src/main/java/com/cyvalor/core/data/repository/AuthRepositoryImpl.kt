/*
 * Implements the account operations (session check, password and OAuth sign-in, sign-up, profile
 * lookup, logout, password reset and confirmation resend) by calling ApiServiceAlt and mapping the
 * Result values it returns. Each successful sign-in or sign-up stores the returned session key,
 * username and login through SessionManager. isSignedIn and currentUser read that stored key back
 * and send it to the auth endpoint, so a session has to be recorded first. Logout reads the stored
 * login instead. Most API failures are returned exactly as they arrive.
 */
package com.cyvalor.core.data.repository

import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.domain.model.UserInfo
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.util.appevents.EventsProducer
import java.util.Locale
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val myXmppConnection: MyXmppConnection,
    private val sessionManager: SessionManager,
    private val apiServiceAlt: ApiServiceAlt
) : AuthRepository {

    override suspend fun isSignedIn(): Result<Boolean> {
        EventsProducer.d(TAG, "isSignedIn")
        val sessionKey = sessionManager.activeSessionKey()
        // An empty key means no session was recorded, so the method answers false without making a
        // request.
        if (sessionKey.isEmpty()) return Result.success(false)
        // A failed auth call comes back as a failure rather than false, so callers can tell an
        // error apart from being signed out.
        return apiServiceAlt.auth(sessionKey).fold(
            onSuccess = { Result.success(true) },
            onFailure = { ex ->
                Result.failure(ex)
            }
        )
    }

    override suspend fun signInOauth(
        code: String,
        type: String
    ): Result<String> {
        return apiServiceAlt.loginOauth(code, type)
            .fold(
                onSuccess = { data ->
                    try {
                        // The response map has three outcomes. A sessionkey means the account is
                        // ready and the session is recorded. A token means the caller must finish
                        // through signUpOauth. Anything else becomes InvalidResponse.
                        if (data.containsKey("sessionkey")) {
                            sessionManager.recordSession(
                                sessionKey = data["sessionkey"].toString(),
                                displayName = data["username"].toString(),
                                login = data["login"].toString()
                            )
                            Result.success(data["sessionkey"].toString())
                        } else if (data.containsKey("token")) {
                            // The provider account is known, but the profile lacks a name to sign up with
                            Result.failure(
                                Failure.AuthFailure.OauthNameOrLastnameMissed(
                                    token = data["token"].toString(),
                                    email = data["email"].toString(),
                                    firstName = data["firstname"].toString(),
                                    lastName = data["lastname"].toString(),
                                    type = type
                                )
                            )
                        } else
                            Result.failure(Failure.AuthFailure.InvalidResponse)
                    } catch (throwable: Throwable) {
                        // Any exception thrown while reading the map or recording the session
                        // becomes a failed Result instead of propagating to the caller.
                        Result.failure(throwable)
                    }
                },
                onFailure = { ex ->
                    Result.failure(ex)
                }
            )
    }

    override suspend fun signUpOauth(
        token: String,
        firstName: String,
        lastName: String,
        type: String
    ): Result<String> {
        // The token here is the one carried by OauthNameOrLastnameMissed from signInOauth. A
        // success records the session exactly as a normal sign-in does.
        return apiServiceAlt.signUpOauth(
            token,
            firstName,
            lastName,
            type
        ).fold(
            onSuccess = { data ->
                sessionManager.recordSession(
                    sessionKey = data["sessionkey"].toString(),
                    displayName = data["username"].toString(),
                    login = data["login"].toString()
                )
                Result.success(data["sessionkey"].toString())
            },
            onFailure = { ex ->
                Result.failure(ex)
            }
        )
    }

    override suspend fun signIn(login: String, password: String): Result<String> {
        return apiServiceAlt.login(login, password)
            .fold(
                onSuccess = { data ->
                    sessionManager.recordSession(
                        sessionKey = data["sessionkey"].toString(),
                        displayName = data["username"].toString(),
                        login = data["login"].toString()
                    )
                    Result.success(data["sessionkey"].toString())
                },
                onFailure = { ex ->
                    Result.failure(ex)
                }
            )
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Result<Unit> {
        // The email is sent as both email and login, and the password is sent twice, the second
        // time as the confirmation field.
        return apiServiceAlt.signUp(
            firstname = firstName,
            lastname = lastName,
            email = email,
            login = email,
            password = password,
            cpassword = password
        ).fold(
            onSuccess = { data ->
                EventsProducer.d(TAG, "signUp $data")
                sessionManager.recordSession(
                    sessionKey = data["sessionkey"].toString(),
                    displayName = data["username"].toString(),
                    login = data["login"].toString()
                )
                Result.success(Unit)
            },
            onFailure = { ex ->
                return Result.failure(ex)
            }
        )
    }

    /**
     * This sends whatever key is stored, even an empty one, with no early check like isSignedIn
     * has. The response fields go into UserInfo by position, so their order must match its
     * constructor.
     */
    override suspend fun currentUser(): Result<UserInfo> =
        apiServiceAlt.auth(
            token = sessionManager.activeSessionKey()
        ).map { userInfoDao ->
            UserInfo(
                userInfoDao.login,
                userInfoDao.username,
                userInfoDao.firstname,
                userInfoDao.lastname,
                userInfoDao.email
            )
        }

    /**
     * getOrThrow turns a failed server logout into an exception, so the catch returns that failure
     * and the XMPP sign-out is skipped. Only a successful server logout reaches signOut.
     */
    override suspend fun logout(): Result<Unit> = try {
        apiServiceAlt.logout(sessionManager.activeLogin())
            .getOrThrow()
        myXmppConnection.signOut()

        Result.success(Unit)
    } catch (throwable: Throwable) {

        Result.failure(throwable)
    }

    /**
     * The request also carries the language code of the device's default Locale, such as en. The
     * response body is dropped and only success or failure is kept.
     */
    override suspend fun resetPassword(email: String) =
        apiServiceAlt.passwordReset(email, Locale.getDefault().language)
            .map {
                Unit
            }

    /**
     * On success the caller gets the fixed value RESEND_EMAIL_DELAY_SECONDS, 60, and nothing from
     * the response itself.
     */
    override suspend fun sendSignupConfirmation(login: String) =
        apiServiceAlt.sendSignupConfirmation(login)
            .map {
                RESEND_EMAIL_DELAY_SECONDS
            }


    companion object {
        private const val RESEND_EMAIL_DELAY_SECONDS = 60
        private const val TAG = "AuthRepositoryImpl"
    }
}
