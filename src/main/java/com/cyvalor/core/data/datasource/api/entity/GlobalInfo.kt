/*
 * Holds a global settings object from an API as raw strings, mapping each JSON key onto a Kotlin
 * property through Gson's @SerializedName. Every value stays a String, so flags, numbers and lists
 * are not parsed here. Three computed properties turn chosen string flags into Booleans for
 * callers. The class has no other logic and no state beyond its immutable fields.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through the constructor, so a key missing from
 * the JSON can leave a property null at runtime even though its type is non-null. Values such as
 * xmppWebsocketPort or admMaxReconnectAttempts stay text. Converting them, for example "5" to 5,
 * is left to the reader, who must also handle text that does not parse.
 */
data class GlobalInfo(
    @SerializedName("show_alerts")
    val showAlerts: String,
    @SerializedName("option_ban_disabled")
    val optionBanDisabled: String,
    @SerializedName("option_moderatorcantdeletedumps")
    val optionModeratorcantdeletedumps: String,
    @SerializedName("autocall")
    val autocall: String,
    @SerializedName("user_events")
    val userEvents: String,
    @SerializedName("license_expiration_warning_text")
    val licenseExpirationWarningText: String,
    @SerializedName("option_automodes_enabled")
    val optionAutomodesEnabled: String,
    @SerializedName("option_pip_enabled")
    val optionPipEnabled: String,
    @SerializedName("adm_saas")
    val admSaas: String,
    @SerializedName("adm_saas_testconf_timout")
    val admSaasTestconfTimout: String,
    @SerializedName("adm_saas_testconf_tv_users")
    val admSaasTestconfTvUsers: String,
    @SerializedName("adm_saas_testconf_ban")
    val admSaasTestconfBan: String,
    @SerializedName("report_upload_disable")
    val reportUploadDisable: String,
    @SerializedName("option_autosharingaccept")
    val optionAutosharingaccept: String,
    @SerializedName("option_def_video_maxparticipants")
    val optionDefVideoMaxparticipants: String,
    @SerializedName("option_def_video_maxparticipants_seminar")
    val optionDefVideoMaxparticipantsSeminar: String,
    @SerializedName("option_def_sound_user_inout")
    val optionDefSoundUserInout: String,
    @SerializedName("adm_add_layouts_enabled")
    val admAddLayoutsEnabled: String,
    @SerializedName("option_sharing_auto_fullscreen")
    val optionSharingAutoFullscreen: String,
    @SerializedName("adm_ch_webrtc_sharing_ext_id")
    val admChWebrtcSharingExtId: String,
    @SerializedName("adm_sharing_over_video")
    val admSharingOverVideo: String,
    @SerializedName("adm_translation_rtsp_enabled")
    val admTranslationRtspEnabled: String,
    @SerializedName("adm_wrtc")
    val admWrtc: String,
    @SerializedName("adm_wrtc_ff")
    val admWrtcFf: String,
    @SerializedName("adm_wrtc_h264_default_enabled")
    val admWrtcH264DefaultEnabled: String,
    @SerializedName("xmpp_server")
    val xmppServer: String,
    @SerializedName("xmpp_websocket_port")
    val xmppWebsocketPort: String,
    @SerializedName("option_default_layout")
    val optionDefaultLayout: String,
    @SerializedName("ldap")
    val ldap: String,
    @SerializedName("sso_users_auth")
    val ssoUsersAuth: String,
    @SerializedName("registration_link")
    val registrationLink: String,
    @SerializedName("adm_addressbook_ldap_direct_search_enabled")
    val admAddressbookLdapDirectSearchEnabled: String,
    @SerializedName("adm_cam_formats")
    val admCamFormats: String,
    @SerializedName("adm_addressbook_enabled")
    val admAddressbookEnabled: String,
    @SerializedName("ldap_adrbook_search")
    val ldapAdrbookSearch: String,
    @SerializedName("adm_view_office_doc")
    val admViewOfficeDoc: String,
    @SerializedName("adm_view_doc")
    val admViewDoc: String,
    @SerializedName("const_view_office_formats")
    val constViewOfficeFormats: String,
    @SerializedName("const_view_image_formats")
    val constViewImageFormats: String,
    @SerializedName("adm_storage_enabled")
    val admStorageEnabled: String,
    @SerializedName("adm_tmp_reloadonvideo")
    val admTmpReloadonvideo: String,
    @SerializedName("adm_wrtc_hack_sharing_enabled")
    val admWrtcHackSharingEnabled: String,
    @SerializedName("adm_android_directlink")
    val admAndroidDirectlink: String,
    @SerializedName("adm_app_storeid_android")
    val admAppStoreidAndroid: String,
    @SerializedName("adm_app_storeid_ios")
    val admAppStoreidIos: String,
    @SerializedName("adm_app_store_proxy_link")
    val admAppStoreProxyLink: String,
    @SerializedName("adm_app_schema_suffix")
    val admAppSchemaSuffix: String,
    @SerializedName("adm_max_reconnect_attempts")
    val admMaxReconnectAttempts: String,
    @SerializedName("option_def_fill_video")
    val optionDefFillVideo: String,
    @SerializedName("adm_sip_builtin_allow")
    val admSipBuiltinAllow: String,
    @SerializedName("custom_set")
    val customSet: String,
    @SerializedName("option_video_hd_default")
    val optionVideoHdDefault: String,
    @SerializedName("adm_wrtc_stun_servers")
    val admWrtcStunServers: String
) {
    // True only when the raw value is exactly "true". The match is case-sensitive, so "True", "1"
    // or "yes" all give false. Kotlin's == handles null on either side, so a null field left by
    // Gson also gives false instead of throwing.
    val isAutoSharing: Boolean
        get() = optionAutosharingaccept == "true"

    // Uses the same exact-match rule as isAutoSharing: "true" gives true, while "false", any other
    // text or a null value gives false.
    val isAdmStorageEnabled: Boolean
        get() = admStorageEnabled == "true"

    // Reads the HD default flag by the same rule, so any spelling other than lowercase "true"
    // falls back to false.
    val isHdVideoDefault: Boolean
        get() = optionVideoHdDefault == "true"
}
