/*
 * Stacks a composable directly under the topic text, aligned to the parent's start edge. Only top
 * and start are linked, so its width and end edge stay unbounded.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TopicConstraint(
  private val textTopic: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.top.linkTo(textTopic.bottom);
    constrainAs.start.linkTo(constrainAs.parent.start);
  }
}
