package com.cyvalor.core.presentation.composable

import androidx.compose.runtime.Composable

/**
 * Held in a top-level val so one lambda instance is reused on every recomposition.
 */
private val progressIndicatorContent: @Composable () -> Unit = { SimpleProgressIndicator() }
