/*
 * Listens for taps in this pointer scope and calls onTap for each, ignoring position.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapCallback(onTap: () -> Unit) = detectTapGestures { onTap() }
