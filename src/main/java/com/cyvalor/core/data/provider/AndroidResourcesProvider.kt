/*
 * Implements ResourcesProvider by delegating each call to the injected Context, spreading the
 * vararg format arguments into the matching platform call.
 */
package com.cyvalor.core.data.provider

import android.content.Context
import androidx.core.content.ContextCompat
import com.cyvalor.core.domain.provider.ResourcesProvider

class AndroidResourcesProvider(private val context: Context) : ResourcesProvider {
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getString(resId: Int): String =
        context.getString(resId)

    override fun getString(resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)

    /**
     * Returns a packed ARGB int; ContextCompat picks the right platform getColor for the running
     * API level.
     */
    override fun getColor(resId: Int): Int =
        ContextCompat.getColor(context, resId)
}
