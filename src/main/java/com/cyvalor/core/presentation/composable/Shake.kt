/*
 * Shakes a composable sideways by animating a horizontal offset between 10 and -10 pixels whenever
 * enabled changes. Each run plays three 50 ms legs that reverse direction, and its end is reported
 * through onFinished.
 */
package com.cyvalor.core.presentation.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo

fun Modifier.shake(enabled: Boolean, onFinished: () -> Unit) = composed(inspectorInfo = debugInspectorInfo {
    name = "shake"
    properties["enabled"] = enabled
}, factory = {
    val offset by animateFloatAsState(
        targetValue = if (enabled) -10f else 10f,
        animationSpec = repeatable(
            iterations = 3,
            animation = tween(durationMillis = 50, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        finishedListener = { onFinished() }
    )
    Modifier.graphicsLayer {
        // The offset is applied only while enabled. So the run that follows enabled turning false
        // cannot be seen, though onFinished still fires when it ends.
        translationX = if (enabled) offset else 0f
    }
})
