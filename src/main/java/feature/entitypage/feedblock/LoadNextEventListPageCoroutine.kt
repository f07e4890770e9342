/*
 * Appends the next page of events to the current Content state and sets loadingNext while the
 * fetch runs on the view model's dispatcher. The nested class requests the page after the stored
 * cursor, using the sorting held in mutableLocation. The outer class then either records the error
 * or merges the page. It drops the page if the list was replaced during the fetch.
 */
package feature.entitypage.feedblock

import app.eventlist.ActiveEventsFilterLogic
import app.search.filter.BlockResult
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.withContext

private class LoadNextEventListPageCoroutine(
    private val viewModel: FeedBlockEntityViewModel
) {

    suspend fun execute() {
        // Paging needs an existing Content state, so any other state makes this call a no-op.
        val content = viewModel.mutableState.value as? FeedBlockEntityViewModel.UiState.Content ?: return
        viewModel.mutableState.value =
            content.copy(events = content.events.copy(loadingNext = true))
        // The error write below is a copy of the snapshot taken before the fetch, so state changes
        // made in the meantime are overwritten.
        val result = withContext(viewModel.config.dispatcher) { LoadNextPageFetchCoroutine(viewModel, content).execute() }
        when (result) {
            is BlockResult.Error -> {
                // The list fetched before this call stays as it was; only loadingNext is cleared
                // and the error attached.
                viewModel.mutableState.value =
                    content.copy(events = content.events.copy(loadingNext = false, error = result.cause))
            }
            is BlockResult.Success -> {
                val currentEvents = content.events.events
                val nextEvents = result.events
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
                // Order is preserved: with 20 loaded events and 10 fetched, the new list holds 30,
                // old ones first.
                val events = currentEvents + nextEvents
                // Same rule as the first page: a null cursor is stored when hasNextPage is false
                // or null.
                val lastCursor = result.pageInfo.let {
                    when (it.hasNextPage) {
                        true -> it.endCursor
                        else -> null
                    }
                }
                // State is read again because it may have changed while suspended. If it is no
                // longer Content, the page is dropped.
                val latest = viewModel.mutableState.value as? FeedBlockEntityViewModel.UiState.Content ?: return
                // A refresh or sorting change meanwhile replaced the list; this page belongs to the old one.
                if (latest.events.events !== currentEvents) return
                // Copying latest keeps other fields changed meanwhile. Only events is replaced,
                // with loadingNext cleared.
                viewModel.mutableState.value =
                    latest.copy(
                        events = ActiveEventsFilterLogic.FilteredActiveEvents(events = events, after = lastCursor, loadingNext = false)
                    )
            }
        }
    }

    private class LoadNextPageFetchCoroutine(
        private val viewModel: FeedBlockEntityViewModel,
        private val content: FeedBlockEntityViewModel.UiState.Content
    ) {

        /**
         * Sorting comes from mutableLocation rather than content, so it follows the value
         * ChangeEventsSortingCoroutine last stored.
         */
        suspend fun execute() = viewModel.entityRepository.getEventListBlock(
            content.userLocation?.cityId,
            content.userLocation,
            viewModel.mutableLocation.value.currentSorting,
            content.slug,
            afterCursor = content.events.after
        )

    }

}
