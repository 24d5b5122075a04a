package com.cyvalor.features.call.polling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.cyvalor.core.domain.model.polling.PollingState

/**
 * Navigation host for polling screens.
 *
 * Routes:
 * - `polling/list` — Polling list screen.
 * - `polling/{pollingId}` — Polling detail screen.
 *
 * Navigation flow:
 * 1. Polling list is the start destination.
 * 2. Selecting a STARTED (not voted) or FINISHED polling navigates to the detail screen.
 *
 * @param viewModel The shared [PollingViewModel].
 * @param modifier Modifier applied to the [androidx.navigation.compose.NavHost].
 * @param controller Navigation controller; defaults to a new one.
 * @param startDestination Initial screen; defaults to `polling/list`.
 */
@Composable
fun PollingNavHost(
    viewModel: PollingViewModel,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    startDestination: String = "polling/list"
) {
    // startDestination must match one of the routes declared below, or the host has no valid first
    // screen.
    NavHost(
        navController = controller,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // Polling list screen.
        composable("polling/list") {
            // Both destinations receive the same viewModel instance, so list and detail share
            // state.
            PollingListScreen(
                viewModel = viewModel,
                onNavigateToPolling = { item ->
                    // Navigate to detail screen for voting or viewing results.
                    if ((item.state == PollingState.STARTED && !item.voted) ||
                        item.state == PollingState.FINISHED
                    ) {
                        // Only STARTED pollings the user has not voted in, and FINISHED ones, open
                        // the detail screen. A click on any other polling does nothing, so the
                        // list stays shown.
                        controller.navigate("polling/${item.id}")
                    }
                }
            )
        }
        // Polling detail screen.
        composable(
            route = "polling/{pollingId}",
            arguments = listOf(navArgument("pollingId") {
                // As a string type, the id is passed through as text and is not parsed as a
                // number.
                type = NavType.StringType
            })
        ) { backStackEntry ->
            val pollingId = backStackEntry.arguments?.getString("pollingId") ?: ""
            PollingScreen(
                viewModel = viewModel,
                pollingId = pollingId,
                navController = controller
            )
        }
    }
}
