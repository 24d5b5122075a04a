/*
 * Gives a selection handler that accepts a conference and leaves all state unchanged.
 */
package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

// Default no-op conference callback.
private object CalendarScreenOnConferenceSelected : Function1<ConferenceInfoShort, Unit> {
  public override operator fun invoke(it: ConferenceInfoShort): Unit {
  }
}
