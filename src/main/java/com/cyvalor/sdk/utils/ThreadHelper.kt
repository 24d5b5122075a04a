/*
 * Reports whether the current thread is the Android main thread by comparing loopers.
 */
package com.cyvalor.sdk.utils

import android.os.Looper

object ThreadHelper {
    @JvmStatic
    fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()
}
