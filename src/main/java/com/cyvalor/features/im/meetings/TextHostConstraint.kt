/*
 * Applies the same two links as TextHostAltConstraint: its top goes to the host text's bottom and
 * its start to the parent's start.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TextHostConstraint(
  private val textHost: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.top.linkTo(textHost.bottom);
    constrainAs.start.linkTo(constrainAs.parent.start);
  }
}
