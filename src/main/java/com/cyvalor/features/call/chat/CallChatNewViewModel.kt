package com.cyvalor.features.call.chat

private const val VISIBLE_THRESHOLD = 5

internal fun ChatUiAction.Scroll.getShouldFetchMore(): Boolean {
    // Position 40, 10 visible: 40+10+5=55, so totals up to 55 fetch more.
    return getShouldFetchMoreIndicator() >= totalItemCount
}

internal fun ChatUiAction.Scroll.getShouldFetchMoreIndicator(): Int {
    return lastVisibleItemPosition + visibleItemCount + VISIBLE_THRESHOLD
}
