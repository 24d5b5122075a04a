package com.cyvalor.features.im.meetings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cyvalor.core.domain.model.conference.ConferenceInfoShort

/** Item of the conference list; nothing is shown while the item is not loaded (null). */
@Composable
internal fun LazyItemScope.ConfShortListItemContent(
    confInfo: ConferenceInfoShort?,
    onClickCard: (ConferenceInfoShort) -> Unit,
    onClickStart: (ConferenceInfoShort) -> Unit,
    searchMode: MeetingSearchTab,
    searchText: String,
) {
    // A null item is one that is not loaded yet; it emits nothing and takes no space until its
    // data arrives.
    if (confInfo != null) {
        ConfInfoShortItem(
            confInfo = confInfo,
            onClickCard = onClickCard,
            onClickStart = onClickStart,
            searchMode = searchMode,
            searchText = searchText
        )
    }
}
