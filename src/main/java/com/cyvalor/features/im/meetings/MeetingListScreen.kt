/*
 * Shows the meetings list in one of three modes, calendar, journal or search, chosen from the view
 * model's UI state. In each mode a header sits above a shared paged list of conference cards, and
 * the header hides while the list scrolls toward its end. Both the header and the list read the
 * same LazyListState. Date picks and tab taps go straight to view-model methods, and every mode
 * reads the same meetingsListFlow. The screen keeps no list data itself, only scroll positions and
 * the calendar's expanded flag. In search mode the cards colour the matched part of the topic or
 * owner name.
 */
package com.cyvalor.features.im.meetings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.cyvalor.R
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort
import com.cyvalor.core.presentation.composable.SimpleProgressIndicator
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun MeetingListScreen(
    modifier: Modifier = Modifier,
    viewModel: MeetingsViewModel,
    onClickCard: (ConferenceInfoShort) -> Unit = { },
    onClickStart: (ConferenceInfoShort) -> Unit = { },
) {
    Column(modifier = modifier) {
        // collectAsState recomposes this column on each new UI state, and the mode branch below is
        // chosen again each time.
        val uiState by viewModel.uiState.collectAsState()
        val mode = uiState.mode
        // Any mode other than these three draws nothing under the column.
        when (mode) {
            is MeetingsListMode.Calendar -> {
                CalendarScreen(
                    uiState = uiState,
                    onDateSelected = { date -> viewModel.selectForDate(date) },
                    onClickCard = onClickCard,
                    onClickStart = onClickStart,
                    pagingFlow = viewModel.meetingsListFlow
                )
            }

            is MeetingsListMode.Journal -> {
                JournalScreen(
                    uiState = uiState,
                    onClickCard = onClickCard,
                    onClickStart = onClickStart,
                    onJournalTabSelected = { tab -> viewModel.journalTabSelected(tab) },
                    pagingFlow = viewModel.meetingsListFlow
                )
            }

            is MeetingsListMode.Search -> {
                SearchScreen(
                    uiState = uiState,
                    onClickCard = onClickCard,
                    onClickStart = onClickStart,
                    onSearchTabSelected = { tab -> viewModel.searchTabSelected(tab) },
                    pagingFlow = viewModel.meetingsListFlow
                )
            }

            else -> {}
        }
    }
}

@Composable
fun CalendarScreen(
    uiState: MeetingListUiState,
    onDateSelected: (Date) -> Unit,
    onClickCard: (ConferenceInfoShort) -> Unit = { },
    onClickStart: (ConferenceInfoShort) -> Unit = { },
    pagingFlow: Flow<PagingData<ConferenceInfoShort>>,
) {
    // Remembered here, not inside the list, so the header's visibility and the list share one
    // scroll state.
    val listState: LazyListState = rememberLazyListState()
    // The header stays visible while the list is idle or moving toward its start, and slides away
    // while it scrolls toward its end.
    AnimatedVisibility(visible = listState.isScrollingUp()) {
        CalendarHeader(
            startDay = uiState.date,
            onDateSelected = onDateSelected,
        )
    }
    ConfShortList(
        pagingDataFlow = pagingFlow,
        onClickCard = onClickCard,
        onClickStart = onClickStart,
        listState = listState,
        emptyText = stringResource(R.string.meeting_calendar_list_empty)
    )
}

@Composable
fun CalendarHeader(
    startDay: Date,
    onDateSelected: (Date) -> Unit = { },
) {
    ExpandableCalendarView(selectedDate = startDay, onDateSelected = onDateSelected)
}

@Composable
fun JournalScreen(
    uiState: MeetingListUiState,
    onClickCard: (ConferenceInfoShort) -> Unit = { },
    onClickStart: (ConferenceInfoShort) -> Unit = { },
    onJournalTabSelected: (MeetingJournalTab) -> Unit = { },
    pagingFlow: Flow<PagingData<ConferenceInfoShort>>,
) {
    val listState = rememberLazyListState()
    AnimatedVisibility(visible = listState.isScrollingUp()) {
        JournalHeader(
            selectedTab = uiState.selectedJournalTab,
            tabs = MeetingListUiState.journalTabs(),
            onTabSelected = onJournalTabSelected,
        )
    }
    ConfShortList(
        pagingDataFlow = pagingFlow,
        onClickCard = onClickCard,
        onClickStart = onClickStart,
        listState = listState,
        emptyText = stringResource(R.string.meeting_journal_list_empty)
    )
}

