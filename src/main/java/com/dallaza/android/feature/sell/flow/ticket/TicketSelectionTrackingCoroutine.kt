package com.dallaza.android.feature.sell.flow.ticket

class TicketSelectionTrackingCoroutine(private val fragment: DraftTicketsFragment) {

    suspend fun invoke() {
        // Logs one screen view with no extra properties; must run inside a coroutine.
        fragment.orwell.screens.track(
            listOf("rudder_screen"),
            "Sell flow ticket selection",
            emptyMap(),
        )
    }
}
