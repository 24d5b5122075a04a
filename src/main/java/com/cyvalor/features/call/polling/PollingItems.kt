/*
 * Compose rows for the answers of a call poll, one kind per poll type: a result row with a bar, a
 * checkbox row for multiple choice, a slider row for rating and a radio row for single choice. The
 * file also holds the vote labels and the poll-actions menu icon and item titles. Each vote row
 * hands choices back to the caller in its own way. The multiple-choice row uses a callback, the
 * rating row writes into a shared map, and the single-choice row replaces the value of a shared
 * state. None of the rows sends anything itself.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cyvalor.R
import com.cyvalor.core.domain.model.polling.PollingAnswer

/**
 * One answer of a finished poll: its text beside a bar as wide as its share of the votes.
 */
@Composable
fun PollingResultItem(answer: PollingAnswer) {
    // The answer text takes 30% of the row width and the bar's box takes the other 70%, because
    // the two weights add up to 1.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(0.3f),
            text = answer.text,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Box(Modifier.weight(0.7f)) {
            // The bar fills the part of the box given by fillMaxWidth's fraction, and its label
            // shows the answer's rating rather than its percentage.
            Text(
                modifier = Modifier
                    .fillMaxWidth(answer.percent / 100)
                    .background(colorResource(id = R.color.colorPrimaryLight5))
                    .padding(8.dp),
                text = answer.rating.toString()
            )
        }
    }
}

/**
 * One answer of a multiple-choice poll; selectAnswer gets the answer's id and its new checked state.
 */
@Composable
fun PollingVoteMultiItem(answer: PollingAnswer, selectAnswer: (questionId: String, isChecked: Boolean) -> Unit) {
    // The checked state lives only in this composition and starts unchecked, so an earlier choice
    // is not restored when the item is recreated.
    val isChecked = remember { mutableStateOf(false) }
    // The row click and the checkbox handler are built from the same callback, answer and state
    // object.
    val toggle = PollingVoteMultiToggleAction(selectAnswer, answer, isChecked)
    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .selectable(selected = isChecked.value, onClick = toggle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = isChecked.value, onCheckedChange = PollingVoteMultiCheckedChange(selectAnswer, answer, isChecked))
        Text(text = answer.text)
    }
}

/**
 * One answer of a rating poll: a 0 to 10 slider whose value is written into answers under the
 * answer's id.
 */
@Composable
fun PollingVoteRatingItem(pollingAnswer: PollingAnswer, answers: MutableMap<String, String>) {
    // Starts from any value already stored under this answer's id, so a rating survives when the
    // item is recreated. A missing or non-numeric entry starts at 0; a stored "7" gives 7.0.
    val position = remember { mutableStateOf(answers[pollingAnswer.id]?.toFloatOrNull() ?: 0f) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = pollingAnswer.text)
            Spacer(modifier = Modifier.weight(1f))
            // The number beside the text is the slider position cut to a whole number.
            Text(text = position.value.toInt().toString())
        }
        // With a range of 0 to 10 and 9 steps, the slider stops at the 11 whole values 0 through
        // 10. Each move updates the local position and stores the whole-number text in answers, so
        // 4.0 is stored as "4".
        Slider(value = position.value, onValueChange = {
            position.value = it
            answers[pollingAnswer.id] = it.toInt().toString()
        }, valueRange = 0f..10f, steps = 9)
    }
}

/**
 * One answer of a single-choice poll; choosing it replaces the choice in selectedAnswer.
 */
@Composable
fun PollingVoteSimpleItem(answer: PollingAnswer, selectedAnswer: MutableState<PollingAnswer>) {
    // Selection is decided by equality with the shared state, so an answer shows as chosen only
    // when it equals selectedAnswer.value. A tap anywhere on the row makes this answer the choice.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selectedAnswer.value == answer, onClick = { selectedAnswer.value = answer }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the radio button only shows the state and the row's selectable
        // handles the tap.
        RadioButton(selected = selectedAnswer.value == answer, onClick = null, modifier = Modifier.padding(8.dp))
        Text(text = answer.text, modifier = Modifier.padding(start = 16.dp))
    }
}

/**
 * All three vote labels show the same polling_vote string.
 */
@Composable
fun PollingVoteMultiLabel() = Text(text = stringResource(R.string.polling_vote))

@Composable
fun PollingVoteRatingLabel() = Text(text = stringResource(R.string.polling_vote))

@Composable
fun PollingVoteSimpleLabel() = Text(text = stringResource(R.string.polling_vote))

/** The poll's actions menu button. */
@Composable
fun SettingsIcon() = Icon(imageVector = Icons.Filled.Settings, contentDescription = null)

/** A poll action in the actions menu, by its button title. */
@Composable
fun SettingsItemText(text: PollingAction) = Text(
    text = stringResource(
        when (text) {
            // The when is used as an expression with no else branch, so every PollingAction must
            // get a title here or the code does not compile. DELETE uses the remove button title.
            PollingAction.START -> R.string.meeting_poll_start_button_title
            PollingAction.FINISH -> R.string.meeting_poll_finish_button_title
            PollingAction.RESTART -> R.string.meeting_poll_restart_button_title
            PollingAction.DELETE -> R.string.meeting_poll_remove_button_title
        }
    )
)
