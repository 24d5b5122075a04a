/*
 * Lets a no-argument tap callback serve as an Offset callback, ignoring the offset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

private class TapCallbackAdapter(private val onTap: () -> Unit) : (Offset) -> Unit {
    override fun invoke(v: Offset) {
        onTap()
    }
}
