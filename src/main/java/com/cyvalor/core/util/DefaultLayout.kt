/*
 * Reads the raw layout JSON resource and picks the entry for the current orientation: index 1 in
 * landscape, 0 otherwise. getLayout works on org.json and returns that entry's rect_list, or null
 * on any failure. getLayoutNew maps the array through Gson to SpecLayout and returns its rectList,
 * with no error handling.
 */
package com.cyvalor.core.util

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvalor.R
import java.nio.charset.StandardCharsets
import org.json.JSONArray

object DefaultLayout {

    fun getLayout(context: Context): JSONArray? {
        try {
            val inputStream = context.resources.openRawResource(R.raw.layout)
            // The buffer is sized from available() and filled by a single read before being
            // decoded as UTF-8.
            val jsonArrayBytes = ByteArray(inputStream.available())
            inputStream.read(jsonArrayBytes)
            inputStream.close()
            val json = String(jsonArrayBytes, StandardCharsets.UTF_8)
            val jsonArray = JSONArray(json)
            val size = jsonArray.length()
            // Needs at least two entries; with zero or one, or on any exception such as a missing
            // rect_list key, the method returns null.
            if (size > 1) {
                val index = if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) 1 else 0
                return jsonArray.getJSONObject(index).getJSONArray("rect_list")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getLayoutNew(context: Context): List<List<SpecialRect>> {

        val inputStream = context.resources.openRawResource(R.raw.layout)
        val jsonArrayBytes = ByteArray(inputStream.available())
        inputStream.read(jsonArrayBytes)
        inputStream.close()
        val json = String(jsonArrayBytes, StandardCharsets.UTF_8)
        val gson: Gson = GsonBuilder().create()
        // Parsing errors or a one-entry array in landscape, where index 1 does not exist,
        // propagate to the caller as exceptions.
        val layoutArray = gson.fromJson(json, Array<SpecLayout>::class.java)
        val specLayout =
            if (context.resources.configuration.orientation == ORIENTATION_LANDSCAPE) layoutArray[1] else layoutArray[0]

        return specLayout.rectList
    }
}
