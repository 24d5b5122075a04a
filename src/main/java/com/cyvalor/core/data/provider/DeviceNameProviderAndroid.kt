/*
 * Builds two device labels from Build.MANUFACTURER and Build.MODEL. Both are computed once, when
 * the object is constructed. name compares the two case-insensitively; simpleName compares them
 * case-sensitively and capitalizes words.
 */
package com.cyvalor.core.data.provider

import android.os.Build
import android.text.TextUtils
import com.cyvalor.core.domain.provider.DeviceNameProvider
import java.util.Locale
import javax.inject.Inject

class DeviceNameProviderAndroid @Inject constructor() : DeviceNameProvider {

    override val name = getDeviceName()

    override val simpleName = getDeviceNameSimple()

    // Upper-cases the first letter of every whitespace-separated word
    private fun capitalize(s: String): String {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val arr = s.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            // Only letters take the upper case; a digit after whitespace leaves capitalizeNext
            // set, so "pixel 7a" becomes "Pixel 7A".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            }
            if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    private fun getDeviceName(): String {
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        // With manufacturer "Google" and model "google pixel", the prefix matches under the
        // default locale and only the model is returned; model "Pixel 8" instead gives "Google
        // Pixel 8".
        return if (model.lowercase(Locale.getDefault())
                .startsWith(manufacturer.lowercase(Locale.getDefault()))
        ) {
            model
        } else {
            "$manufacturer $model"
        }
    }

    private fun getDeviceNameSimple() =
        Build.MODEL.let { model ->
            val manufacturer: String = Build.MANUFACTURER
            // In the else branch only the manufacturer is capitalized and the model is appended
            // unchanged, so "samsung" with "SM-X" gives "Samsung SM-X".
            if (model.startsWith(manufacturer)) capitalize(model) else capitalize(
                manufacturer
            ) + " " + model
        }
}
