/*
 * Context helpers for toasts, readable byte sizes, file names from URIs, usable screen size,
 * suspending CameraX provider lookup and the current locale. Each is independent. Version checks
 * choose between current and deprecated platform APIs.
 */
package com.cyvalor.core.extension

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.cyvalor.R
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun Context.toastShort(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Context.toastShort(@StringRes msgId: Int) {
    toastShort(getString(msgId))
}

fun Context.toastLong(@StringRes msgId: Int) {
    toastLong(getString(msgId))
}

/**
 * si selects base 1000 over 1024. Example: 1536 bytes with si false gives exp 1 and prefix "Ki",
 * formatted as 1.5 followed by "Ki" and the resource suffix. Values below the unit, negatives
 * included, return the raw count.
 */
fun Context.bytesToString(bytes: Long, si: Boolean): String {
    val unit = if (si) 1000 else 1024
    val hrByteSuffix = getString(R.string.HRBytes)
    val hrByteSizesSuffixes = getString(R.string.HRByteSizes)
    if (bytes < unit) {
        return "$bytes $hrByteSuffix"
    } else {
        // exp is floor(log base unit of bytes). The early return above guarantees exp is at least
        // 1, so exp - 1 is a valid index.
        val exp = (Math.log(bytes.toDouble()) / Math.log(unit.toDouble())).toInt()
        val pre = (if (si) hrByteSizesSuffixes else "KMGTPE")[exp - 1] + if (si) "" else "i"
        // String.format uses the default locale, so the decimal separator follows the device.
        return String.format("%.1f %s$hrByteSuffix", bytes / Math.pow(unit.toDouble(), exp.toDouble()), pre)
    }
}

/**
 * Only content and file schemes are resolved; any other scheme, or a null one, returns null.
 */
fun Context.getFileName(uri: Uri): String? {
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> getCursorContent(uri)
        ContentResolver.SCHEME_FILE -> File(uri.path!!).name
        else -> null
    }
}

private fun Context.getCursorContent(uri: Uri): String? {
    return try {
        // A null cursor, an empty cursor or any exception during the query yields null. The use
        // block closes the cursor.
        contentResolver.query(uri, null, null, null, null)?.use { cursor -> cursor.run {
            var nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // When the display-name column is absent, column 0 is read instead.
            nameIndex = if (nameIndex < 0) 0 else nameIndex

            val name = if (moveToFirst()) {
                getString(nameIndex)
            } else null

            name
        } }
    } catch (e: Exception) {
        null
    }
}

@Suppress("DEPRECATION")
fun Context.getScreenSize(): Size {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // On API 30 and up, navigation bar and display cutout insets are subtracted from the window
    // bounds. Older versions report the default display size without that subtraction.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics

        @SuppressLint("InlinedApi")
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars()
                        or WindowInsets.Type.displayCutout()
            )
        val insetsWidth: Int = insets.right + insets.left
        val insetsHeight: Int = insets.top + insets.bottom
        val bounds: Rect = windowMetrics.bounds
        Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight)
    } else {
        val size = Point()
        val display = windowManager.defaultDisplay
        display.getSize(size)
        Size(size.x, size.y)
    }
}

/**
 * Suspends until the provider future completes. The listener resumes the coroutine on the main
 * executor with the provider.
 */
suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { cont ->
    ProcessCameraProvider.getInstance(this).also { future ->
        future.addListener({
            cont.resume(future.get())
        }, ContextCompat.getMainExecutor(this))
    }
}

fun Context.getCurrentLocale(): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // On API 24 and up, the first entry of the configuration's locale list is taken as the
        // current locale.
        resources.configuration.locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }
}
