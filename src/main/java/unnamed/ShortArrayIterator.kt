/*
 * Iterates a short array front to back, turning an out-of-range read into NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.collections.ShortIterator

private class ShortArrayIterator(val array: ShortArray) : ShortIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the failed read, so it is undone to keep index at
            // array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
