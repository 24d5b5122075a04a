package com.cyvalor.core.presentation.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The AnimatedVisibilityScope receiver lets this be passed straight as AnimatedVisibility content.
 * The 8dp end padding separates the icon from what follows it.
 */
private val errorIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Error,
        contentDescription = "error",
        modifier = Modifier.padding(end = 8.dp),
        tint = MaterialTheme.colorScheme.error
    )
}
