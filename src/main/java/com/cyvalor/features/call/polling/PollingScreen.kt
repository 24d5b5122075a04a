/*
 * Shows one poll, looked up by id, as either its results or a voting form, and submits the vote.
 * PollingScreen fetches the poll from the view model and gives PollingView a vote callback.
 * PollingView picks a form from the poll's state and type. Each form collects answers as a map
 * from question id to a string value and passes that map to the callback. The callback sends the
 * map to the view model and then pops the back stack.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cyvalor.R
import com.cyvalor.core.domain.model.polling.Polling
import com.cyvalor.core.domain.model.polling.PollingState
import com.cyvalor.core.domain.model.polling.PollingType

internal val lambda_1: @Composable() (RowScope.() -> Unit) = { }
internal val lambda_2: @Composable() (RowScope.() -> Unit) = { }
internal val lambda_3: @Composable() (RowScope.() -> Unit) = { }

@Composable
fun PollingScreen(viewModel: PollingViewModel, pollingId: String, navController: NavHostController) {
    // remember has no key, so getPolling runs only on first composition; if pollingId changes
    // later, the poll is not fetched again.
    val polling = remember { viewModel.getPolling(pollingId) }

    // A null poll from getPolling shows a fixed error text instead of any form.
    polling?.let {
        PollingView(polling = polling) { answers ->
            viewModel.voteInPolling(polling.id, answers)
            // Navigation back happens right after voteInPolling is called, with no result from it
            // checked.
            navController.popBackStack()
        }
    } ?: Text(text = "Ошибка")
}

@Preview
@Composable
private fun PollingView(
    @PreviewParameter(PollingProvider::class) polling: Polling,
    vote: (Map<String, String>) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.colorBackground))
            .padding(horizontal = 16.dp)
    ) {
        PollingViewHeader(polling = polling)
        // A FINISHED poll shows read-only results; every other state shows a voting form chosen by
        // pollingType.
        if (polling.state == PollingState.FINISHED) PollingResult(
            modifier = Modifier.padding(top = 16.dp),
            polling = polling
        )
        else {
            when (polling.pollingType) {
                PollingType.SIMPLE -> PollingViewVoteSimple(polling = polling, vote = vote)
                PollingType.MULTI -> PollingViewVoteMulti(polling = polling, vote = vote)
                PollingType.RATING -> PollingViewVoteRating(polling = polling, vote = vote)
                // UNKNOWN types fall back to the single-choice form.
                PollingType.UNKNOWN -> PollingViewVoteSimple(polling = polling, vote = vote)
            }
        }

    }
}

@Composable
private fun PollingResult(modifier: Modifier, polling: Polling) {
    // One result row per entry of questions, spaced 8dp apart.
    LazyColumn(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(count = polling.questions.size) { index ->
            PollingResultItem(answer = polling.questions[index])
        }
    }
}

@Composable
private fun PollingViewHeader(polling: Polling) {
    Text(
        text = polling.name,
        modifier = Modifier.padding(top = 16.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
    PollingStateView(modifier = Modifier.padding(top = 16.dp), state = polling.state)
}

@Composable
private fun PollingViewVoteMulti(polling: Polling, vote: (Map<String, String>) -> Unit = {}) {
    // A plain remembered map, not Compose state, so changing it does not recompose; it only keeps
    // answers across recompositions. Checked ids map to "1" and unchecked ids are removed, so the
    // vote holds only checked questions. For example, check q1 and q2, then uncheck q1, and the
    // vote is {q2="1"}.
    val answers = remember { mutableMapOf<String, String>() }
    val selectAnswer: (questionId: String, isChecked: Boolean) -> Unit = { id, isChecked ->
        when (isChecked) {
            true -> answers[id] = "1"
            false -> if (answers.containsKey(id)) answers.remove(id)
        }
    }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        LazyColumn(modifier = Modifier
            .weight(1f)
            .padding(top = 16.dp)) {
            items(count = polling.questions.size) { index ->
                PollingVoteMultiItem(answer = polling.questions[index], selectAnswer = selectAnswer)
            }
        }
        // The remembered mutable map itself is passed to vote, not a copy.
        Button(onClick = { vote(answers) }, modifier = Modifier.padding(16.dp)) {
            PollingVoteMultiLabel()
        }
    }
}

@Composable
private fun PollingViewVoteRating(polling: Polling, vote: (Map<String, String>) -> Unit = {}) {
    // Every question starts at "0", so questions left unrated are submitted as "0". For example,
    // questions a and b start as {a="0", b="0"}. Each row item receives this same map.
    val answers = remember { polling.questions.associate { it.id to "0" }.toMutableMap() }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        LazyColumn(modifier = Modifier
            .weight(1f)
            .padding(top = 16.dp)) {
            items(count = polling.questions.size) { index ->
                PollingVoteRatingItem(pollingAnswer = polling.questions[index], answers = answers)
            }
        }
        Button(onClick = { vote(answers) }, modifier = Modifier.padding(16.dp)) {
            PollingVoteRatingLabel()
        }
    }
}

@Composable
private fun PollingViewVoteSimple(polling: Polling, vote: (Map<String, String>) -> Unit = {}) {
    // The first question is preselected, so this form needs a non-empty questions list; an empty
    // list throws on index 0.
    val selectedAnswer = remember { mutableStateOf(polling.questions[0]) }
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        LazyColumn(modifier = Modifier
            .weight(1f)
            .padding(top = 16.dp)) {
            items(count = polling.questions.size) { index ->
                PollingVoteSimpleItem(
                    answer = polling.questions[index],
                    selectedAnswer = selectedAnswer
                )
            }
        }
        // The lambda reads selectedAnswer.value at click time, so it sends the current selection
        // as one entry, id to "1", without being rebuilt on each selection.
        val onClick = remember(vote, selectedAnswer) {
            { vote(mapOf(selectedAnswer.value.id to "1")) }
        }
        Button(onClick = onClick, modifier = Modifier.padding(16.dp)) {
            PollingVoteSimpleLabel()
        }
    }
}