@Composable
fun JournalHeader(
    selectedTab: MeetingJournalTab,
    tabs: List<MeetingJournalTab>,
    onTabSelected: (MeetingJournalTab) -> Unit = { },
) {
    // indexOf gives -1 when selectedTab is not in tabs, and then no tab matches the index, so none
    // is coloured as selected.
    val selectedIndex = tabs.indexOf(selectedTab)
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Because the key is a constant, this runs each time the header enters composition. Since
    // AnimatedVisibility removes it when hidden, that includes every time it reappears, and it
    // then scrolls to the tab and reports it again.
    LaunchedEffect("scrollToTab") {
        coroutineScope.launch {
            lazyListState.scrollToItem(selectedIndex)
        }
        // Reports the tab captured in this composition without waiting for the scroll, which runs
        // in its own coroutine.
        onTabSelected(selectedTab)
    }
    LazyRow(
        modifier = Modifier.padding(vertical = 8.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        state = lazyListState,
    ) {
        itemsIndexed(tabs) { index, tab ->
            Text(
                text = stringResource(tab.resId),
                modifier = Modifier.clickable {
                    // The colour does not change here. It follows selectedTab, so a tap shows as
                    // selected only after the parent passes the new tab back.
                    coroutineScope.launch {
                        lazyListState.scrollToItem(index)
                    }
                    onTabSelected(tab)
                },
                color = if (index == selectedIndex) MaterialTheme.colorScheme.primary else Color.Unspecified,
            )
        }
    }
}

@Composable
fun SearchScreen(
    uiState: MeetingListUiState,
    onClickCard: (ConferenceInfoShort) -> Unit = { },
    onClickStart: (ConferenceInfoShort) -> Unit = { },
    onSearchTabSelected: (MeetingSearchTab) -> Unit = { },
    pagingFlow: Flow<PagingData<ConferenceInfoShort>>,
) {
    val listState = rememberLazyListState()
    AnimatedVisibility(visible = listState.isScrollingUp()) {
        SearchHeader(
            selectedTab = uiState.selectedSearchTab,
            tabs = MeetingListUiState.searchTabs(),
            onSearchTabSelected = onSearchTabSelected,
        )
    }
    ConfShortList(
        pagingDataFlow = pagingFlow,
        onClickCard = onClickCard,
        onClickStart = onClickStart,
        listState = listState,
        searchMode = uiState.selectedSearchTab,
        searchText = uiState.searchText,
        emptyText = stringResource(R.string.meeting_search_list_empty),
    )
}

@Composable
fun SearchHeader(
    selectedTab: MeetingSearchTab,
    tabs: List<MeetingSearchTab>,
    onSearchTabSelected: (MeetingSearchTab) -> Unit = { },
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Результаты поиска по:", modifier = Modifier.padding(top = 8.dp))

        val lazyListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Same start-up behaviour as JournalHeader: each time the header reappears it scrolls to
        // the current tab and reports it to the caller.
        LaunchedEffect("scrollToTab") {
            coroutineScope.launch {
                lazyListState.scrollToItem(tabs.indexOf(selectedTab))
            }
            onSearchTabSelected(selectedTab)
        }
        LazyRow(
            modifier = Modifier.padding(vertical = 8.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            state = lazyListState
        ) {
            // Unlike JournalHeader, the selected colour is chosen by comparing tabs, not indices.
            itemsIndexed(tabs) { index, tab ->
                Text(
                    text = stringResource(tab.resId),
                    modifier = Modifier.clickable {
                        coroutineScope.launch {
                            lazyListState.scrollToItem(index)
                        }
                        onSearchTabSelected(tab)
                    },
                    color = if (tab == selectedTab) MaterialTheme.colorScheme.primary else Color.Unspecified,
                )
            }
        }
    }
}

@Composable
fun ConfShortList(
    pagingDataFlow: Flow<PagingData<ConferenceInfoShort>>,
    onClickCard: (ConferenceInfoShort) -> Unit = { },
    onClickStart: (ConferenceInfoShort) -> Unit = { },
    listState: LazyListState,
    searchMode: MeetingSearchTab? = null,
    searchText: String? = null,
    emptyText: String? = "Empty",
) {
    // Collects the paging flow for as long as this list is composed. Item reads below also let
    // paging load further pages as the user scrolls.
    val itemsFlow = pagingDataFlow.collectAsLazyPagingItems()
    Box(
        modifier = Modifier,
    ) {
        // During a refresh the whole list is swapped for a spinner. The shared listState outlives
        // the swap, so the scroll position comes back when the list does.
        if (itemsFlow.loadState.refresh is LoadState.Loading) {
            SimpleProgressIndicator(modifier = Modifier.fillMaxSize())
        } else {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Paging may return null placeholders, and those slots draw nothing.
                items(count = itemsFlow.itemCount) { index -> val it = itemsFlow[index]
                    it?.let { confInfo ->
                        ConfInfoShortItem(
                            confInfo = confInfo,
                            onClickCard = onClickCard,
                            onClickStart = onClickStart,
                            searchMode = searchMode,
                            searchText = searchText,
                        )
                    }
                }

                if (itemsFlow.loadState.refresh is LoadState.Loading) {
                    item { }
                } else if (itemsFlow.loadState.append is LoadState.Loading) {
                    item { }
                } else if (itemsFlow.loadState.append is LoadState.Error) {
                    // A failed page load adds no item.
                } else if (itemsFlow.loadState.append is LoadState.NotLoading && itemsFlow.itemCount == 0) {
                    // The empty message shows only once appending has finished with zero items. A
                    // null emptyText shows an empty line.
                    item {
                        Text(text = emptyText ?: "")
                    }
                }
            }
        }
    }
}

