/*
 * Pins a composable to the parent's bottom-end corner; it keeps no state, so one shared object
 * serves every caller.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope

private object BottomEndConstraint : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.bottom.linkTo(constrainAs.parent.bottom);
    constrainAs.end.linkTo(constrainAs.parent.end);
  }
}
