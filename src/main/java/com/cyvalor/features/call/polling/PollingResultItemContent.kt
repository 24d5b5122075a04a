/*
 * Draws one row of poll results for a lazy list. The answer text sits on the left, and a shaded
 * bar on the right is labelled with the answer's rating. The instance holds the item list and is
 * called with the item scope and an index, and it draws the answer at that position.
 */
package com.cyvalor.features.call.polling

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cyvalor.R
import com.cyvalor.core.domain.model.polling.PollingAnswer

class PollingResultItemContent(private val items: List<Any?>) :
    @Composable
    (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry in items must be a PollingAnswer, or this cast fails at runtime.
        val item = items[index] as PollingAnswer
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The label gets 0.3 of the row width, and the box below gets the other 0.7.
            Text(
                modifier = Modifier
                    .weight(0.3f)
                    .align(alignment = Alignment.CenterVertically),
                text = item.text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // percent is divided by 100 to give a fraction of this box's width, so 40 fills 0.4 of
            // the box and 100 fills all of it.
            Box(Modifier.weight(0.7f)) {
                // Bar whose width reflects the answer's share of votes
                Text(
                    modifier = Modifier
                        .fillMaxWidth(item.percent / 100)
                        .background(colorResource(id = R.color.colorPrimaryLight5))
                        .padding(8.dp),
                    text = item.rating.toString()
                )
            }
        }
    }
}
