/*
 * Supplies meeting lists page by page to the Paging library, fetching each page from ApiServiceAlt
 * by item offset. Keys are offsets that step by NETWORK_PAGE_SIZE. The sort direction is fixed
 * once from the constructor params, while the filter map is rebuilt from those same params on
 * every load. Inside load, the name params refers to the LoadParams argument, so the filters still
 * come from the constructor value through paramsToFilter.
 */
package com.cyvalor.core.data.repository.meetings.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cyvalor.core.data.datasource.api.ApiServiceAlt
import com.cyvalor.core.data.datasource.api.meetings.MeetingResponse
import com.cyvalor.core.data.repository.meetings.MeetingFilterBuilder
import com.cyvalor.core.domain.usecase.meetings.MeetingsListParams

class ConfInfoShortPagingSource(
    private val apiServiceAlt: ApiServiceAlt,
    private val params: MeetingsListParams,
) : PagingSource<Int, MeetingResponse>() {

    /**
     * Chosen once at construction, so every page of one source shares the same start-time order.
     */
    private val sorting = if (params.reversOrder) {
        DEFAULT_SORTING_DESC
    } else {
        DEFAULT_SORTING_ASC
    }

    /**
     * Each non-null field of the constructor params adds one filter through the builder, and null
     * fields add nothing, so all-null params give the builder's empty result.
     */
    private fun paramsToFilter(): Map<String, String> {
        val filterMap = MeetingFilterBuilder()
            .apply {
                if (params.startDateBefore != null) {
                    startDateBefore(params.startDateBefore)
                }
                if (params.startDateAfter != null) {
                    startDateAfter(params.startDateAfter)
                }
                if (params.endDateBefore != null) {
                    endDateBefore(params.endDateBefore)
                }
                if (params.endDateAfter != null) {
                    endDateAfter(params.endDateAfter)
                }
                if (params.active != null) {
                    activeState(params.active)
                }
                if (params.searchTopic != null) {
                    topic(params.searchTopic)
                }
                if (params.searchConfId != null) {
                    confId(params.searchConfId)
                }
                if (params.searchOwnerName != null) {
                    ownerName(params.searchOwnerName)
                }
                if (params.searchOwnerLogin != null) {
                    ownerLogin(params.searchOwnerLogin)
                }
            }
            .build()

        return filterMap
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MeetingResponse> {

        // The first load has no key and starts at offset 0.
        val position = params.key ?: STARTING_KEY

        val result = apiServiceAlt.getMeetings(
            position,
            params.loadSize,
            sorting,
            paramsToFilter(),
        )

        // A failed getMeetings call becomes LoadResult.Error, which lets the Paging library show
        // the error and retry.
        return result.fold(
            onSuccess = {
                LoadResult.Page(
                    data = it.meetings,
                    prevKey = if (position == STARTING_KEY) null else position - NETWORK_PAGE_SIZE,
                    nextKey = if (it.meetings.isNotEmpty() && it.total() >= position + NETWORK_PAGE_SIZE) {
                        // For example, with position 0 and total 20, the check 20 >= 0 + 7 passes
                        // and the next key is 7, and prevKey is null because this is the first
                        // page; from position 14, prevKey would be 7.
                        var nextPos = position + NETWORK_PAGE_SIZE

                        // The initial load spans three pages
                        if (params.loadSize > NETWORK_PAGE_SIZE) {
                            // A load that asks for more than one page, such as loadSize 21 at
                            // position 0, moves the next key to 21 so the following page does not
                            // fetch the items again.
                            nextPos = position + NETWORK_PAGE_SIZE * 3
                        }

                        nextPos
                    } else {
                        null
                    }
                )
            },
            onFailure = { LoadResult.Error(it) }
        )
    }

    /**
     * Recovers the offset of the page nearest the anchor from its prevKey; a page without one
     * starts at STARTING_KEY. Returns null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, MeetingResponse>): Int? {
        // For example, if the closest page has prevKey 7, the refresh resumes at offset 14, which
        // is that page's own offset.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(NETWORK_PAGE_SIZE)
                ?: state.closestPageToPosition(anchorPosition)?.let { STARTING_KEY }
        }
    }

    companion object {
        const val STARTING_KEY = 0
        const val TAG = "ConfInfoShortPaging"
        const val DEFAULT_SORTING_ASC = "startTime ASC"
        const val DEFAULT_SORTING_DESC = "startTime DESC"

        /**
         * The offsets in prevKey, nextKey and getRefreshKey all step by this value.
         */
        const val NETWORK_PAGE_SIZE = 7
    }
}
