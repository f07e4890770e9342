/*
 * Forwards each AnalyticsEvent to the service held by the injected holder, picking the call from
 * the event's destination and passing name and properties unchanged.
 */
package app.tracking

import app.di.QuameviaTokenHolder2

class EventTracker(private val client: QuameviaTokenHolder2) {

    fun track(event: AnalyticsEvent) {
        // The service is fetched from the holder on each call, not cached.
        val analytics = client.tokenService
        when (event.destination) {
            EventDestination.TRACKING -> {
                analytics.trackEvent(
                    event.name,
                    event.properties,
                )
            }

            EventDestination.CUSTOM_TRACKING -> {
                analytics.trackCustomEvent(
                    event.name,
                    event.properties,
                )
            }
        }
    }
}
