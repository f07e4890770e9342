package com.dallaza.android.tracking.source

import org.junit.Assert.assertEquals
import org.junit.Test

class TrackingEventsTest {
    private val sent = mutableListOf<Triple<List<String>, String, Map<String, Any?>>>()

    @Test
    fun spotifyConnectEventsGoToRudderstackWithTheLocation() {
        val events = SpotifyEvents { sinks, event, data -> sent += Triple(sinks, event, data) }
        Spotify.trackSpotifyConnectViewed(events, Spotify.ConnectLocation.onboarding)
        events.artistSpotifyConnectFailed(Spotify.ConnectLocation.feed, "feed_top")
        assertEquals(
            listOf(
                Triple(listOf("rudder_event"), "Artist Spotify Connect Viewed", mapOf("location" to "onboarding")),
                Triple(listOf("rudder_event"), "Artist Spotify Connect Failed", mapOf("location" to "feed_top")),
            ),
            sent,
        )
    }

    @Test
    fun paymentCancelledCarriesANullCartId() {
        CheckoutEvents { _, event, data -> sent += Triple(emptyList(), event, data) }.paymentCancelled(null)
        assertEquals("Checkout Payment Cancelled", sent.single().second)
        assertEquals(mapOf("cartId" to null, "status" to "started", "error_code" to null), sent.single().third)
    }
}
