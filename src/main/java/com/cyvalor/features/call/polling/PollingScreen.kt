package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each renders nothing; fits any slot expecting RowScope composable content.
 */
internal val lambda_1: @Composable() (RowScope.() -> Unit) = { }
internal val lambda_2: @Composable() (RowScope.() -> Unit) = { }
internal val lambda_3: @Composable() (RowScope.() -> Unit) = { }
