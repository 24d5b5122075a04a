/*
 * Lays out one conference card inside a constraint layout: date and countdown across the top, a
 * divider, the topic, the host, an ID or login line that depends on the search tab, a repeat icon
 * for periodic conferences and a start button for enabled ones. Texts tied to the active search
 * tab go through getText with searchText. Before composing, the function records the scope's
 * helper hash and resets the scope. Afterwards it compares the hash again and calls
 * onHelpersChanged when it differs. The file-level suppression lets this code use non-public
 * members of the layout library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvalor.features.im.meetings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.cyvalor.R
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

/**
 * Content of the [ConfInfoShortItem] constraint layout. Reports to [onHelpersChanged]
 * when the layout helpers created while composing differ from the previous ones.
 */
@Composable
internal fun ConfInfoShortItemContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    confInfo: ConferenceInfoShort,
    searchMode: MeetingSearchTab,
    searchText: String,
    onClickStart: (ConferenceInfoShort) -> Unit,
) {
    // This is read before reset() so it holds the previous composition's value; the comparison at
    // the end depends on that order.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // The nine refs are always created, but confIdRef, loginRef, repeatRef and startRef are
        // only constrained when their conditions below hold.
        val (dateRef, startsInRef, dividerRef, topicRef, ownerRef,
            repeatRef, startRef, confIdRef, loginRef) = createRefs()

        Text(
            text = confInfo.dateFromToString(LocalContext.current.resources),
            modifier = Modifier.constrainAs(dateRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 14.sp
        )
        Text(
            text = confInfo.startsIn(LocalContext.current.resources),
            modifier = Modifier.constrainAs(startsInRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 12.sp
        )
        Divider(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    top.linkTo(dateRef.bottom)
                }
                .padding(top = 8.dp)
        )
        // The first getText argument is true only on the topic search tab.
        Text(
            text = getText(searchMode == MeetingSearchTab.BY_TOPIC, confInfo.topic, searchText),
            modifier = Modifier
                .constrainAs(topicRef) {
                    top.linkTo(dividerRef.bottom)
                    start.linkTo(parent.start)
                    // Leave room for the repeat icon on periodic conferences
                    if (confInfo.periodic) {
                        // This uses the same periodic condition that constrains repeatRef below,
                        // so the topic only links to the icon when the icon is placed.
                        end.linkTo(repeatRef.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                    // fillToConstraints sets the width to the space between start and the chosen
                    // end, so a long topic wraps instead of running under the icon.
                    width = Dimension.fillToConstraints
                }
                .padding(top = 8.dp, end = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        // searchText is applied to the formatted host line, which includes the resource's
        // surrounding text, not only to the raw owner name.
        Text(
            text = getText(
                searchMode == MeetingSearchTab.BY_OWNER_NAME,
                stringResource(R.string.confrence_host, confInfo.ownerName),
                searchText
            ),
            modifier = Modifier
                .constrainAs(ownerRef) {
                    top.linkTo(topicRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = 8.dp),
            fontSize = 14.sp
        )
        // Because searchMode holds one tab, at most one of the ID and login lines is shown; both
        // are anchored under the host line.
        if (searchMode == MeetingSearchTab.BY_CONF_ID) {
            // getText is called with true because this line only exists on the ID search tab.
            Text(
                text = getText(true, "ID: " + confInfo.confId, searchText),
                modifier = Modifier
                    .constrainAs(confIdRef) {
                        top.linkTo(ownerRef.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 8.dp),
                fontSize = 14.sp
            )
        }
        if (searchMode == MeetingSearchTab.BY_OWNER_LOGIN) {
            Text(
                text = getText(true, "Login: " + confInfo.ownerLogin, searchText),
                modifier = Modifier
                    .constrainAs(loginRef) {
                        top.linkTo(ownerRef.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 8.dp),
                fontSize = 14.sp
            )
        }
        // The icon is composed only for periodic conferences, which matches the topic's end
        // constraint.
        if (confInfo.periodic) {
            Icon(
                painter = painterResource(R.drawable.ic_repeat),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(repeatRef) {
                        top.linkTo(topicRef.top)
                        // Aligns the icon's end with the parent's end, the same edge the start
                        // button uses, keeping both in the same right-hand column.
                        end.linkTo(parent.end)
                    }
                    .padding(8.dp)
            )
        }
        // The start button appears only when enabled() is true and is pinned to the bottom-end
        // corner, in the same column as the repeat icon.
        if (confInfo.enabled()) {
            Button(
                onClick = { onClickStart(confInfo) },
                modifier = Modifier.constrainAs(startRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            ) {
                Icon(Icons.Filled.PlayArrow, contentDescription = null)
            }
        }
    }
    // This runs after every child has been composed, so the new hash includes all the helpers
    // created above.
    if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
}
