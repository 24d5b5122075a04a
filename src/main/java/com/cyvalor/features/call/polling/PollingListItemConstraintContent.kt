/*
 * Lays out one poll row inside a ConstraintLayout scope. The poll name sits at the top start,
 * moderator actions at the top end, the state view under the title, and a single-button row under
 * the state at the end. invoke records the scope's helper hash before resetting and declaring
 * constraints, then calls onHelpersChanged if the hash has changed, so the caller can measure
 * again. The button depends on the poll state, whether the viewer can moderate, and whether they
 * have voted. A click either goes to onClick or starts the poll through the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.model.polling.PollingState

internal class PollingListItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val poll: Polling,
    private val viewModel: PollingViewModel,
    private val colorPrimary: Color,
    private val onClick: (Polling) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Captured before reset and before any constraints are declared, so the comparison at the
        // end sees only what this pass changed; moving this line after reset would break that
        // check.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Four references are destructured for title, actions, state and button row.
            val createRefs = createRefs()
            val refTitle = createRefs.component1()
            val refActions = createRefs.component2()
            val refState = createRefs.component3()
            val refRow = createRefs.component4()
            Text(
                text = poll.name,
                modifier = Modifier
                    .constrainAs(refTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 12.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // Actions are drawn only for moderators. refActions is still created when they are
            // hidden; nothing is constrained to it then.
            if (viewModel.canModerate) {
                PollingActions(
                    Modifier.constrainAs(refActions) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    poll,
                    viewModel
                )
            }
            // Anchored to the title's bottom, so a taller title pushes both the state and the
            // button row down.
            PollingStateView(
                Modifier
                    .padding(top = 8.dp)
                    .constrainAs(refState) {
                        top.linkTo(refTitle.bottom)
                        start.linkTo(parent.start)
                    },
                poll.state
            )
            // Hangs from the state view's bottom and aligns to the parent's end, so the button
            // sits right-aligned under the state.
            Row(
                modifier = Modifier.constrainAs(refRow) {
                    top.linkTo(refState.bottom)
                    end.linkTo(parent.end)
                }
            ) {
                // Shared by every button in the row, so all of them get the same minimum size and
                // 12.dp end padding.
                val buttonModifier = Modifier
                    .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp)
                    .padding(end = 12.dp)
                // Worked cases: FINISHED shows a results button that calls onClick. PENDING shows
                // a start button to moderators and a disabled not-started label to others. STARTED
                // shows a disabled voted label once poll.voted is true, otherwise a vote button
                // that calls onClick. Any other state leaves the row empty.
                when (poll.state) {
                    PollingState.FINISHED -> Button(
                        onClick = { onClick(poll) },
                        modifier = buttonModifier,
                        colors = ButtonDefaults.buttonColors(containerColor = colorPrimary)
                    ) {
                        Text(stringResource(R.string.polling_results))
                    }
                    // Only moderators can start a poll. This click goes to viewModel.startPolling
                    // instead of onClick, so it does not navigate.
                    PollingState.PENDING -> if (viewModel.canModerate) {
                        Button(
                            onClick = { viewModel.startPolling(poll) },
                            modifier = buttonModifier,
                            colors = ButtonDefaults.buttonColors(containerColor = colorPrimary)
                        ) {
                            Text(stringResource(R.string.polling_start))
                        }
                    } else {
                        // Disabled, with an empty onClick, so it acts as a label that cannot be
                        // pressed.
                        TextButton(
                            onClick = {},
                            modifier = buttonModifier,
                            enabled = false,
                            colors = ButtonDefaults.textButtonColors(contentColor = colorPrimary)
                        ) {
                            Text(stringResource(R.string.polling_not_started))
                        }
                    }
                    // The voted flag matters only for started polls; a finished poll shows results
                    // whether or not the viewer voted.
                    PollingState.STARTED -> if (poll.voted) {
                        TextButton(
                            onClick = {},
                            modifier = buttonModifier,
                            enabled = false,
                            colors = ButtonDefaults.textButtonColors(contentColor = colorPrimary)
                        ) {
                            Text(stringResource(R.string.polling_voted))
                        }
                    } else {
                        Button(
                            onClick = { onClick(poll) },
                            modifier = buttonModifier,
                            colors = ButtonDefaults.buttonColors(containerColor = colorPrimary)
                        ) {
                            Text(stringResource(R.string.polling_vote))
                        }
                    }
                    else -> {}
                }
            }
        }
        // Helper constraints changed during this pass, so the layout has to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
