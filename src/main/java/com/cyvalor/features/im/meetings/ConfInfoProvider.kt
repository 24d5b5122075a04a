/*
 * Gives Compose previews one sample conference through PreviewParameterProvider, so a preview can
 * draw a conference row without loading real data.
 */
package com.cyvalor.features.im.meetings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.cyvalor.core.domain.model.conference.ConfState
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import java.util.Date

class ConfInfoProvider: PreviewParameterProvider<ConferenceInfoShort> {

    /**
     * All three dates are created when the provider is built, so start, end and next start all
     * show the current moment. The RUNNING state makes the countdown text show the running label.
     */
    override val values: Sequence<ConferenceInfoShort> =
        listOf(ConferenceInfoShort(
            ownerLogin = "",
            confId = "",
            ownerName = "Owner Name",
            topic = "Topic",
            confPass = "3355",
            appId = "6645",
            startDate = Date(),
            endDate = Date(),
            endless = false,
            state = ConfState.RUNNING,
            periodic = false,
            finished = false,
            nextStart = Date()
        )).asSequence()
}
