/*
 * Sets a ConstraintLayout Measurer as a node's semantics design-info provider. The suppressions
 * let this public class use the library's internal members and take their internal types as
 * parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.cyvalor.features.im.meetings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

public class SemanticsDesignInfo(
  private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
  public override operator fun invoke(semantics: SemanticsPropertyReceiver): Unit {
    semantics.designInfoProvider = measurer;
  }
}
