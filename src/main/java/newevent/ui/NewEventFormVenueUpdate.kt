package newevent.ui

import app.support.countryName
import kotlinx.coroutines.flow.update

/**
 * Applies the result of the venue search to the form state of [NewEventViewModel]: either marks
 * the venue as unknown, or takes over the found venue together with its country.
 */
internal class NewEventFormVenueUpdate(
    private val venueSearchState: SearchVenueScreenResult?,
    private val viewModel: NewEventViewModel,
) {

    fun update() {
        val lastVenueSearchResult = venueSearchState?.venue
        // A setToUnknown result takes precedence over a found venue. Both branches clear any
        // error.
        viewModel.formState.update { formState ->
            if (venueSearchState?.setToUnknown == true) {
                formState.copy(venue = Venue2.Unknown, error = null)
            } else if (lastVenueSearchResult != null) {
                formState.copy(
                    countryCode = lastVenueSearchResult.country.code,
                    countryName = countryName(lastVenueSearchResult.country.code)
                        ?: lastVenueSearchResult.country.name,
                    venue = Venue2.Known(
                        id = lastVenueSearchResult.id,
                        name = lastVenueSearchResult.name,
                    ),
                    error = null,
                )
            } else {
                // A null result or one without a venue leaves the form unchanged.
                formState
            }
        }
    }
}
