/*
 * Builds the app's call and message notifications. The two call methods only build and return a
 * Notification for their caller to post. showMessageNotification reads the unread counts, posts
 * under the chat id and then sets the launcher badge, and hideNotification removes that same
 * entry. Each build first makes sure its channel exists through channel.
 */
package com.cyvalor.core.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cyvalor.R
import com.cyvalor.core.di.modules.IoDispatcher
import com.cyvalor.core.di.modules.MainDispatcher
import com.cyvalor.core.domain.model.IncomingCallParams
import com.cyvalor.core.domain.repository.ChatEventsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.services.CallService
import com.cyvalor.core.util.badger.BadgerHelper
import com.cyvalor.features.call.CallActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The app's notifications: the ringing of an incoming call (with accept and reject), the call in
 * progress, and one notification a chat for messages that came while it was not open, which also
 * keeps the launcher badge at the unread total.
 */
class NotificationHelper @Inject constructor(
    appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val settings: SettingsRepository,
    private val avatarGenerator: DefaultAvatarGenerator,
    chatEventsRepository: ChatEventsRepository,
    private val unreadEventsRepository: UnreadEventsRepository,
    private val badgerHelper: BadgerHelper,
) {

    private val manager get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun incomingCallNotification(params: IncomingCallParams): Notification {
        // The index lets the settings replace the calls channel, whose sound is fixed once made.
        val channelId = channel(
            "$CHANNEL_INCOMING_CALLS${settings.callNotificationsChannelIndex}", "Incoming calls",
            NotificationManager.IMPORTANCE_HIGH
        )
        // One PendingIntent serves both as the tap target and as the full-screen intent that can
        // show the call screen over a locked device.
        val fullScreen = activityIntent(CallActivity.createIncomingCallIntent(context, params))
        // Reject and Accept use service request codes 1 and 2, so they stay two PendingIntents
        // even if their intents differ only in extras, which Android ignores when matching.
        // setOngoing keeps the ringing notification from being swiped away.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_phone)
            .setContentTitle(params.callerName)
            .setContentText(if (params.isVideoCall) "Incoming video call" else "Incoming call")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setContentIntent(fullScreen)
            .setFullScreenIntent(fullScreen, true)
            .addAction(0, "Reject", serviceIntent(CallService.rejectCallIntent(context, params.callId, params.isGroup), 1))
            .addAction(0, "Accept", serviceIntent(CallService.acceptCallIntent(context, params), 2))
            .build()
    }

    fun activeCallNotification(callerName: String): Notification {
        val channelId = channel(CHANNEL_ACTIVE_CALL, "Call in progress", NotificationManager.IMPORTANCE_LOW)
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_phone)
            .setContentTitle(callerName)
            .setContentText("Call in progress")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(activityIntent(CallActivity.createShowCurrentCallIntent(context)))
            .build()
    }

    /**
     * ts is the message time in milliseconds. The notification shows how many of the chat's events
     * are unread.
     */
    suspend fun showMessageNotification(chatId: String, isGroup: Boolean, name: String, text: String, ts: Long) {
        // Both counts are read in one hop to ioDispatcher; the rest of the method runs back on the
        // caller's dispatcher.
        val (chatCount, allCount) = withContext(ioDispatcher) {
            unreadEventsRepository.getUnreadEventsCount(chatId) to unreadEventsRepository.getAllUnreadEventsCount()
        }
        val channelId = channel(CHANNEL_MESSAGES, "Messages", NotificationManager.IMPORTANCE_DEFAULT)
        // May be null when the package has no launcher activity; then the notification is posted
        // without a tap target.
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // setNumber takes the chat's unread count, say 3, while the badge below gets the total
        // across all chats, say 7.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_chat)
            .setLargeIcon(avatarGenerator.fromName(name, isGroup))
            .setContentTitle(name)
            .setContentText(text)
            .setWhen(ts)
            .setShowWhen(true)
            .setNumber(chatCount)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .apply { openApp?.let { setContentIntent(activityIntent(it)) } }
            .build()
        // The tag chatId with the fixed ID_MESSAGE gives each chat one slot, so a new message
        // replaces that chat's previous notification instead of adding another.
        manager.notify(chatId, ID_MESSAGE, notification)
        badgerHelper.applyCount(allCount)
    }

    fun hideNotification(chatId: String) {
        // Uses the same tag and id as the notify above; cancelling a notification that is not
        // shown does nothing.
        manager.cancel(chatId, ID_MESSAGE)
    }

    private fun channel(id: String, name: String, importance: Int): String {
        // Runs on every build; creating an id that already exists keeps the user's settings for
        // that channel. Before O there are no channels, and NotificationCompat ignores the
        // returned id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(id, name, importance))
        }
        return id
    }

    /**
     * Every activity PendingIntent uses request code 0, so two intents that match by action, data
     * and component share one PendingIntent, and FLAG_UPDATE_CURRENT gives it the newest extras.
     * FLAG_IMMUTABLE stops the holder from changing the intent.
     */
    private fun activityIntent(intent: Intent) =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private fun serviceIntent(intent: Intent, requestCode: Int) =
        PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    companion object {
        private const val CHANNEL_INCOMING_CALLS = "incoming_calls_"
        private const val CHANNEL_ACTIVE_CALL = "active_call"
        private const val CHANNEL_MESSAGES = "messages"
        private const val ID_MESSAGE = 1
    }
}
