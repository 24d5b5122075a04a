package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

/** Constant click handler for conference card click that does nothing. */
internal val confShortListNoOpCardClick: (ConferenceInfoShort) -> Unit = {}
