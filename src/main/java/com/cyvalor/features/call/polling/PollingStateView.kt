/*
 * Shows a poll's state as a small outlined pill: a coloured dot and a status label, both picked
 * from the given PollingState.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cyvalor.R
import com.cyvalor.core.domain.model.polling.PollingState

@Composable
fun PollingStateView(modifier: Modifier = Modifier, state: PollingState) {
    // Used as an expression with no else branch, this when compiles only while it covers every
    // PollingState value, so any new state needs its own label and colour here.
    val (text, color) = when (state) {
        PollingState.PENDING -> stringResource(R.string.meeting_poll_not_start_title) to Color.Yellow
        PollingState.STARTED -> stringResource(R.string.meeting_poll_opened_title) to Color.Green
        PollingState.FINISHED -> stringResource(R.string.meeting_poll_finished_title) to Color.Red
    }
    // The caller's modifier reaches only this outer Column; the pill inside starts from a fresh
    // Modifier and sizes to its content.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Border comes before padding, so the outline is drawn at the pill's outer edge and the
        // 8/4 dp gap sits inside it.
        Row(modifier = Modifier
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.colorDivider),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.wrapContentSize(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Clipping to CircleShape before background turns the 12 dp square into a round
                // dot.
                Box(modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(color))
            }
            // The horizontal padding spaces the label from the dot and from the pill's right edge.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = text, style = MaterialTheme.typography.bodySmall)
        }
    }
}
