package com.cyvalor.core.data.provider

import javax.inject.Inject

/**
 * Injectable as the Dagger factory beside it expects; no caller reads any member of it.
 */
class CpuDataProvider @Inject constructor()
