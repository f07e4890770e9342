/*
 * Records the ticket-selection screen through the fragment's orwell sinks, so that field must be
 * set before this runs.
 */
package com.dallaza.android.feature.sell.flow.ticket

import kotlinx.coroutines.CoroutineScope

class TicketSelectionTrackingCoroutine(
    private val fragment: DraftTicketsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.orwell.tracker(
            listOf("rudder_screen"),
            "Sell flow ticket selection",
            emptyMap(),
        )
    }
}
