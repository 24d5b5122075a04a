package com.cyvalor.core.data.provider.network_bandwidth

import kotlin.math.ceil
import kotlin.math.exp
import kotlin.math.ln

class ExponentialGeometricAverage(private val decayConstant: Double) {

    // Internal state
    private var count: Int = 0
    private val cutover: Int
    /**
     * -1.0 marks "no measurement yet" and is what average returns until the first add.
     */
    private var value: Double = -1.0

    init {
        // Past this many measurements the plain decay weighting is used
        cutover = if (decayConstant == 0.0) {
            Int.MAX_VALUE
        } else {
            // For example, decay 0.05 gives a cutover of 20 measurements.
            ceil((1/decayConstant)).toInt()
        }
    }

    /**
     * Incorporate one more measurement.  This has an O(1) runtime cost.
     */
    fun addMeasurement(measurement: Double) {
        // Measurements must be positive, because ln of zero or a negative value gives -Infinity or
        // NaN.
        val result: Double = if (count > cutover) {
            exp(
                ln(measurement) * decayConstant +
                    ln(value) * (1 - decayConstant)
            )
        } else if (count > 0) {
            // For example, decay 0.05 at count 1 gives a multiplier of 0.475, so the new sample
            // weighs 0.525.
            val newMultiplier = (1 - decayConstant) * count / (1 + count)
            exp(
                ln(measurement) * (1 - newMultiplier) +
                    ln(value) * newMultiplier
            )
        } else {
            measurement
        }
        value = result
        count += 1
    }

    // Reset internal state
    fun reset() {
        value = -1.0
        count = 0
    }

    /**
     * Return a computed average of all added measurements.
     * @return Average in the value space of the given measurements.
     */
    val average: Double
        get() = value
}
