/*
 * Wraps an outlined text field in a column that adds error feedback. A non-empty error marks the
 * field, animates an icon in after any caller icon, and writes the message beneath. An empty error
 * clears all three.
 */
package com.cyvalor.core.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Kept as a top-level value, so the same lambda reaches AnimatedVisibility on every recomposition.
 * It draws the error icon in the theme's error colour.
 */
private val errorIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Error,
        contentDescription = "error",
        modifier = Modifier.padding(end = 8.dp),
        tint = MaterialTheme.colorScheme.error
    )
}

/**
 * A text field whose non-empty error marks it, shows an icon at its end and a line of text below it.
 * With showHideErrorSpace the line below keeps its room while there is no error, so the form below
 * does not jump.
 */
@Composable
fun ValidatedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    error: String? = "",
    showHideErrorSpace: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(fontSize = 16.sp),
    errorTextStyle: TextStyle = TextStyle(color = MaterialTheme.colorScheme.error),
) {
    // Null and empty both mean no error. The default error, an empty string, therefore leaves the
    // field unmarked.
    val hasError = !error.isNullOrEmpty()
    Column(modifier = modifier) {
        // The caller's modifier goes to the Column and the field gets a plain Modifier, so width
        // and padding from the caller shape the column.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier,
            enabled = enabled,
            singleLine = singleLine,
            textStyle = textStyle,
            label = label?.let { { Text(it) } },
            placeholder = hint?.let { { Text(it) } },
            trailingIcon = {
                Row {
                    // The caller's icon comes first and the error icon follows it in the same row.
                    // The slot always holds a row, even when neither icon shows.
                    trailingIcon?.invoke()
                    AnimatedVisibility(visible = hasError, content = errorIconContent)
                }
            },
            isError = hasError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
        )
        // For example, a null error with showHideErrorSpace true still draws an empty line that
        // holds its height. With the flag false and no error, nothing is drawn.
        if (hasError || showHideErrorSpace) {
            Text(text = error.orEmpty(), style = errorTextStyle, modifier = Modifier.padding(start = 16.dp, top = 4.dp))
        }
    }
}
