/*
 * Declares one call returning the service URL as a plain string.
 */
package com.cyvalor.core.domain.provider

interface ServiceUrlProvider {

    fun getServiceUrl(): String
}
