/*
 * Holds the server settings delivered as JSON, mapping each snake_case key to a Kotlin property
 * through Gson's SerializedName annotation.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Only xmppServer has a non-null type; every other field is nullable, so a key absent from the
 * payload is read back as null rather than a default.
 */
data class ServerSettingsDto(
    @SerializedName("xmpp_server")
    val xmppServer: String,
    @SerializedName("sso_google_client_id")
    val ssoGoogleClientId: String?,
    @SerializedName("sso_fb_client_id")
    val ssoFbClientId: String?,
    @SerializedName("sso_azure_client_id")
    val ssoAzureClientId: String?,
    @SerializedName("sso_github_client_id")
    val ssoGitHubClientId: String?,
    @SerializedName("login_min_length")
    val loginMinLength: Int?,
    @SerializedName("password_min_length")
    val passwordMinLength: Int?,
    @SerializedName("adm_force_update_android")
    val admForceUpdateAndroid: Boolean?,
    @SerializedName("adm_logs_save_all")
    val admLogsSaveAll: Boolean?,
    @SerializedName("adm_logs_save_all_period_min")
    val admLogsSaveAllPeriodMin: Int?,
    @SerializedName("adm_im_enabled")
    val admImEnabled: Boolean?
)
