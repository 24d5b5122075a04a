/*
 * Wraps a raw string-keyed map of plan settings and exposes each entry as a property delegated to
 * that map, so every read looks up the key equal to the property name. Construction does no
 * checking: a missing key throws NoSuchElementException only when that property is first read. The
 * yes/no helpers below build on these properties by comparing their text to "1", and toString
 * prints the whole map as JSON.
 */
package com.cyvalor.core.domain.model

import com.google.gson.Gson

/**
 * Стандартизированное представление информации о подключенном тарифе.
 */
data class TariffInfo(
    val map: Map<String, Any>
) {

    /**
     * Each property is typed String, so its value in the map must be a String when it is read, or
     * the read fails with a cast error.
     */
    val sip_on: String by map
    val policy_name: String by map
    val conf_limit: String by map
    val tenancy_id: String by map
    val max_user_limit: String by map
    val audio_conference_mode_enable: String by map
    val disabled: String by map
    val audio_conference_mode_only: String by map
    val policy_id: String by map
    val conf_dump_on: String by map
    val hd_on: String by map
    val agent_on: String by map
    val deflt: String by map
    val translation_on: String by map
    val sharing_on: String by map
    val valid_period: String by map
    val moderator_panel_enable: String by map
    val party_limit: String by map
    val price: String by map
    val buyable: String by map
    val active: String by map
    val max_webinar_user_limit: String by map

    /**
     * The helper methods below treat a flag as on only when its value is exactly "1"; values such
     * as "true", "01" or " 1" read as off.
     */
    val tf_max_sip_limit: String by map
    val tf_sip_callout_ats_limit: String by map
    val tf_server_choose_enabled: String by map
    val tf_cascade_on: String by map
    val tf_video_mix_enabled: String by map
    val tf_tenancy_on: String by map
    val tf_storage_space_limit: String by map
    val tf_video_ind_mix_enabled: String by map
    val tf_rtsp_on: String by map
    val tf_max_h323_limit: String by map
    val tf_conf_materials_space_limit: String by map
    val tf_dump_space_limit: String by map
    val tf_conf_files_days_to_store_limit: String by map
    val tf_conf_materials_on: String by map
    val tf_sip_callin_ats_limit: String by map
    val tf_webrtc_perm: String by map
    val tf_user_forbid_unauthorised_on: String by map
    /**
     * The only Int property: the stored value must already be an Int, and a Double such as 4.0
     * fails with a ClassCastException when read.
     */
    val tf_max_preferred_mic_count: Int by map

    /**
     * Разрешён ли WebRTC постоянно?
     */
    fun isWebRtcPermanently() = tf_webrtc_perm == "1"

    /**
     * Включен ли режим HD?
     */
    fun isHdOn() = hd_on == "1"

    /**
     * Включена ли запись конференции?
     */
    fun isConfDump() = conf_dump_on == "1"

    /**
     * Включено ли SIP-соединение?
     */
    fun isSipEnabled() = sip_on == "1"

    /**
     * Доступна ли панель модератора?
     */
    fun isModerationPanel() = moderator_panel_enable == "1"

    /**
     * Доступна ли трансляция (нужны и трансляция, и RTSP)?
     */
    fun isTranslationOn() = translation_on == "1" && tf_rtsp_on == "1"

    /**
     * Доступно ли видео индивидуального микширования?
     */
    fun isVideoIndividualMixEnabled() = tf_video_ind_mix_enabled == "1"

    /**
     * Максимальное количество микрофонов.
     */
    fun getMaxMicCount() = tf_max_preferred_mic_count

    /**
     * Разрешены ли подконференции (каскад)?
     */
    fun isAllowSubConference() = tf_cascade_on == "1"

    /**
     * Доступен ли выбор сервера клиенту?
     */
    fun isServerChooseEnabled() = tf_server_choose_enabled == "1"

    /**
     * Запрещено ли участие неавторизованным пользователям?
     */
    fun isForbidUnauthorised() = tf_user_forbid_unauthorised_on == "1"

    override fun toString(): String {
        // Serializes the whole map, including keys that no property reads, and creates a new Gson
        // instance on each call.
        return "TariffInfo " + Gson().toJson(map)
    }
}
