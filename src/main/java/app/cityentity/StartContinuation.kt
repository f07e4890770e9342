/*
 * Opens the venue screen by fetching default highlighted genre tags, then the venue, both on
 * analytics.io. It emits an Error or a Loaded state from the result, and only after a success
 * loads the first page of events.
 */
package app.cityentity

import app.eventtickets.EventSorting
import com.dallaza.android.core.model.event.EventSortingDirection
import com.dallaza.android.core.model.event.EventSortingField
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext
import venues.VenueResult

internal suspend fun startContinuation(viewModel: VenueEntityViewModel, venueId: ID) {
	with(viewModel) {
		withContext(analytics.io) {
			// This completes before the venue is requested, since the two calls run one after the
			// other.
			venueState.fetchDefaultHighlightedGenreTags()
		}

		when (val venueResult = withContext(analytics.io) {
			getVenue.getVenue(venueId)
		}) {
			is VenueResult.Error -> {
				mutableState.emit(VenueEntityViewModel.VenueUiState.Error(venueResult.error))
				// No events are loaded when the venue itself could not be fetched
				return
			}

			is VenueResult.Success -> {
				val venue = venueResult.venue
				mutableState.emit(
					VenueEntityViewModel.VenueUiState.Loaded(
						venueId = venueId,
						venueName = venue.title,
						imageUrl = venue.imageUrl,
						cityId = venue.city?.id,
						geoInfo = venue.geoInfo,
						address = listOf(venue.address, venue.zipcode, venue.city?.name)
							.filterNotNull().joinToString(" "),
						formattedCityCountry = listOf(venue.city?.name, venue.city?.country?.name)
							.filterNotNull().joinToString(", "),
					)
				)
			}
		}
	}

	// This is reached only after a Success, and the first load sorts events by start time,
	// ascending.
	viewModel.venueState.loadAndUpdateStates(
		venueId = venueId,
		eventsSorting = EventSorting(
			direction = EventSortingDirection.ASC,
			field = EventSortingField.EVENT_START,
		)
	)
}
