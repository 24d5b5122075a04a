/*
 * Gives an item click handler that receives the conference and performs no work.
 */
package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

// Default no-op conference callback.
private object ConfInfoShortItemOnClick : Function1<ConferenceInfoShort, Unit> {
  public override operator fun invoke(it: ConferenceInfoShort): Unit {
  }
}
