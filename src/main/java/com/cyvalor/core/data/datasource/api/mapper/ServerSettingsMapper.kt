/*
 * Builds the app's ServerSettings from the server settings DTO, replacing each missing numeric or
 * boolean field with a fixed default and logging a warning that names the field. Sign-in options
 * come from getAuthServices, which adds one web OAuth entry for each non-blank provider client ID.
 * All of these entries share one redirect URI built from the XMPP server host.
 */
package com.cyvalor.core.data.datasource.api.mapper

import com.cyvalor.core.data.datasource.api.entity.ServerSettingsDto
import com.cyvalor.core.domain.model.OauthWeb
import com.cyvalor.core.domain.model.ServerSettings
import com.cyvalor.core.util.appevents.EventsProducer
import javax.inject.Inject

class ServerSettingsMapper @Inject constructor() {

    private fun getAuthServices(serverSettingsDto: ServerSettingsDto): List<OauthWeb> {
        val result = mutableListOf<OauthWeb>()

        val redirectUri = "https://${serverSettingsDto.xmppServer}/service/apiweb/oauth"

        // Add Google only if client ID exists
        serverSettingsDto.ssoGoogleClientId?.takeIf { !it.isBlank() }?.let {
            result.add(OauthWeb.Google(it, redirectUri))
        }

        // Add Facebook only if client ID exists
        serverSettingsDto.ssoFbClientId?.takeIf { !it.isBlank() }?.let {
            result.add(OauthWeb.Facebook(it, redirectUri))
        }

        // Add Azure only if client ID exists
        serverSettingsDto.ssoAzureClientId?.takeIf { !it.isBlank() }?.let {
            result.add(OauthWeb.Azure(it, redirectUri))
        }

        // Add GitHub only if client ID exists
        serverSettingsDto.ssoGitHubClientId?.takeIf { !it.isBlank() }?.let {
            result.add(OauthWeb.GitHub(it, redirectUri))
        }

        return result
    }

    /**
     * Because T is reified, the final cast is checked at runtime, so a non-null value of another
     * type throws ClassCastException instead of falling back to the default; the warning uses the
     * companion TAG.
     */
    private inline fun <reified T> Any?.getDefaultIfNullAndWriteToLog(
        fieldName: String,
        defaultValue: T
    ): T {
        return if (this == null) {
            EventsProducer.w(TAG, "No $fieldName field, default value($defaultValue) used")
            defaultValue
        } else {
            this as T
        }
    }

    fun map(serverSettingsDto: ServerSettingsDto): ServerSettings {
        // Numeric fields are read as Number and then narrowed with toInt, so a value of 4.7
        // becomes 4, while the boolean fields take their type from their default.
        return ServerSettings(
            loginMinLength = serverSettingsDto.loginMinLength.getDefaultIfNullAndWriteToLog<Number>(
                fieldName = "login_min_length",
                defaultValue = LOGIN_MIN_LENGTH_DEFAULT
            ).toInt(),
            passwordMinLength = serverSettingsDto.passwordMinLength.getDefaultIfNullAndWriteToLog<Number>(
                fieldName = "password_min_length",
                defaultValue = PASSWORD_MIN_LENGTH_DEFAULT
            ).toInt(),
            appForceUpdate = serverSettingsDto.admForceUpdateAndroid.getDefaultIfNullAndWriteToLog(
                fieldName = "adm_force_update_android",
                defaultValue = ADM_FORCE_UPDATE_ANDROID_DEFAULT
            ),
            saveLogs = serverSettingsDto.admLogsSaveAll.getDefaultIfNullAndWriteToLog(
                fieldName = "adm_logs_save_all",
                defaultValue = ADM_SAVE_LOGS_DEFAULT
            ),
            saveLogsPeriodMin = serverSettingsDto.admLogsSaveAllPeriodMin.getDefaultIfNullAndWriteToLog<Number>(
                fieldName = "adm_logs_save_all_period_min",
                defaultValue = ADM_SAVE_LOGS_PERIOD_MIN_DEFAULT
            ).toInt(),
            authServices = getAuthServices(serverSettingsDto),
            imEnabled = serverSettingsDto.admImEnabled.getDefaultIfNullAndWriteToLog(
                fieldName = "adm_im_enabled",
                defaultValue = ADM_IM_ENABLED_DEFAULT
            )
        )
    }

    companion object {
        private const val TAG = "ServerSettingsMapper"

        /**
         * These are used only when the server omits a field: logins then need 4 characters and
         * passwords 6.
         */
        private const val LOGIN_MIN_LENGTH_DEFAULT = 4
        private const val PASSWORD_MIN_LENGTH_DEFAULT = 6

        private const val ADM_FORCE_UPDATE_ANDROID_DEFAULT = false
        private const val ADM_SAVE_LOGS_DEFAULT = false
        private const val ADM_IM_ENABLED_DEFAULT = true

        /**
         * This is applied when adm_logs_save_all_period_min is missing, and the mapper puts no
         * limits on a value the server does send.
         */
        private const val ADM_SAVE_LOGS_PERIOD_MIN_DEFAULT = 15
    }
}
