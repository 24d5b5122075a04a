/*
 * Builds a label from the platform release name and SDK level, shaped as "Android <release> (API
 * <level>)".
 */
package com.cyvalor.core.data.provider

import android.os.Build
import com.cyvalor.core.domain.provider.OsVersionProvider
import javax.inject.Inject

class OsVersionProviderAndroid @Inject constructor() : OsVersionProvider {

    override fun getVersion(): String = "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
}
