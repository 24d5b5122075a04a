/*
 * Places a composable directly beneath the host text, aligned to the parent's start. No end link
 * is set, so nothing bounds its end edge.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TextHostAltConstraint(
  private val textHost: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.top.linkTo(textHost.bottom);
    constrainAs.start.linkTo(constrainAs.parent.start);
  }
}
