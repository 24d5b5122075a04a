/*
 * Draws round avatar bitmaps: a circle filled with a colour derived from one string, overlaid with
 * either a centred group icon or contrasting text derived from another string. Each result is
 * memoised in a process-wide map keyed by all inputs. A cache hit returns the same Bitmap instance
 * every time. setAvatar applies the default 48dp, non-group bitmap to an ImageView.
 */
package com.cyvalor.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.cyvalor.R
import com.cyvalor.core.extension.avatarString
import com.cyvalor.core.extension.toColor
import com.cyvalor.core.extension.toDp
import com.cyvalor.core.extension.toSp
import kotlin.math.min

object AvatarGeneratorAlt {

    /**
     * Process-wide cache, never evicted. The key covers every input that affects the drawn bitmap.
     */
    private val textAvatars = hashMapOf<String, Bitmap>()

    fun fromName(
        context: Context,
        nameSource: String,
        colorSource: String,
        width: Int = 48.toDp,
        height: Int = 48.toDp,
        isGroup: Boolean = false
    ): Bitmap {
        // Joined with a NUL separator so adjacent fields cannot run together.
        val key = "${nameSource}\u0000${colorSource}\u0000${width}\u0000${height}\u0000${isGroup}"

        // A hit skips all drawing. Callers share the stored Bitmap, so drawing onto it would alter
        // every later use of that key.
        return if (textAvatars.containsKey(key)) {
            textAvatars[key]!!
        } else {
            val px = width / 2f
            val py = height / 2f

            val name = nameSource.avatarString()

            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas().apply {
                setBitmap(bitmap)
            }

            val color = colorSource.toColor()

            // The radius uses the shorter side so the circle fits. A 48x40 px request gives centre
            // (24, 20) and radius 20.
            val r = min(width, height) / 2f

            paint.color = color

            canvas.drawCircle(px, py, r, paint)

            if (isGroup) {
                // If the drawable cannot be loaded, the bitmap keeps only the circle. Otherwise
                // the icon is drawn at its intrinsic size, centred: a 24 px icon in a 48 px bitmap
                // gets left 12.
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_group_chats,
                    context.theme
                )?.let { drawable ->
                    val left = (width - drawable.intrinsicWidth) / 2

                    val top = (height - drawable.intrinsicHeight) / 2

                    drawable.setBounds(
                        left,
                        top,
                        left + drawable.intrinsicWidth,
                        top + drawable.intrinsicHeight
                    )

                    drawable.draw(canvas)
                }
            } else {
                paint.run {
                    this.color = ColorHelper.getContrastColorSimple(color)

                    textSize = 22.toSp

                    val textWidth = measureText(name)

                    val fontPlayout = Rect()

                    getTextBounds(name, 0, name.length, fontPlayout)

                    // x centres the measured text width on px. y is the baseline, pushed down by
                    // half the glyph bounds height so the text sits about the vertical centre.
                    canvas.drawText(
                        name,
                        px - textWidth / 2f,
                        py + fontPlayout.height() / 2f,
                        paint
                    )
                }
            }

            textAvatars[key] = bitmap

            bitmap
        }
    }

    fun setAvatar(view: ImageView, nameSource: String, colorSource: String) {
        view.setImageBitmap(fromName(view.context, nameSource, colorSource))
    }
}
