/*
 * Draws a round placeholder avatar into a new ARGB_8888 bitmap. It first fills a circle in a color
 * derived from the name, then draws either the group drawable centered on it or the name's
 * avatarString in white text. The default size is 48dp square, converted to pixels by toDp.
 */
package com.cyvalor.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.cyvalor.R
import com.cyvalor.core.extension.avatarString
import com.cyvalor.core.extension.toColor
import com.cyvalor.core.extension.toDp
import com.cyvalor.core.extension.toSp
import kotlin.math.min

class DefaultAvatarGenerator(private val context: Context) {

    fun fromName(name: String, isGroup: Boolean, width: Int = 48.toDp, height: Int = 48.toDp): Bitmap {
        val cx = width / 2f
        val cy = height / 2f
        val username = name.avatarString()
        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas().apply {
            setBitmap(bitmap)
        }

        // Radius comes from the shorter side, e.g. a 96x64 bitmap gets radius 32 centered at (48,
        // 32).
        val radius = min(width, height) / 2f
        // Color is derived from the full name, not the shortened text, so a given name always maps
        // to the same color here.
        paint.color = name.toColor()
        canvas.drawCircle(cx, cy, radius, paint)

        when (isGroup) {
            true -> {
                // If the drawable cannot be loaded, only the circle is drawn; otherwise it keeps
                // its intrinsic size, e.g. a 72px icon in a 144px bitmap gets left = top = 36.
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_group_chats, context.theme)?.let {
                    val left = (width - it.intrinsicWidth) / 2
                    val top = (height - it.intrinsicHeight) / 2
                    it.setBounds(left, top, left + it.intrinsicWidth, top + it.intrinsicHeight)
                    it.draw(canvas)
                }
            }

            else -> {
                paint.apply {
                    color = Color.WHITE
                    textSize = 22.toSp
                }
                val textWidth = paint.measureText(username)
                val countryRect = Rect()
                paint.getTextBounds(username, 0, username.length, countryRect)
                // x shifts left by half the measured advance width; the baseline sits half the
                // glyph bounds' height below center, which puts the glyphs roughly centered
                // vertically.
                canvas.drawText(username, cx - textWidth / 2f, cy + countryRect.height() / 2f, paint)
            }
        }

        return bitmap
    }
}
