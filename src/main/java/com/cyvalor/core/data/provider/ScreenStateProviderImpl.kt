/*
 * Reports whether the device is interactive, using PowerManager.isInteractive. The power service
 * is looked up again on every call rather than kept.
 */
package com.cyvalor.core.data.provider

import android.content.Context
import android.os.PowerManager
import com.cyvalor.core.domain.provider.ScreenStateProvider
import javax.inject.Inject

class ScreenStateProviderImpl @Inject constructor(
    private val context: Context
) : ScreenStateProvider {

    override fun isScreenOn(): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
