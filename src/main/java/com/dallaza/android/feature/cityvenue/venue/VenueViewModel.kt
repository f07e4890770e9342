/*
 * Adapts three venue use cases into the id-keyed suspend loaders that PlaceViewModel takes,
 * leaving when each is called to that base class.
 */
package com.dallaza.android.feature.cityvenue.venue

import analytics.AnalyticsComponent
import com.dallaza.android.feature.cityvenue.venue.usecase.GetVenueImpl
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import place.PlaceViewModel
import venueevents.GetVenueEvents
import venueevents.GetVenueHighlightedEvents

internal class VenueViewModel(
    getVenue: GetVenueImpl,
    getVenueEvents: GetVenueEvents,
    getVenueHighlightedEvents: GetVenueHighlightedEvents,
    coroutineDispatchers: CoroutineDispatchers,
    orwell: AnalyticsComponent
) : PlaceViewModel(
    // Loaders for the venue itself, its highlighted events and its events
    PlaceViewModel.Loaders(
        { venueId ->
            withContext(coroutineDispatchers.io) {
                // Each loader runs its use case on the io dispatcher via withContext and hands the
                // result back to the caller's context; only this venue loader also receives the
                // analytics component.
                getVenue(venueId, orwell)
            }
        },
        { venueId ->
            withContext(coroutineDispatchers.io) {
                getVenueHighlightedEvents(venueId)
            }
        },
        { venueId ->
            withContext(coroutineDispatchers.io) {
                getVenueEvents(venueId)
            }
        }
    )
)
