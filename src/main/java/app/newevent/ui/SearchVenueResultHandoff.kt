package app.newevent.ui

import androidx.navigation.NavHostController
import com.dallaza.android.core.usecases.search.Search.SearchResult.VenueSearchResult
import newevent.ui.SearchVenueScreenResult

/**
 * Hands the venue search's result back to the form below it (its "venueSearchResult" entry) and
 * returns there.
 */
internal fun NavHostController.addSearchVenueResult(
    venuesResult: VenueSearchResult?,
    addManualVenueClicked: Boolean,
) {
    previousBackStackEntry?.savedStateHandle?.set(
        "venueSearchResult",
        SearchVenueScreenResult(venue = venuesResult, setToUnknown = addManualVenueClicked),
    )
    popBackStack()
}