@Composable
fun ConfInfoShortItem(
    @PreviewParameter(ConfInfoProvider::class) confInfo: ConferenceInfoShort,
    onClickCard: (ConferenceInfoShort) -> Unit = { },
    onClickStart: (ConferenceInfoShort) -> Unit = { },
    searchMode: MeetingSearchTab? = null,
    searchText: String? = null,
) {
    Card(
        onClick = { onClickCard(confInfo) }
    ) {
        // A disabled conference is drawn at 0.7 alpha but stays clickable.
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .alpha(if (confInfo.enabled()) 1f else 0.7f)
        ) {
            val (column, startButton) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(column) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            ) {
                // With no search mode (calendar and journal), no title line is drawn and the card
                // starts with the date range.
                when (searchMode) {
                    MeetingSearchTab.BY_TOPIC -> {
                        // Highlighting applies only when the query has non-blank text. Otherwise
                        // the topic is shown plain.
                        val annTitle = getText(
                            isSearch = !searchText.isNullOrBlank(),
                            text = confInfo.topic,
                            searchText = searchText ?: ""
                        )
                        Text(
                            text = annTitle,
                            modifier = Modifier,
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }

                    MeetingSearchTab.BY_OWNER_NAME -> {
                        val annMember = getText(
                            isSearch = !searchText.isNullOrBlank(),
                            text = confInfo.ownerName,
                            searchText = searchText ?: ""
                        )
                        Text(
                            text = annMember,
                            modifier = Modifier,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }

                    else -> {}
                }
                // The pair from dateFromToStringPair is joined as "from - to". For example,
                // "10:00" and "11:00" give "10:00 - 11:00".
                Text(
                    text = confInfo.dateFromToStringPair().let { (from, to) -> String.format("%s - %s", from, to) },
                    modifier = Modifier.alpha(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // This owner line is drawn in every mode, and it is highlighted whenever
                // searchText is non-blank. Under BY_OWNER_NAME the name therefore appears twice.
                val annOwner = getText(
                    isSearch = !searchText.isNullOrBlank(),
                    text = confInfo.ownerName,
                    searchText = searchText ?: ""
                )
                Text(
                    text = annOwner,
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Pinned to the column's bottom-right corner, so the button sits under the text and
            // ends flush with the text's widest line.
            Button(
                modifier = Modifier
                    .constrainAs(startButton) {
                        end.linkTo(column.end)
                        top.linkTo(column.bottom)
                    }
                    .width(80.dp)
                    .clip(shape = RoundedCornerShape(100.dp)),
                onClick = {
                    onClickStart(confInfo)
                },
            ) {
                Text(text = "Старт")
            }
        }
    }
}

@Composable
fun getText(isSearch: Boolean, text: String, searchText: String) = if (isSearch) {
    highlightText(
        text = text,
        searchText = searchText,
    )
} else {
    buildAnnotatedString {
        append(text)
    }
}

@Composable
private fun highlightText(
    text: String,
    searchText: String?
): AnnotatedString {
    val searchColor = MaterialTheme.colorScheme.primary
    return buildAnnotatedString {
        // A null or empty query leaves the text unstyled.
        if (searchText.isNullOrEmpty()) {
            append(text)
        } else {
            // Lowercases both strings with Locale.ROOT so the match ignores case. endIndex assumes
            // the match is exactly as long as the query.
            val startIndex =
                text.lowercase(Locale.ROOT).indexOf(searchText.lowercase(Locale.ROOT))
            val endIndex = startIndex + searchText.length
            // If there is no match at all, the text is appended as is.
            if (startIndex == -1) {
                append(text)
            } else if (startIndex == 0) {
                // For example, "Sync call" with query "sy" gives startIndex 0 and endIndex 2, so
                // restString is "nc call". The highlighted part is the query as typed, so "sy"
                // replaces "Sy".
                val restString = text.substring(endIndex, text.length)
                withStyle(
                    style = SpanStyle(color = searchColor)
                ) {
                    append(searchText)
                }
                append(restString)
            } else {
                // The match was found ignoring case, so split the same way; the search text is not a regex.
                val split = text.split(
                    Pattern.compile(searchText, Pattern.LITERAL or Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE),
                    limit = 2
                )
                // If the case-insensitive split finds no separator, the whole text is followed by
                // the highlighted query.
                if (split.size == 1) {
                    append(split[0])
                    withStyle(
                        style = SpanStyle(color = searchColor)
                    ) {
                        append(searchText)
                    }
                } else {
                    // For example, "Weekly Sync" with query "sync" splits at index 7 into "Weekly
                    // " and "". The output is "Weekly " followed by a highlighted "sync". Only the
                    // first match is coloured, because of limit 2.
                    append(split[0])
                    withStyle(
                        style = SpanStyle(color = searchColor)
                    ) {
                        append(searchText)
                    }
                    append(split[1])
                }
            }
        }
    }
}

// True while the list is being scrolled toward its start or stands still.
@Composable
private fun LazyListState.isScrollingUp(): Boolean {
    // Keyed on the list state, so the last seen position is kept across recompositions and reset
    // only if the caller passes a different state.
    var previousIndex by remember(this) { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        // Compares against the last seen position. If the index falls from 3 to 2, the result is
        // true. If the index stays at 3 and the offset grows from 40 to 60, the result is false.
        // An unchanged offset counts as scrolling up.
        derivedStateOf {
            if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                previousScrollOffset >= firstVisibleItemScrollOffset
            }.also {
                // Stored after the comparison, so the next change is measured from this frame and
                // not from the first one.
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

/**
 * Calendar months run from 0 while CalendarDay takes 1-based months. Calendar month index 2
 * becomes month 3.
 */
private fun Date.asCalendarDay(): CalendarDay {
    val cal: Calendar = Calendar.getInstance().apply {
        time = this@asCalendarDay
    }
    return CalendarDay.from(
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH) + 1,
        cal.get(Calendar.DAY_OF_MONTH)
    )
}

/**
 * Moves the month back to 0-based. Only year, month and day are set, so the hour and minute come
 * from the current time.
 */
private fun CalendarDay.asDate(): Date {
    val cal = Calendar.getInstance()
    cal[year, month - 1] = day
    return cal.time
}

@Composable
fun ExpandableCalendarView(
    selectedDate: Date,
    onDateSelected: (Date) -> Unit = {},
) {
    // Not keyed on selectedDate, so choosing a date keeps the current week or month view.
    var expanded by remember {
        mutableStateOf(false)
    }
    // The 36 dp tile height is turned into pixels for the view. At density 2.0 it becomes 72.
    val tileSizeInPx = with(LocalDensity.current) {
        36.dp.toPx().toInt()
    }
    // Reports selectedDate to the caller each time this function composes, not only when the user
    // picks a day.
    onDateSelected(selectedDate)

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // factory builds the view once. update runs again whenever selectedDate, expanded or
        // onDateSelected change, and re-applies the selection, display mode and listener each
        // time.
        AndroidView(
            factory = { ctx ->
                MaterialCalendarView(ctx).apply {
                    setShowOtherDates(1)
                    tileHeight = tileSizeInPx
                }
            },
            modifier = Modifier.wrapContentHeight(),
            update = { view ->
                view.selectedDate = selectedDate.asCalendarDay()
                if (expanded) {
                    // The expanded flag switches the view between a full month grid and a single
                    // week row.
                    view.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit()
                } else {
                    view.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit()
                }
                view.setOnDateChangedListener { _, calendarDay, _ ->
                    onDateSelected(calendarDay.asDate())
                }
            },
        )
        IconButton(
            modifier = Modifier.size(24.dp),
            onClick = { expanded = !expanded }
        ) {
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        }
    }
}
