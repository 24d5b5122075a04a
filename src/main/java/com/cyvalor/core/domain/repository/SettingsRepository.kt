/*
 * Declares app settings as mutable properties, so reads and writes are plain synchronous accesses
 * with no Result or suspension. setDefaultValues resets them as a group.
 */
package com.cyvalor.core.domain.repository

import com.cyvalor.core.domain.model.AutoAcceptSharing
import com.cyvalor.core.domain.model.CameraSource
import com.cyvalor.core.domain.model.MeetingListDisplayMode
import com.cyvalor.features.common.widgets.conference.ConfDisplayType

interface SettingsRepository {

    var urlService: String

    var useHttps: Boolean

    var activeServerName: String

    var participantName: String

    var meetingListDisplayMode: MeetingListDisplayMode

    var defaultCamera: CameraSource

    var isLoggerEnabled: Boolean

    var autoAcceptSharing: AutoAcceptSharing

    /**
     * The enterConf properties hold the values for entering a conference, with enterConfIsSave as
     * a flag beside them.
     */
    var enterConfId: String

    var enterConfIsSave: Boolean

    var enterConfPassword: String

    var enterConfUserName: String

    var enterConfHost: String

    var confLastDisplayType: ConfDisplayType

    var inCallChatNotifications: Boolean

    /**
     * Stored as an Int index rather than a channel object.
     */
    var callNotificationsChannelIndex: Int

    var licenceAgreementChecked: Boolean

    var isHomeScreenViewed: Boolean

    /**
     * Resets settings as a group; which properties change is up to the implementation.
     */
    fun setDefaultValues()
}
