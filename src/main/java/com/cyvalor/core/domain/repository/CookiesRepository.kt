/*
 * Declares storing, reading and clearing cookies per host as plain strings.
 */
package com.cyvalor.core.domain.repository

interface CookiesRepository {

    fun setCookieForHost(host: String, cookie: String)

    fun getCookiesForHost(host: String): String

    fun removeCookies()
}
