/*
 * Parses a conference join link in its init block into host, service path, conference id, password
 * and display name, and throws InvalidUriException when required parts are missing.
 */
package com.cyvalor.core.domain.model

import android.net.Uri

import com.cyvalor.core.domain.model.exception.InvalidUriException

data class JoinUri(
    val uriString: String
) {
    val host: String
    val service: String
    val confId: String
    val confPass: String
    val displayName: String

    init {
        val uri = Uri.parse(uriString)
        host = uri.host ?: ""

        val pathSegments = uri.pathSegments
        // At least two path segments are required, because the last one is dropped from service.
        if (pathSegments.size < 2) {
            throw InvalidUriException("host", "confId", "confPass")
        }
        // All path segments except the last one, joined with "/"
        service = pathSegments.subList(0, pathSegments.size - 1).let {
            var serv = ""
            for (i in it.indices) {
                serv += it[i]
                if (i < it.size - 1) {
                    serv += "/"
                }
            }
            serv
        }

        // Each value accepts two query parameter names, with the first name winning and an empty
        // string as the default.
        confId = uri.getQueryParameter("confid") ?: uri.getQueryParameter("conf") ?: ""
        confPass = uri.getQueryParameter("confpass") ?: uri.getQueryParameter("pwd") ?: ""
        displayName = uri.getQueryParameter("username")
            ?: uri.getQueryParameter("name")
            ?: ""

        // Only a missing host or confId throws; an empty password is listed in the exception but
        // does not throw on its own.
        if (host.isEmpty() || confId.isEmpty())
            throw InvalidUriException(
                *buildList {
                    if (host.isEmpty()) add("host")
                    if (confId.isEmpty()) add("confId")
                    if (confPass.isEmpty()) add("confPass")
                }.toTypedArray()
            )
    }
}
