/*
 * Turns a one-argument conference callback into a no-argument click handler by holding the
 * conference to pass when clicked.
 */
package com.cyvalor.features.im.meetings

import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

private class StartConferenceClick(
  private val onClickStart: Function1<ConferenceInfoShort, Unit>,
  private val confInfo: ConferenceInfoShort,
) : Function0<Unit> {
  public override operator fun invoke(): Unit {
    onClickStart.invoke(confInfo);
  }
}
