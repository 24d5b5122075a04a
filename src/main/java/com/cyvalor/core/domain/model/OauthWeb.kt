/*
 * Builds the browser sign-in URL for four OAuth providers. Each subclass passes its own fixed
 * endpoint, with client_id, redirect_uri and scope query parameters, up to the base class. It also
 * passes the redirect URL and a short provider key. The URL is built once, at construction, with
 * android.net.Uri.Builder, which percent-encodes each parameter value.
 */
package com.cyvalor.core.domain.model

import android.net.Uri

/**
 * url is the full sign-in address, redirectUrl repeats the redirect_uri value inside it, and key
 * is a short provider tag.
 */
sealed class OauthWeb(val url: String, val redirectUrl: String, val key: String) {

    /**
     * Asks for a code; the two string pieces join into one space-separated email and profile
     * scope.
     */
    class Google(clientId: String, redirectUrl: String) :
        OauthWeb(
            Uri.parse("https://accounts.google.com/o/oauth2/v2/auth")
                .buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUrl)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter(
                    "scope", "https://www.googleapis.com/auth/userinfo." +
                            "email https://www.googleapis.com/auth/userinfo.profile"
                )
                .build().toString(), redirectUrl, "google"
        )

    /**
     * Sends no response_type parameter and asks only for the email scope.
     */
    class Facebook(clientId: String, redirectUrl: String) :
        OauthWeb(
            Uri.parse("https://www.facebook.com/v11.0/dialog/oauth")
                .buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("scope", "email")
                .appendQueryParameter("redirect_uri", redirectUrl)
                .build().toString(), redirectUrl, "fb"
        )

    /**
     * Uses the common endpoint and asks for a code with email, profile and openid scopes.
     */
    class Azure(clientId: String, redirectUrl: String) :
        OauthWeb(
            Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/authorize")
                .buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUrl)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter(
                    "scope", "email profile openid"
                )
                .build().toString(), redirectUrl, "azure"
        )

    /**
     * Like Facebook, it leaves out response_type; its scope is user:email.
     */
    class GitHub(clientId: String, redirectUrl: String) :
        OauthWeb(
            Uri.parse("https://github.com/login/oauth/authorize")
                .buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("scope", "user:email")
                .appendQueryParameter("redirect_uri", redirectUrl)
                .build().toString(), redirectUrl, "github"
        )
}
