package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

/** Constant click handler for conference start click that does nothing. */
internal val confShortListNoOpStartClick: (ConferenceInfoShort) -> Unit = {}
