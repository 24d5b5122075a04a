package unnamed

import androidx.compose.ui.unit.Dp

/** Boxes a Dp value for Java callers, which cannot name Dp's own box method. */
fun boxDp(value: Float): Any = Dp(value)
