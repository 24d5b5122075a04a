/*
 * Sends XML-RPC calls as HTTPS POST requests and turns the XML replies into Kotlin values. The
 * public methods pass the active session key and any further strings to call, which checks the
 * network, writes the request body and hands the response stream to parseResponse. readValue,
 * readStruct and readArray call one another recursively, so structs become ordered maps and arrays
 * become lists, while typed scalars go through convert. A missing network, a non-200 status and a
 * fault reply each end in a thrown Failure rather than a return value.
 */
package com.cyvalor.core.data.datasource.xmlrpc

import android.util.Xml
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.NetworkStateProvider
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import java.io.InputStream
import java.net.URL
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import org.xmlpull.v1.XmlPullParser

/**
 * The server's XML-RPC service at https://<active host>/service/xmlrpc, reached over the same
 * trusted TLS context as the REST API. Every call carries the session key first. A fault comes
 * back as a MessageFailure with the server's message in the user's language.
 */
class AXmlRpcApiImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val trustManagerProvider: TrustManagerProvider,
    private val networkStateProvider: NetworkStateProvider,
    private val serverResponseTranslatorRepository: ServerResponseTranslatorRepository,
) : XmlRpcApi {

    /**
     * The cast fails if the reply holds no value or its first value is not a struct.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createConference(): Map<String, Any> =
        call("createConference", sessionManager.activeSessionKey()) as Map<String, Any>

    override fun deleteConference(confId: String) {
        call("deleteConference", sessionManager.activeSessionKey(), confId)
    }

    private fun call(method: String, vararg params: String): Any? {
        if (!networkStateProvider.isNetworkAvailable()) throw Failure.NetworkConnection
        val body = buildString {
            append("<?xml version=\"1.0\"?><methodCall><methodName>").append(method).append("</methodName><params>")
            params.forEach { append("<param><value><string>").append(escape(it)).append("</string></value></param>") }
            append("</params></methodCall>")
        }
        val connection = URL("https://${sessionManager.getActiveHost()}$PATH").openConnection() as HttpsURLConnection
        try {
            connection.sslSocketFactory = trustManagerProvider.sslTrustedContext.socketFactory
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/xml")
            connection.outputStream.use { it.write(body.toByteArray()) }
            // Any status other than 200 ends the call before the body is read; the finally block
            // still disconnects.
            if (connection.responseCode != HttpsURLConnection.HTTP_OK) throw Failure.ServerError
            return connection.inputStream.use(::parseResponse)
        } finally {
            connection.disconnect()
        }
    }

    internal fun parseResponse(input: InputStream): Any? {
        val parser = Xml.newPullParser().apply { setInput(input, null) }
        var fault = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "fault" -> fault = true
                "value" -> {
                    val value = readValue(parser)
                    // Only the first value in the document is read; in a normal reply that is the
                    // result parameter, and nothing after it is parsed.
                    if (!fault) return value
                    // A fault value that is not a struct, or has no faultString, yields an empty
                    // message.
                    val message = ((value as? Map<*, *>)?.get("faultString") ?: "").toString()
                    // runBlocking holds the calling thread until translation finishes; if
                    // translation fails, getOrDefault keeps the raw faultString.
                    val translated = runBlocking { serverResponseTranslatorRepository.translateError(message) }
                    throw Failure.MessageFailure(translated.getOrDefault(message))
                }
            }
        }
        // Reached only when the reply contains no value element at all.
        return null
    }

    /** Reads the value whose start tag the parser is on, and leaves it on its end tag. */
    private fun readValue(parser: XmlPullParser): Any? {
        var result: Any? = null
        var typed = false
        val text = StringBuilder()
        // Nested values are consumed inside readStruct or readArray, so the first closing value
        // tag met at this level is this value's own.
        while (parser.next() != XmlPullParser.END_TAG || parser.name != "value") {
            when (parser.eventType) {
                XmlPullParser.TEXT -> text.append(parser.text)
                XmlPullParser.START_TAG -> {
                    typed = true
                    result = when (val type = parser.name) {
                        "struct" -> readStruct(parser)
                        "array" -> readArray(parser)
                        "nil" -> null.also { parser.next() }
                        else -> convert(type, parser.nextText())
                    }
                }
            }
        }
        // An untyped value counts as a string: a value element holding only abc gives "abc", while
        // one wrapping an int element with 5 gives 5 and its whitespace text is ignored.
        return if (typed) result else text.toString()
    }

    private fun readStruct(parser: XmlPullParser): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        // The last name read is kept, so a member without its own name reuses the previous one,
        // and a repeated name overwrites the earlier entry.
        var name = ""
        while (parser.next() != XmlPullParser.END_TAG || parser.name != "struct") {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "name" -> name = parser.nextText()
                "value" -> map[name] = readValue(parser)
            }
        }
        return map
    }

    private fun readArray(parser: XmlPullParser): List<Any?> {
        val list = ArrayList<Any?>()
        while (parser.next() != XmlPullParser.END_TAG || parser.name != "array") {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "value") list.add(readValue(parser))
        }
        return list
    }

    /**
     * Whole numbers become Int when they fit: an i4 of " 42 " gives Int 42, while an i8 of
     * 3000000000 stays a Long. Only a trimmed "1" counts as true.
     */
    private fun convert(type: String, text: String): Any = when (type) {
        "int", "i4", "i8" -> text.trim().toLong().let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
        "boolean" -> text.trim() == "1"
        "double" -> text.trim().toDouble()
        else -> text
    }

    /**
     * The ampersand is replaced first, so the entities added next are not escaped a second time;
     * "a<b" becomes "a&lt;b".
     */
    private fun escape(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    companion object {
        private const val PATH = "/service/xmlrpc"
    }
}
