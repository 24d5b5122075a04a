/*
 * On press, sets dragOffset to the press position measured from the leading edge minus maxDrag,
 * then waits for release.
 */
package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.handlePressOffset(pressOffset: Offset, isRtl: Boolean, width: Int, dragOffset: MutableState<Float>, maxDrag: State<Float>) {
    // In RTL x is mirrored: width 300, press x 50 and maxDrag 100 give (300 - 50) - 100 = 150.
    dragOffset.value = (if (isRtl) width - pressOffset.x else pressOffset.x) - maxDrag.value
    try {
        awaitRelease()
    } catch (_: GestureCancellationException) {
        dragOffset.value = 0f
    }
}
