/*
 * Wraps ValidatedTextField as a password input whose masking is switched by an eye icon. A
 * remembered local flag chooses between PasswordVisualTransformation and no transformation. A
 * click on the icon flips that flag and then reports the new value through
 * onPasswordVisibilityChange. The caller keeps ownership of the text through value and
 * onValueChange, and most other parameters pass straight through to ValidatedTextField.
 */
package com.cyvalor.core.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The error parameter defaults to an empty string, not null. The default interactionSource is
 * remembered at this call site, so it survives recomposition unless the caller supplies its own.
 */
@Composable
fun ValidatedPasswordField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onPasswordVisibilityChange: ((Boolean) -> Unit)? = null,
    passwordIsVisible: Boolean = false,
    enabled: Boolean = true,
    error: String? = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingIcon: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = TextStyle(fontSize = 16.sp),
    errorTextStyle: TextStyle = TextStyle(color = MaterialTheme.colorScheme.error),
) {
    // passwordIsVisible only seeds this state on first composition. Later values passed by the
    // caller are ignored, so only the icon click toggles visibility afterwards.
    var isPasswordVisible by remember {
        mutableStateOf(passwordIsVisible)
    }
    // showHideErrorSpace is always passed as true here and is not exposed as a parameter.
    ValidatedTextField(
        value = value,
        label = label,
        showHideErrorSpace = true,
        onValueChange = onValueChange,
        trailingIcon = {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The click handler flips the local flag before invoking the callback, so a
                // listener receives true when the text has just become readable. If no callback is
                // given, only the local state changes.
                Icon(
                    imageVector = if (isPasswordVisible) {
                        // While the text is readable, the crossed-out eye is shown, which depicts
                        // what a click will do next.
                        Icons.Outlined.VisibilityOff
                    } else {
                        Icons.Outlined.Visibility
                    },
                    contentDescription = "password visibility",
                    modifier = Modifier
                        .clickable {
                            // change state
                            isPasswordVisible = isPasswordVisible.not()
                            // fire event
                            onPasswordVisibilityChange?.invoke(isPasswordVisible)
                        }
                        .padding(end = 8.dp),
                )
                // Any icon the caller supplies is drawn after the toggle in the same row. With
                // null, the row holds only the toggle.
                trailingIcon?.invoke()
            }
        },
        visualTransformation = when {
            // Masking follows the local state, not the passwordIsVisible parameter.
            isPasswordVisible -> VisualTransformation.None
            else -> PasswordVisualTransformation()
        },
        modifier = modifier,
        enabled = enabled,
        error = error,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        textStyle = textStyle,
        errorTextStyle = errorTextStyle,
    )
}
