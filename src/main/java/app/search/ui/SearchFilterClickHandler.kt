package app.search.ui

import androidx.compose.runtime.MutableState
import app.analytics.events.toCategoryName
import app.tracking2.TrackingSinks

/** Wrapper for the filter click callback: tracks the click and selects the filter. */
internal class SearchFilterClickHandler(
    private val selectedFilterState: MutableState<EventTypeOption>,
    private val viewModel: TrackingSinks
) : (EventTypeOption) -> Unit {
  override fun invoke(it: EventTypeOption) {
    // Tracking always runs before the state changes, so a click on the already selected filter is
    // still tracked.
    viewModel.searchEvents.tracker.invoke(
        "rudder_event", "Search Filter Clicked", mapOf("filterName" to it.toCategoryName()))
    selectedFilterState.value = it
  }
}
