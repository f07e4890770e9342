/*
 * Sends Spotify connect outcomes to the injected tracker, tagged rudder_event, with the caller's
 * location string as the only property.
 */
package com.dallaza.android.tracking.source

import tracking.Trackers

class SpotifyEvents(val tracker: Trackers.SpotifyTracker) : Spotify {
    /**
     * Builds the same single-property map as the synced event, so the two differ only by event
     * name.
     */
    override fun artistSpotifyConnectFailed(location: Spotify.ConnectLocation, locationValue: String) {
        tracker(listOf("rudder_event"), "Artist Spotify Connect Failed", mapOf(
            "location" to locationValue
        ))
    }

    override fun artistSpotifyConnectSynced(location: Spotify.ConnectLocation, locationValue: String) {
        tracker(listOf("rudder_event"), "Artist Spotify Connect Synced", mapOf(
            "location" to locationValue
        ))
    }
}
