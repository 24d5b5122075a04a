/*
 * Subtracts each incoming delta from a shared float reference and reports the new running total.
 */
package unnamed

import kotlin.jvm.internal.Ref

private class OffsetDeltaHandler(private val offset: Ref.FloatRef, private val onOffsetChanged: (Float) -> Unit) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        offset.element -= delta
        onOffsetChanged(offset.element)
    }

}
