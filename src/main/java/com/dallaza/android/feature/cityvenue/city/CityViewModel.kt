/*
 * Adapts three city use cases into the id-keyed suspend loaders that PlaceViewModel takes, leaving
 * when each is called to that base class.
 */
package com.dallaza.android.feature.cityvenue.city

import analytics.AnalyticsComponent
import cityevents.GetCityEvents
import cityevents.GetCityHighlightedEvents
import com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import place.PlaceViewModel

internal class CityViewModel(
    getCity: GetCityImpl,
    getCityEvents: GetCityEvents,
    getCityHighlightedEvents: GetCityHighlightedEvents,
    coroutineDispatchers: CoroutineDispatchers,
    orwell: AnalyticsComponent,
) : PlaceViewModel(
    // Loaders for the city itself, its highlighted events and its events
    PlaceViewModel.Loaders(
        { cityId ->
            withContext(coroutineDispatchers.io) {
                // Each loader runs its use case on the io dispatcher via withContext and hands the
                // result back to the caller's context; only this city loader also receives the
                // analytics component.
                getCity(cityId, orwell)
            }
        },
        { cityId ->
            withContext(coroutineDispatchers.io) {
                getCityHighlightedEvents(cityId)
            }
        },
        { cityId ->
            withContext(coroutineDispatchers.io) {
                getCityEvents(cityId)
            }
        },
    ),
)
