/*
 * Positions an element directly under the divider at the parent's start. For periodic conferences
 * it also bounds the element's end at the repeat icon, and the width grows to fill that span.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

private class DividerConstraint(
  private val divider: ConstrainedLayoutReference,
  private val confInfo: ConferenceInfoShort,
  private val iconRepeat: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.top.linkTo(divider.bottom);
    // Non-periodic meetings get only the top and start links and keep the default width, so
    // nothing bounds their end.
    constrainAs.start.linkTo(constrainAs.parent.start);
    // Periodic meetings stop before the repeat icon and fill the space up to it.
    if (confInfo.periodic) {
      constrainAs.end.linkTo(iconRepeat.start);
      // This width measures between the start and end links, so without the end link above it
      // would have no right bound.
      constrainAs.width = Dimension.fillToConstraints;
    }
  }
}
