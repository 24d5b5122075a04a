/*
 * Places a composable above the topic text and immediately before the action button, so it sits
 * diagonally up-and-back from both references.
 */
package com.cyvalor.features.im.meetings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ActionConstraint(
  private val textTopic: ConstrainedLayoutReference,
  private val btnAction: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override operator fun invoke(constrainAs: ConstrainScope): Unit {
    // Linking bottom to the topic's top keeps this element stacked above the topic.
    constrainAs.bottom.linkTo(textTopic.top);
    constrainAs.end.linkTo(btnAction.start);
  }
}
