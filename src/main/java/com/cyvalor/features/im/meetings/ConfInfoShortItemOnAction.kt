/*
 * Gives an item action handler that receives the conference and performs no work.
 */
package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

// Default no-op conference callback.
private object ConfInfoShortItemOnAction : Function1<ConferenceInfoShort, Unit> {
  public override operator fun invoke(info: ConferenceInfoShort): Unit {
  }
}
