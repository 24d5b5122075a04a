/*
 * Turns an Offset callback into a launcher that starts a coroutine in the given scope, running
 * DragStartCoroutine with the draggable state and drag-start callback.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragStartLauncher(private val coroutineScope: CoroutineScope, private val draggableState: DraggableState, private val onDragStart: State<() -> Unit>) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        // The offset is ignored, and each call launches its own coroutine.
        coroutineScope.launch(block = DragStartCoroutine(draggableState, onDragStart))
    }
}
