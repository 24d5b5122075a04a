/*
 * Stores the app's settings in the default SharedPreferences, one property per key, as the Android
 * implementation of SettingsRepository. Every getter reads its key inside runCatching and falls
 * back to a fixed default when the key is missing or cannot be read, so callers never see an
 * exception from a read. Every setter writes through an editor. Enum settings are saved by their
 * constant name and parsed back with valueOf. Keys come either from the private constants or from
 * string resources resolved once at construction, and setDefaultValues seeds stored values from a
 * preference XML resource.
 */
package com.cyvalor.core.data.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.cyvalor.R
import com.cyvalor.core.domain.model.AutoAcceptSharing
import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.model.MeetingListDisplayMode
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.features.common.widgets.conference.ConfDisplayType
import javax.inject.Inject

class SettingsRepositoryAndroid @Inject constructor(
    private val context: Context
) : SettingsRepository {

    /**
     * These literal keys identify values already saved on devices, so renaming one makes the old
     * value unreachable and the getter returns its default.
     */
    companion object {
        private const val KEY_ENTER_CONF_HOST = "key_enter_host"
        private const val KEY_ENTER_CONF_ID = "key_enter_conf_id"
        private const val KEY_ENTER_CONF_USER_NAME = "key_enter_user_name"
        private const val KEY_ENTER_CONF_PASSWORD = "key_enter_conf_password"
        private const val KEY_ENTER_CONF_IS_SAVE = "key_enter_conf_is_save"
        private const val KEY_CALL_NOTIFICATION_CHANNEL_INDEX =
            "CALL_NOTIFICATION_CHANNEL_INDEX"
        private const val KEY_IN_CALL_CHAT_NOTIFICATIONS = "is_chat_notifications"
        private const val KEY_HOME_VIEWED = "key_home_viewed"
        private const val KEY_PREV_DISPLAY_TYPE_MUX = "preferred_display_type"
    }

    /**
     * All properties share this single preferences file, so two properties must never map to the
     * same key.
     */
    private val defaultPrefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Resource-backed keys are looked up once per instance, and changing a resource string moves
     * the setting to a new key just like renaming a constant.
     */
    private val keyWebServerName: String = context.getString(R.string.key_web_server_name)
    private val keyLastSelectedCamera: String = context.getString(R.string.key_last_selected_camera)
    private val keySharingAutoAccept: String = context.getString(R.string.key_sharing_auto_accept)
    private val keyUploadLogs: String = context.getString(R.string.key_upload_logs)
    private val keyUseHttps: String = context.getString(R.string.key_use_https)
    private val keyUrlService: String = context.getString(R.string.key_url_service)
    private val keyParticipantName: String = context.getString(R.string.key_participant_name)
    private val keyLicenceAgreement: String = context.getString(R.string.key_licence_agreement_checked)
    private val keyMeetingListDisplayMode: String =
        context.getString(R.string.key_meeting_list_display_mode)

    override var activeServerName: String
        get() = runCatching {
            // getString returns the fallback only when the key is absent. If the key holds a
            // non-string value, the ClassCastException is caught and the same fallback is
            // returned.
            defaultPrefs.getString(keyWebServerName, "saas.server.example") ?: ""
        }.getOrDefault("saas.server.example")
        set(value) {
            defaultPrefs.edit().putString(keyWebServerName, value).apply()
        }

    override var autoAcceptSharing: AutoAcceptSharing
        get() = runCatching {
            // Reading with an empty default makes valueOf throw IllegalArgumentException for a
            // missing key or an unknown stored name (for example, a constant that was renamed),
            // and getOrDefault then yields NEVER. Every enum getter below follows this pattern.
            AutoAcceptSharing.valueOf(
                defaultPrefs.getString(keySharingAutoAccept, "") ?: ""
            )
        }.getOrDefault(AutoAcceptSharing.NEVER)
        set(value) {
            defaultPrefs.edit().putString(keySharingAutoAccept, value.name).apply()
        }

    override var confLastDisplayType: ConfDisplayType
        get() = runCatching {
            ConfDisplayType.valueOf(
                defaultPrefs.getString(KEY_PREV_DISPLAY_TYPE_MUX, "") ?: ""
            )
        }.getOrDefault(ConfDisplayType.TRIBUNE)
        set(value) {
            defaultPrefs.edit().putString(KEY_PREV_DISPLAY_TYPE_MUX, value.name).apply()
        }

    override var defaultCamera: CameraSource
        get() = runCatching {
            CameraSource.valueOf(
                defaultPrefs.getString(keyLastSelectedCamera, "") ?: ""
            )
        }.getOrDefault(CameraSource.FRONT)
        set(value) {
            defaultPrefs.edit().putString(keyLastSelectedCamera, value.name).apply()
        }

    // Falls back to the active server when no host has been saved.
    override var enterConfHost: String
        get() = runCatching {
            val host = defaultPrefs.getString(KEY_ENTER_CONF_HOST, "")
            // isNullOrEmpty also treats a stored empty string as unset, so writing "" restores the
            // fallback to activeServerName, which itself falls back to its own default host.
            if (host.isNullOrEmpty()) activeServerName else host
        }.getOrDefault("")
        set(value) {
            defaultPrefs.edit().putString(KEY_ENTER_CONF_HOST, value).apply()
        }

    override var enterConfId: String
        get() = runCatching {
            defaultPrefs.getString(KEY_ENTER_CONF_ID, "") ?: ""
        }.getOrDefault("")
        set(value) {
            defaultPrefs.edit().putString(KEY_ENTER_CONF_ID, value).apply()
        }

    override var enterConfPassword: String
        get() = runCatching {
            defaultPrefs.getString(KEY_ENTER_CONF_PASSWORD, "") ?: ""
        }.getOrDefault("")
        set(value) {
            defaultPrefs.edit().putString(KEY_ENTER_CONF_PASSWORD, value).apply()
        }

    override var enterConfUserName: String
        get() = runCatching {
            defaultPrefs.getString(KEY_ENTER_CONF_USER_NAME, "") ?: ""
        }.getOrDefault("")
        set(value) {
            defaultPrefs.edit().putString(KEY_ENTER_CONF_USER_NAME, value).apply()
        }

    override var meetingListDisplayMode: MeetingListDisplayMode
        get() = runCatching {
            MeetingListDisplayMode.valueOf(
                defaultPrefs.getString(keyMeetingListDisplayMode, "") ?: ""
            )
        }.getOrDefault(MeetingListDisplayMode.CALENDAR)
        set(value) {
            defaultPrefs.edit().putString(keyMeetingListDisplayMode, value.name).apply()
        }

    override var participantName: String
        get() = runCatching {
            defaultPrefs.getString(keyParticipantName, "") ?: ""
        }.getOrDefault("")
        set(value) {
            defaultPrefs.edit().putString(keyParticipantName, value).apply()
        }

    override var urlService: String
        get() = runCatching {
            // Unlike the other string settings, the default here is "service" rather than empty,
            // both for a missing key and for a failed read.
            defaultPrefs.getString(keyUrlService, "service") ?: "service"
        }.getOrDefault("service")
        set(value) {
            defaultPrefs.edit().putString(keyUrlService, value).apply()
        }

    override var callNotificationsChannelIndex: Int
        get() = runCatching {
            defaultPrefs.getInt(KEY_CALL_NOTIFICATION_CHANNEL_INDEX, 0)
        }.getOrDefault(0)
        /**
         * The annotation suppresses the lint warning about commit, which is used here instead of
         * apply.
         */
        @SuppressLint("ApplySharedPref")
        set(value) {
            // commit writes to disk synchronously and blocks the calling thread until the write
            // finishes. The apply calls in the other setters update memory at once and queue the
            // disk write.
            defaultPrefs.edit().putInt(KEY_CALL_NOTIFICATION_CHANNEL_INDEX, value).commit()
        }

    override var enterConfIsSave: Boolean
        get() = runCatching {
            defaultPrefs.getBoolean(KEY_ENTER_CONF_IS_SAVE, false)
        }.getOrDefault(false)
        set(value) {
            defaultPrefs.edit().putBoolean(KEY_ENTER_CONF_IS_SAVE, value).apply()
        }

    override var inCallChatNotifications: Boolean
        get() = runCatching {
            // Unlike the other flags, this one defaults to true when nothing has been saved yet.
            defaultPrefs.getBoolean(KEY_IN_CALL_CHAT_NOTIFICATIONS, true)
        }.getOrDefault(true)
        set(value) {
            defaultPrefs.edit().putBoolean(KEY_IN_CALL_CHAT_NOTIFICATIONS, value).apply()
        }

    override var licenceAgreementChecked: Boolean
        get() = runCatching {
            defaultPrefs.getBoolean(keyLicenceAgreement, false)
        }.getOrDefault(false)
        set(value) {
            defaultPrefs.edit().putBoolean(keyLicenceAgreement, value).apply()
        }

    override var useHttps: Boolean
        get() = runCatching {
            // HTTPS also defaults to on for a missing or unreadable key.
            defaultPrefs.getBoolean(keyUseHttps, true)
        }.getOrDefault(true)
        set(value) {
            defaultPrefs.edit().putBoolean(keyUseHttps, value).apply()
        }

    override var isHomeScreenViewed: Boolean
        get() = runCatching {
            defaultPrefs.getBoolean(KEY_HOME_VIEWED, false)
        }.getOrDefault(false)
        set(value) {
            defaultPrefs.edit().putBoolean(KEY_HOME_VIEWED, value).apply()
        }

    override var isLoggerEnabled: Boolean
        get() = runCatching {
            defaultPrefs.getBoolean(keyUploadLogs, false)
        }.getOrDefault(false)
        set(value) {
            defaultPrefs.edit().putBoolean(keyUploadLogs, value).apply()
        }

    override fun setDefaultValues() {
        // With readAgain set to false, the XML defaults are applied only once and never overwrite
        // values the user has already saved. Call this before reading settings whose defaults
        // should come from that XML.
        PreferenceManager.setDefaultValues(context, R.xml.preferences_new, false)
    }

}
