/*
 * Handles taps where each press sets dragOffset from a direction-aware press position minus
 * maxDrag, cancellation zeroes it, and a tap launches DragStartCoroutine through
 * DragStartLauncher.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

private suspend fun PointerInputScope.detectTapGesturesWithDrag(
    isRtl: Boolean,
    width: Int,
    dragOffset: MutableState<Float>,
    maxDrag: State<Float>,
    coroutineScope: CoroutineScope,
    draggableState: DraggableState,
    onDragStart: State<() -> Unit>
) {
    // The press handling matches handlePressOffset, written inline here.
    detectTapGestures(
        onPress = { offset ->
            dragOffset.value =
                (if (isRtl) width - offset.x else offset.x) - maxDrag.value

            try {
                awaitRelease()
            } catch (_: GestureCancellationException) {
                // A completed release keeps dragOffset; only cancellation resets it.
                dragOffset.value = 0f
            }
        },
        onTap = DragStartLauncher(coroutineScope, draggableState, onDragStart)
    )
}
