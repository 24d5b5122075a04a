/*
 * Benchmarks four vector drawable resources by loading and drawing each one 10,000 times, then
 * reporting average load and draw times. measure() loops over the resources, and the private
 * measure(res) times one load-tint-draw cycle into a Measurement. Each averaged line is printed
 * and also passed to onMeasure, all synchronously on the caller's thread.
 */
package com.cyvalor.core.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import com.cyvalor.R
import java.util.Random

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class VectorMeasurement(
    private val resources: Resources,
    private val onMeasure: (message: String) -> Unit
) {
    companion object {
        private const val ITERATIONS_COUNT = 10_000
    }

    private val random = Random()

    fun measure() {
        println("measure")
        listOf(
            R.drawable.ic_phone,
            R.drawable.ic_chat,
            R.drawable.ic_video,
            R.drawable.ic_default,
        ).forEach { res ->
            val resourceName = resources.getResourceEntryName(res)

            // Each sample is a whole number of milliseconds, so averaging gives fractional
            // results; e.g. 9,000 zeros and 1,000 ones average to 0.1 ms.
            val measurements = (0 until ITERATIONS_COUNT).map {
                measure(res)
            }

            val parseAvg = measurements.map { it.parseTimeMillis }.average()
            val renderAvg = measurements.map { it.renderTimeMillis }.average()

            val message =
                ":: [$resourceName]. Parse: $parseAvg ms. Render: $renderAvg ms."
            println(message)

            onMeasure.invoke(message)
        }
    }

    private fun measure(@DrawableRes res: Int): Measurement {
        val start = System.currentTimeMillis()
        // Parse time covers only this lookup and inflation; a missing resource throws from the
        // non-null assertion.
        val svgDrawable = ResourcesCompat.getDrawable(resources, res, null)!!
        val svgTimeParsing = System.currentTimeMillis() - start

        // Nothing catches this, so one non-vector resource ends the whole measure() run.
        if (svgDrawable !is VectorDrawable)
            throw IllegalArgumentException("Drawable is supposed to be VectorDrawable.")
        svgDrawable.setTint(random.nextInt())

        val bitmap =
            Bitmap.createBitmap(
                svgDrawable.intrinsicWidth,
                svgDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // Bounds match the bitmap so the drawable fills it at intrinsic size; bitmap allocation
        // stays outside the render timing.
        svgDrawable.setBounds(0, 0, canvas.width, canvas.height)

        val renderStart = System.currentTimeMillis()
        svgDrawable.draw(canvas)
        val renderTime = System.currentTimeMillis() - renderStart

        return Measurement(svgTimeParsing, renderTime)
    }

    data class Measurement(val parseTimeMillis: Long, val renderTimeMillis: Long)
}
