/*
 * Renders a scrollable list of pollings taken from the view model, one clickable card per polling,
 * with a dropdown of per-polling actions. Data flows from PollingListScreen, which reads
 * viewModel.pollingList, into PollingListItem for each element; a tap on a card passes that
 * polling to the navigation callback. PollingActions asks the view model for the actions that fit
 * a polling, then hands the chosen action and the polling back to the view model to run.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.R

@Composable
fun PollingActions(modifier: Modifier, polling: Polling, model: PollingViewModel) {
    // Remembered so the open or closed state survives recomposition; the button sets it to true,
    // while a dismiss or a chosen item sets it back to false.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = {expanded = true},
            content = {
                SettingsIcon()
            }
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {expanded = false},
        ) {
            // Actions are fetched again each time the menu content recomposes; an empty list gives
            // an open menu with no items.
            model.getPollingActions(polling).forEach {
                // The click runs the action before closing the menu, and passes that action
                // together with the polling this menu belongs to.
                DropdownMenuItem(
                    text = {SettingsItemText(text = it)},
                    onClick = {model.executeAction(it, polling); expanded = false}
                )
            }
        }
    }
}

@Composable
fun PollingListItem(@PreviewParameter(PollingProvider::class) polling: Polling,
                    model: PollingViewModel,
                    onClick: (Polling) -> Unit = {},) {
    val colorPrimary = colorResource(id = R.color.colorPrimary)
    // Remembered so the clickable keeps the same interaction source, and so the ripple state,
    // across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()

    Card(
        modifier = Modifier
            .clickable(interactionSource, indication) {
                onClick(polling)
            }
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
        ) {
            // The helper receives the ConstraintLayout scope as `this`, an empty lambda, the
            // primary color and the click callback; the value it returns is invoked at once to
            // draw the card body.
            PollingListItemConstraintContent(this, {}, polling, model, colorPrimary, onClick)()
        }
    }
}

@Composable
fun PollingListScreen(viewModel: PollingViewModel,
                      onNavigateToPolling: (Polling) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.colorBackground))
    ) {
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so rows are tracked by position; an empty list leaves only the
            // background visible.
            items(viewModel.pollingList) { polling ->
                PollingListItem(polling = polling, model = viewModel, onClick = onNavigateToPolling)
            }
        }
    }
}
