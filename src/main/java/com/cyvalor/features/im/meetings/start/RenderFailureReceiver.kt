/*
 * Forwards each received Failure, which may be null, to the fragment's renderFailure.
 */
package com.cyvalor.features.im.meetings.start

import com.cyvalor.core.domain.model.exception.Failure

internal class RenderFailureReceiver(private val fragment: StartMeetingFragment) :
    Function1<Failure?,Unit> {
  public override fun invoke(p1: Failure?): Unit = fragment.renderFailure(p1)
}
