/*
 * Adapts a text drag observer into an Offset callback, handing each offset straight to its
 * onStart.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

internal class DragStartForwarder(private val observer: TextDragObserver) : (Offset) -> Unit {
    override fun invoke(value: Offset) = observer.onStart(value)
}
