package com.cyvalor.core.presentation.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Held in a top-level val so one lambda instance is reused on every recomposition.
 */
private val progressIndicatorContent: @Composable () -> Unit = { SimpleProgressIndicator() }

/**
 * A spinner over the screen that the user can't dismiss; the caller removes it when the work ends.
 */
@Composable
fun SimpleProgressDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        content = progressIndicatorContent
    )
}

@Composable
fun SimpleProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
