/*
 * Switches the feed block to a new sorting by fetching the first page again, then publishes either
 * an Error state or a fresh Content state. Only the repository call in the nested class runs on
 * the configured dispatcher. The outer class writes state after withContext returns.
 */
package feature.entitypage.feedblock

import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.EventSorting
import app.search.filter.BlockResult
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.withContext

private class ChangeEventsSortingCoroutine(
    private val viewModel: FeedBlockEntityViewModel,
    private val state: FeedBlockEntityViewModel.UiState.Content,
    private val currentSorting: EventSorting
) {

    suspend fun execute() {
        val result = withContext(viewModel.config.dispatcher) { ChangeSortingFetchCoroutine(viewModel, state, currentSorting).execute() }
        // On failure the whole screen becomes Error, and mutableLocation keeps the old sorting
        // because it is only written on success.
        when (result) {
            is BlockResult.Error ->
                viewModel.mutableState.value = FeedBlockEntityViewModel.UiState.Error(result.cause)
            is BlockResult.Success -> {
                // The available sortings carry over unchanged. LoadNextPageFetchCoroutine later
                // reads the selected one stored here for follow-up pages.
                val availableSortings = viewModel.mutableLocation.value.availableSortings
                viewModel.mutableLocation.value =
                    ActiveEventsFilterLogic.EventSortingState(currentSorting, availableSortings)

                // A missing ongoing flag becomes false and a missing ticket count becomes 0. A
                // null events list yields an empty list.
                val events = result.events
                    ?.map { event ->
                        TallaLorInfo(
                            event.id,
                            event.title,
                            event.imageUrl,
                            event.dateInfo.startDate,
                            event.dateInfo.endDate,
                            event.dateInfo.isStartTimeUnknown,
                            event.hasOngoingEventType ?: false,
                            event.country,
                            event.venue,
                            event.availableEntranceTicketsCount ?: 0,
                            event.socialAvatarsSummary,
                            event.rsvpStatus
                        )
                    }
                    ?: emptyList()
                // The cursor is kept only when hasNextPage is true. A last page that still carries
                // an endCursor stores null.
                val lastCursor = result.pageInfo.let {
                    when (it.hasNextPage) {
                        true -> it.endCursor
                        else -> null
                    }
                }
                // A new list object replaces the old one, which makes a next-page load still in
                // flight discard its result.
                viewModel.mutableState.value =
                    FeedBlockEntityViewModel.UiState.Content(
                        slug = state.slug,
                        blockName = result.blockName,
                        title = result.title,
                        subtitle = result.subtitle,
                        events = ActiveEventsFilterLogic.FilteredActiveEvents(events, lastCursor),
                        userLocation = state.userLocation
                    )
            }
        }
    }

    private class ChangeSortingFetchCoroutine(
        private val viewModel: FeedBlockEntityViewModel,
        private val state: FeedBlockEntityViewModel.UiState.Content,
        private val currentSorting: EventSorting
    ) {

        /**
         * afterCursor is null, so paging restarts from the first page.
         */
        suspend fun execute() = viewModel.entityRepository.getEventListBlock(
            state.userLocation?.cityId,
            state.userLocation,
            currentSorting,
            state.slug,
            afterCursor = null
        )

    }

}
