/*
 * Reports a fixed version string written into the code here.
 */
package com.cyvalor.core.data.provider

import com.cyvalor.core.domain.provider.AppVersionProvider
import javax.inject.Inject

class AppVersionProviderAndroid @Inject constructor() : AppVersionProvider {
    override fun getVersion() = "9.0.0.283"
}
