package com.cyvalor.glidesvg

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide, as Glide's annotation processor would generate it; the build runs no
 * annotation processor, so it hands on to Glide.with.
 */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
