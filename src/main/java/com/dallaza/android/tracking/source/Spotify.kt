/*
 * Artist connect tracking. The interface declares failed and synced callbacks. Companion helpers
 * send viewed, clicked and dismissed events through SpotifyEvents.tracker with the list holding
 * "rudder_event".
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

interface Spotify {
    fun artistSpotifyConnectFailed(location: ConnectLocation, locationValue: String)

    fun artistSpotifyConnectSynced(location: ConnectLocation, locationValue: String)

    /**
     * Constants are sent by name, so the lowercase spelling is the tracked value, for example
     * "norveNiaPage"; renaming one changes what is sent.
     */
    @Keep
    enum class ConnectLocation {
        feed,
        following,
        norveNiaPage,
        personalization,
        onboarding,
    }

    companion object {
        /**
         * Each helper sends only the location; the three differ solely in event name.
         */
        fun trackSpotifyConnectDismissed(spotifyEvents: SpotifyEvents, location: ConnectLocation) {
            spotifyEvents.tracker(
                listOf("rudder_event"),
                "Artist Spotify Connect Dismissed",
                mapOf("location" to location.name)
            )
        }

        fun trackSpotifyConnectViewed(spotifyEvents: SpotifyEvents, location: ConnectLocation) {
            spotifyEvents.tracker(
                listOf("rudder_event"),
                "Artist Spotify Connect Viewed",
                mapOf("location" to location.name)
            )
        }

        fun trackSpotifyConnectClicked(spotifyEvents: SpotifyEvents, location: ConnectLocation) {
            spotifyEvents.tracker(
                listOf("rudder_event"),
                "Artist Spotify Connect Clicked",
                mapOf("location" to location.name)
            )
        }
    }
}
