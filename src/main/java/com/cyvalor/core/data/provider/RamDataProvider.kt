package com.cyvalor.core.data.provider

import android.app.ActivityManager
import javax.inject.Inject

/**
 * Injectable as the Dagger factory beside it expects; no caller reads any member of it.
 */
class RamDataProvider @Inject constructor(
    private val activityManager: ActivityManager
)
