package com.cyvalor.core.data.datasource.xmlrpc

import androidx.test.core.app.ApplicationProvider
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.api.ssl.TrustManagerProvider
import com.cyvalor.core.domain.model.NetworkState
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.NetworkStateProvider
import com.cyvalor.core.domain.repository.ServerResponseTranslatorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The answers of the server's XML-RPC service that "meet now" and deleting a meeting read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AXmlRpcApiImplTest {

    private val sessionManager = object : SessionManager {
        override fun activeSessionKey() = "key"
        override fun getActiveHost() = "localhost"
        override fun setActiveHost(host: String) = Unit
        override fun getSessionKey(serverHost: String) = "key"
        override fun displayName() = ""
        override fun activeLogin() = ""
        override fun recordSession(sessionKey: String, displayName: String, login: String) = Unit
        override fun deleteSession() = Unit
    }
    private val network = object : NetworkStateProvider {
        override val networkStateFlow = MutableStateFlow<NetworkState>(NetworkState.Disconnected)
        override fun getNetworkState() = networkStateFlow.value
        override fun isNetworkAvailable() = false
    }
    private val translator = object : ServerResponseTranslatorRepository {
        override suspend fun translateError(msg: String) = Result.success("Meeting not found")
    }
    private val api = AXmlRpcApiImpl(
        sessionManager, TrustManagerProvider(ApplicationProvider.getApplicationContext()), network, translator
    )

    /**
     * Feeds the XML as a byte stream straight to parseResponse, with no HTTP in between.
     */
    private fun parse(xml: String) = api.parseResponse(xml.byteInputStream())

    @Test
    fun aStructAnswerGivesItsMembers() {
        val answer = parse(
            "<?xml version='1.0'?><methodResponse><params><param><value><struct>" +
                "<member><name>confid</name><value><string>1234</string></value></member>" +
                "<member><name>password</name><value>secret</value></member>" +
                "<member><name>size</name><value><int>3</int></value></member>" +
                "<member><name>tags</name><value><array><data><value><boolean>1</boolean></value></data></array></value></member>" +
                "</struct></value></param></params></methodResponse>"
        )
        // A <string> value and an untyped <value>secret</value> both become String, <int> becomes
        // the Int 3, and an array of one <boolean>1 becomes listOf(true).
        assertEquals(mapOf("confid" to "1234", "password" to "secret", "size" to 3, "tags" to listOf(true)), answer)
    }

    @Test
    fun aFaultBecomesTheTranslatedMessage() {
        // The faultString does not reach the caller as is: it goes through the translator, and the
        // translator's answer becomes the exception message.
        val fault = assertThrows(Failure.MessageFailure::class.java) {
            parse(
                "<?xml version='1.0'?><methodResponse><fault><value><struct>" +
                    "<member><name>faultCode</name><value><int>1</int></value></member>" +
                    "<member><name>faultString</name><value><string>Error_conference_not_found</string></value></member>" +
                    "</struct></value></fault></methodResponse>"
            )
        }
        assertEquals("Meeting not found", fault.message)
    }

    @Test
    fun noCallGoesOutWithoutANetwork() {
        assertThrows(Failure.NetworkConnection::class.java) { api.deleteConference("1234") }
    }
}
