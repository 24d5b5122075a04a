/*
 * Connects to the XMPP server and, after login, turns on message carbons and registers the
 * device's push token. The login, resource, server name and JID are read once when the object is
 * built, so later settings changes do not reach them. connect() resets the shared connection and
 * subscribes authHandler to the logged-in event. That event is what enables carbons and calls
 * trySendToken(). trySendToken() uploads either the stored token or a fresh one from Firebase
 * Cloud Messaging, and marks it uploaded only when the upload callback reports success.
 */
package com.cyvalor.core.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.cyvalor.core.data.datasource.SessionManager
import com.cyvalor.core.data.datasource.xmpp.EnablePushToken
import com.cyvalor.core.data.datasource.xmpp.MyXmppConnection
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository
import com.cyvalor.core.domain.provider.DeviceNameProvider
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.extension.carbonModule
import com.cyvalor.core.extension.discoveryModule
import com.cyvalor.core.extension.toJid
import com.cyvalor.core.util.appevents.EventsProducer
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tigase.jaxmpp.android.Jaxmpp
import tigase.jaxmpp.core.client.JID
import tigase.jaxmpp.core.client.JaxmppCore
import tigase.jaxmpp.core.client.SessionObject
import tigase.jaxmpp.core.client.XMPPException
import tigase.jaxmpp.core.client.AsyncCallback
import tigase.jaxmpp.core.client.xmpp.modules.auth.AuthModule
import tigase.jaxmpp.core.client.xmpp.modules.auth.SaslModule
import tigase.jaxmpp.core.client.xmpp.modules.disco.DiscoveryModule
import tigase.jaxmpp.core.client.xmpp.stanzas.Stanza

class MessengerRepositoryImpl @Inject constructor(
  sessionManager: SessionManager,
  deviceNameProvider: DeviceNameProvider,
  private val xmppConnection: MyXmppConnection,
  private val settings: SettingsRepository,
  private val pushTokenRepository: PushTokenRepository
) : MessengerRepository {

  private val userLogin = sessionManager.activeLogin()

  // XMPP resource derived from the device name
  private val resource = deviceNameProvider.simpleName.replace(" ", "_").uppercase(Locale.ROOT)
  /**
   * The server name is captured here at construction, whereas discoConf() calls activeHost() again
   * each time it runs.
   */
  private val server = activeHost()
  /**
   * Built from the captured login, server and resource, so every token upload uses the
   * construction-time values; for example, a device named "Pixel 7" gives the resource "PIXEL_7".
   */
  private val myJID = userLogin.toJid(server, resource)

  /**
   * One object implements three handler interfaces, but connect() subscribes it only to
   * LoggedInEvent, so onLoggedIn is the only callback reached through that registration.
   */
  private val authHandler = object : AuthModule.AuthFailedHandler,
    JaxmppCore.LoggedInHandler,
    JaxmppCore.LoggedOutHandler {
    override fun onAuthFailed(sessionObject: SessionObject?, error: SaslModule.SaslError?) {
      EventsProducer.d(TAG, "onAuthFailed")
    }

    override fun onLoggedIn(sessionObject: SessionObject?) {
      EventsProducer.d(TAG, "onLoggedIn")
      // Carbons are requested again on each login, and carbonCallback only logs the outcome.
      getConnection().carbonModule().enable(carbonCallback)
      trySendToken()
    }

    override fun onLoggedOut(sessionObject: SessionObject?) {
      println("onLoggedOut")
    }

  }

  /**
   * Requests the disco items of the host name prefixed with "conference." and only logs the
   * outcome, whether error, items or timeout.
   */
  private fun discoConf() {
    getConnection().discoveryModule().getItems(
      JID.jidInstance("conference.${activeHost()}"),
      object : DiscoveryModule.DiscoItemsAsyncCallback() {
        override fun onError(
          responseStanza: Stanza?,
          error: XMPPException.ErrorCondition?
        ) {
          EventsProducer.d(TAG, "discoveryModule onError $responseStanza")
          EventsProducer.d(TAG, "discoveryModule onError $error")
        }

        override fun onInfoReceived(
          attribute: String?,
          items: ArrayList<DiscoveryModule.Item>?
        ) {
          EventsProducer.d(TAG, "discoveryModule onInfoReceived $attribute")
          EventsProducer.d(TAG, "discoveryModule onInfoReceived $items")
        }

        override fun onTimeout() {
          EventsProducer.d(TAG, "discoveryModule onTimeout")
        }
      }
    )
  }

  /**
   * This is initialised after authHandler, but it is read only when onLoggedIn runs, and by then
   * construction has finished.
   */
  private val carbonCallback = object : AsyncCallback {
    override fun onError(responseStanza: Stanza?, error: XMPPException.ErrorCondition?) {
      EventsProducer.d(TAG, "onError carbon")
    }

    override fun onSuccess(responseStanza: Stanza?) {
      EventsProducer.d(TAG, "onSuccess carbon")
    }

    override fun onTimeout() {
      EventsProducer.d(TAG, "onTimeout carbon")
    }
  }

  /**
   * Resetting first means getConnection() returns the instance produced by the reset. The handler
   * is registered inside a GlobalScope coroutine, so registration may finish after this returns.
   * The result is always success.
   */
  override fun connect(): Result<Jaxmpp> {
    xmppConnection.reset()
    GlobalScope.launch {
      getConnection().eventBus.addHandler(JaxmppCore.LoggedInHandler.LoggedInEvent::class.java, authHandler)
    }
    return Result.success(getConnection())
  }

  private fun trySendToken() {
    EventsProducer.d(TAG, "trySendToken")
    // Nothing is sent unless the repository reports the token as changed.
    val tokenChanged = pushTokenRepository.isTokenChanged()
    EventsProducer.d(TAG, "trySendToken $tokenChanged")
    if (tokenChanged) {
      EventsProducer.d(TAG, "trySendToken tokenChanged")
      val savedToken = pushTokenRepository.getPushToken()
      if (savedToken.isEmpty()) {
        EventsProducer.d(TAG, "trySendToken savedToken empty")
        // No stored token yet: fetch a fresh one from FCM and upload it
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
          if (!task.isSuccessful) {
            EventsProducer.w(
              TAG,
              "Fetching FCM registration token failed",
              task.exception
            )
            return@addOnCompleteListener
          }
          val token = task.result
          EventsProducer.d(TAG, "trySendToken fcm token $token")
          // A null or empty token is dropped without being recorded or uploaded.
          if (token.isNullOrEmpty()) return@addOnCompleteListener
          // The token is recorded before the upload, so it stays stored even if the upload fails;
          // tokenUploaded() runs only when the callback passes true.
          pushTokenRepository.recordToken(token)
          EnablePushToken(getConnection(), myJID) {
            if (it) {
              pushTokenRepository.tokenUploaded()
            }
          }.invoke(token)
        }
      } else {
        EventsProducer.d(TAG, "trySendToken savedToken $savedToken")
        // The stored token is reused as is, without asking Firebase for a new one.
        EnablePushToken(getConnection(), myJID) {
          if (it) {
            pushTokenRepository.tokenUploaded()
          }
        }.invoke(savedToken)
      }
    }
  }

  private fun activeHost() = settings.activeServerName

  private fun getConnection() = xmppConnection.connectionInstance()

  companion object {
    private const val TAG = "MessengerRepositoryImpl"
  }
}
