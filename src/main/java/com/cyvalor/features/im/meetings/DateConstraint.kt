/*
 * Places a composable directly below the date text and links it to both parent edges.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DateConstraint(
  private val textDate: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.start.linkTo(constrainAs.parent.start);
    constrainAs.top.linkTo(textDate.bottom);
    // With start and end both tied to the parent and no width set, the default bias centres the
    // item horizontally.
    constrainAs.end.linkTo(constrainAs.parent.end);
  }
}
