/*
 * Bridges OkHttp's cookie handling to a per-host cookie store kept as text in CookiesRepository.
 */
package com.cyvalor.core.data.datasource.api

import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.core.util.appevents.EventsProducer
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class VmCookieJar(
    private val cookiesRepository: CookiesRepository,
) : CookieJar {

    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        // A host's cookies come back as one string. Each semicolon-separated piece is parsed
        // against the request URL, and pieces that fail to parse are dropped.
        val cookieOfHost = cookiesRepository.getCookiesForHost(host = url.host)
        EventsProducer.d(TAG, "loadForRequest host: ${url.host}")

        val cookieList = cookieOfHost.split(";").mapNotNull { cookieStr ->
            Cookie.parse(url, cookieStr)
        }

        return cookieList
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Each cookie is stored under the response host in its toString form, with one repository
        // call per cookie.
        cookies.forEach { cookie ->
            val cookieValue = cookie.toString()
            EventsProducer.d(
                TAG,
                "saveFromResponse scheme: ${url.scheme} host: ${url.host}",
            )
            cookiesRepository.setCookieForHost(url.host, cookieValue)
        }
    }

    companion object {
        private const val TAG = "VmCookieJar"
    }
}
