package com.cyvalor.features.styles

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.cyvalor.R

/**
 * The Compose screens' theme: Material 3 in the app's primary and accent colours.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.colorPrimary),
            secondary = colorResource(R.color.colorAccent),
        ),
        content = content,
    )
}
