package com.cyvalor.core.util

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a map request the way the static-maps service wants: HMAC-SHA1 of "path?query" under the
 * URL-safe Base64 secret, added as the last query parameter.
 */
class UrlSigner(secretKey: String) {

    private val key: ByteArray = Base64.decode(secretKey, Base64.URL_SAFE)

    /** Returns "path?query&signature=..." */
    fun signRequest(path: String, query: String): String {
        val resource = "$path?$query"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        val signature = Base64.encodeToString(
            mac.doFinal(resource.toByteArray()),
            Base64.URL_SAFE or Base64.NO_WRAP
        )
        return "$resource&signature=$signature"
    }
}
