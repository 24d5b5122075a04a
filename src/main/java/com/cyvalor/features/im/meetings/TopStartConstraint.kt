/*
 * Pins a composable to the parent's top-start corner; it keeps no state, so one shared object
 * serves every caller.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartConstraint : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.top.linkTo(constrainAs.parent.top);
    constrainAs.start.linkTo(constrainAs.parent.start);
  }
}
