/*
 * Declares conference creation, which returns a result map, and conference deletion by id.
 */
package com.cyvalor.core.data.datasource.xmlrpc

interface XmlRpcApi {
    fun createConference() : Map<String, Any>
    fun deleteConference(confId: String)
}
